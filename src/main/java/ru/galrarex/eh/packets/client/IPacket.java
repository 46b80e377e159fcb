/*
 * Generic contract in which one instance encodes, decodes and handles separate messages of type T.
 */
package ru.galrarex.eh.packets.client;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public interface IPacket<T> {

    void encode(T message, PacketBuffer buffer);

    T decode(PacketBuffer buffer);

    void handle(T message, Supplier<NetworkEvent.Context> supplier);
}
