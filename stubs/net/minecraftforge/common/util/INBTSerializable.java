// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.common.util;

public interface INBTSerializable<T extends net.minecraft.nbt.INBT> {
    T serializeNBT();

    void deserializeNBT(T nbt);
}
