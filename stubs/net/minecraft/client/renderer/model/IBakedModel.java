// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.model;

/**
 * Declares nothing here; the host's baked model declares getQuads and more.
 */
public interface IBakedModel {
}
