/*
 * Converts a value of type T to and from a network buffer and an NBT tag, with each write paired
 * with a matching read.
 */
package ru.galrarex.eh.data.sync;

import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;

public interface IDataSerializer<T>
{
    void write(PacketBuffer buf, T value);

    T read(PacketBuffer buf);

	INBT write(T value);
	
	T read(INBT nbt);

}
