// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.common.capabilities;

public interface ICapabilitySerializable<T extends net.minecraft.nbt.INBT> extends ICapabilityProvider, net.minecraftforge.common.util.INBTSerializable<T> {
}
