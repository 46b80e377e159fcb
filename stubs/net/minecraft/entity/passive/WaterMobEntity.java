// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.passive;

public abstract class WaterMobEntity extends net.minecraft.entity.MobEntity {
}
