// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.texture;

/**
 * Only packs overlay coordinates; unlike the host's class, it is no texture.
 */
public class OverlayTexture {
    public static final int field_229196_a_ = func_229201_a_(0, 10); // NO_OVERLAY

    // getPackedUV
    public static int func_229201_a_(int u, int v) {
        return u | v << 16;
    }
}
