// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.nbt;

public class CompoundNBT implements INBT {
}
