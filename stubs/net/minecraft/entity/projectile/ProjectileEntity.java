// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.projectile;

public abstract class ProjectileEntity extends net.minecraft.entity.Entity {
}
