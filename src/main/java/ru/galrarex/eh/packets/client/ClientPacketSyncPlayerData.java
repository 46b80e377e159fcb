/*
 * Sends a list of SyncPlayerData entries for one entity to the client, which passes them to
 * ClientProxy.instance().updatePlayerData on the queued task. encode and handle act on a message
 * passed in, and decode builds a new one, so the instance they are called on can serve only as the
 * codec.
 */
package ru.galrarex.eh.packets.client;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.galrarex.eh.client.ClientProxy;
import ru.galrarex.eh.data.sync.SyncPlayerData;

public class ClientPacketSyncPlayerData implements IPacket<ClientPacketSyncPlayerData> {

    private int entityId;
    private List<SyncPlayerData.DataEntry<?>> entries;

    /**
     * Leaves both fields null, so such an instance can encode and decode other messages but cannot
     * be encoded itself.
     */
    public ClientPacketSyncPlayerData(){

    }

    public ClientPacketSyncPlayerData(int entityId, List<SyncPlayerData.DataEntry<?>> entries){
        this.entityId = entityId;
        this.entries = entries;
    }

    @Override
    public void encode(ClientPacketSyncPlayerData message, PacketBuffer buffer) {
        buffer.func_150787_b(message.entityId);
        // The count goes first so decode knows how many DataEntry.read calls to make, and an empty
        // list writes 0 and decodes back to an empty list.
        buffer.func_150787_b(message.entries.size());
        message.entries.forEach(entry -> entry.write(buffer));
    }

    @Override
    public ClientPacketSyncPlayerData decode(PacketBuffer buffer) {
        int entityId = buffer.func_150792_a();
        int size = buffer.func_150792_a();
        List<SyncPlayerData.DataEntry<?>> entries = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Each entry must be read in the order and format its write produced, or every later
            // entry is misread.
            entries.add(SyncPlayerData.DataEntry.read(buffer));
        }
        return new ClientPacketSyncPlayerData(entityId, entries);
    }

    @Override
    public void handle(ClientPacketSyncPlayerData message, Supplier<NetworkEvent.Context> supplier) {
        // Messages arriving in any other direction are neither run nor marked handled.
        if (supplier.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
            supplier.get().enqueueWork(() -> ClientProxy.instance().updatePlayerData(message.entityId, message.entries));
            supplier.get().setPacketHandled(true);
        }
    }
}
