/*
 * Defines the payloads of the login handshake. The server sends the table from tag id to number
 * held by SyncPlayerData, and the client answers with an empty acknowledgement. Each class has
 * static encode and decode methods that PacketHandler registers as its codec. The read order in
 * decode must therefore match the write order in encode exactly.
 */
package ru.galrarex.eh.packets;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;

import ru.galrarex.eh.data.sync.SyncPlayerData;

/**
 * The two login messages of the handshake channel: the server sends its synced tag ids
 * (S2CSyncedPlayerData), the client applies them and answers with C2SAcknowledge.
 */
public class HandshakeMessages {

    /**
     * Carries no data: its arrival is the whole signal, so encode writes nothing and decode reads
     * nothing.
     */
    public static class C2SAcknowledge {

        public C2SAcknowledge() {
        }

        static void encode(C2SAcknowledge message, PacketBuffer buffer) {
        }

        static C2SAcknowledge decode(PacketBuffer buffer) {
            return new C2SAcknowledge();
        }
    }

    /**
     * The server's mapping from tag id to the number that DataEntry writes for it. Built with no
     * arguments it takes the current mapping of SyncPlayerData, which is how the login sends it.
     */
    public static class S2CSyncedPlayerData {
        private final Map<ResourceLocation, Integer> keyMap;

        public S2CSyncedPlayerData() {
            // Holds whatever SyncPlayerData returns at the moment the message is built, so every
            // synced tag should be known to it by then.
            this(SyncPlayerData.getInstance().getMappings());
        }

        public S2CSyncedPlayerData(Map<ResourceLocation, Integer> keyMap) {
            this.keyMap = keyMap;
        }

        public Map<ResourceLocation, Integer> getKeyMap() {
            return this.keyMap;
        }

        // Each key is written as namespace, path, then its VarInt number; decode reads the same order.
        static void encode(S2CSyncedPlayerData message, PacketBuffer buffer) {
            // The count goes first so that decode knows how many entries to read; an empty map
            // writes only a zero.
            buffer.func_150787_b(message.keyMap.size());
            message.keyMap.forEach((id, number) -> {
                buffer.func_180714_a(id.func_110624_b());
                buffer.func_180714_a(id.func_110623_a());
                buffer.func_150787_b(number);
            });
        }

        static S2CSyncedPlayerData decode(PacketBuffer buffer) {
            int size = buffer.func_150792_a();
            // LinkedHashMap keeps entries in arrival order, which is the order the sender's map
            // iterated in. If an id came twice, put would keep the later number.
            Map<ResourceLocation, Integer> keyMap = new LinkedHashMap<>();
            for (int i = 0; i < size; i++) {
                ResourceLocation id = new ResourceLocation(buffer.func_218666_n(), buffer.func_218666_n());
                keyMap.put(id, buffer.func_150792_a());
            }
            return new S2CSyncedPlayerData(keyMap);
        }
    }
}
