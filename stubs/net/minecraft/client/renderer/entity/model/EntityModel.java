// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.entity.model;

public abstract class EntityModel<T extends net.minecraft.entity.Entity> extends net.minecraft.client.renderer.model.Model {
}
