// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Loads nothing: it keeps the texture last bound. */
public class TextureManager {
    private ResourceLocation bound;

    // bindTexture
    public void func_110577_a(ResourceLocation resource) {
        this.bound = resource;
    }

    /** The texture last bound, or null. */
    public ResourceLocation getBoundTexture() {
        return bound;
    }
}
