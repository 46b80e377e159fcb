// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.entity.model;

public class PlayerModel<T extends net.minecraft.entity.LivingEntity> extends BipedModel<T> {
}
