// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.block.material;

public class Material {
}
