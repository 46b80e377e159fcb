// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.particle;

public interface IAnimatedSprite {
}
