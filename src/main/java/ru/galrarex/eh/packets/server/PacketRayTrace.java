/*
 * Carries two ints from a client to the server. For the sending player, the handler stores the
 * second int under EHTags.LOOKING_ENTITY in SyncPlayerData, and only if that player has a power or
 * wears a full suit.
 */
package ru.galrarex.eh.packets.server;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.sync.SyncPlayerData;
import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.power.PowerHelper;

public class PacketRayTrace {

    public int entityId;
    private int id;

    public PacketRayTrace(int entityId, int id){
        this.entityId = entityId;
        this.id = id;
    }

    /**
     * Reads entityId and then id, the same order in which toBytes writes them.
     */
    public PacketRayTrace(PacketBuffer buffer){
        entityId = buffer.readInt();
        id = buffer.readInt();
    }

    public void toBytes(PacketBuffer buffer){
        buffer.writeInt(entityId);
        buffer.writeInt(id);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx){
        ctx.get().enqueueWork(() -> {
            // The handler acts on the packet's sender; a null sender fails both instanceof tests.
            Entity entity = ctx.get().getSender();

            if(entity instanceof LivingEntity){
                if(entity instanceof PlayerEntity){
                    PlayerEntity player = (PlayerEntity) entity;

                    if (PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)) {
                        // id is stored unchecked, whatever number the client sent.
                        SyncPlayerData.getInstance().set(player, EHTags.LOOKING_ENTITY, id);
                    }
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
