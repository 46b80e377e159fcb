// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.entity.player;

public abstract class AbstractClientPlayerEntity extends net.minecraft.entity.player.PlayerEntity {
}
