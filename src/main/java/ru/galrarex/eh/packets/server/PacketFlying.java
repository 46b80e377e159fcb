/*
 * Carries one flag from a client to the server, which stores it under EHTags.IS_FLYING in
 * SyncPlayerData for the sending player. Players without a power or a full suit are left
 * unchanged.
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

public class PacketFlying {

    private boolean value;

    public PacketFlying(boolean value){
        this.value = value;
    }
    /**
     * Reads the single boolean that toBytes writes.
     */
    public PacketFlying(PacketBuffer buffer){
        value = buffer.readBoolean();
    }

    public void toBytes(PacketBuffer buffer){
        buffer.writeBoolean(value);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx){
        ctx.get().enqueueWork(() -> {
            Entity entity = ctx.get().getSender();

            if(entity instanceof LivingEntity){
                if(entity instanceof PlayerEntity){
                    PlayerEntity player = (PlayerEntity) entity;

                    if (PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)) {
                        // Both true and false overwrite the stored state, so the client must send
                        // false to clear it.
                        SyncPlayerData.getInstance().set(player, EHTags.IS_FLYING, value);
                    }
                }
            }
        });
        // Marked handled at once, before the queued work runs.
        ctx.get().setPacketHandled(true);
    }
}
