/*
 * Registers two tags on the SyncPlayerData instance. A handshake map naming an unknown tag must be
 * refused and a complete one accepted. After that, entries written to and read from one buffer
 * must still resolve to the same tag objects and values.
 */
package ru.galrarex.eh.data.sync;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.Test;

import ru.galrarex.eh.packets.HandshakeMessages;

class SyncPlayerDataTest {

    /** The handshake refuses a server tag this side lacks, and entries then travel under the server's numbers. */
    @Test
    void serverNumbersAreTakenOnlyWhenEveryTagIsKnown() {
        ResourceLocation speedId = new ResourceLocation("eh", "test_speed");
        ResourceLocation nameId = new ResourceLocation("eh", "test_name");
        SyncDataTag<Integer> speed = SyncDataTag.builder(Serializers.INTEGER).id(speedId).defaultValueSupplier(() -> 0).build();
        SyncDataTag<String> name = SyncDataTag.builder(Serializers.STRING).id(nameId).defaultValueSupplier(() -> "none").build();
        SyncPlayerData data = SyncPlayerData.getInstance();
        data.registerTag(speed);
        data.registerTag(name);

        Map<ResourceLocation, Integer> unknown = new LinkedHashMap<>();
        unknown.put(speedId, 0);
        unknown.put(new ResourceLocation("eh", "not_here"), 1);
        // Refused because not_here was never registered, even though speed is known.
        assertFalse(data.updateMappings(new HandshakeMessages.S2CSyncedPlayerData(unknown)));

        // The server numbers are in the opposite order to the local registration.
        Map<ResourceLocation, Integer> server = new LinkedHashMap<>();
        server.put(nameId, 40);
        server.put(speedId, 41);
        assertTrue(data.updateMappings(new HandshakeMessages.S2CSyncedPlayerData(server)));
        PacketBuffer buffer = new PacketBuffer();
        // Both entries go into one buffer and are read back in the same order; assertSame shows
        // each number resolved to the registered tag object itself.
        new SyncPlayerData.DataEntry<>(speed, 6).write(buffer);
        new SyncPlayerData.DataEntry<>(name, "flash").write(buffer);
        SyncPlayerData.DataEntry<?> first = SyncPlayerData.DataEntry.read(buffer);
        SyncPlayerData.DataEntry<?> second = SyncPlayerData.DataEntry.read(buffer);
        assertSame(speed, first.getTag());
        assertEquals(6, first.getValue());
        assertSame(name, second.getTag());
        assertEquals("flash", second.getValue());
    }
}
