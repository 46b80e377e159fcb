// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.entity;

public abstract class EntityRenderer<T extends net.minecraft.entity.Entity> {
}
