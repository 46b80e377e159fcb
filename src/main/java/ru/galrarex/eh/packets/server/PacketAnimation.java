/*
 * Sends an animation name from a client to the server. The server stores it as the sending
 * player's current animation in the PLAYER_LEGACY capability, but only for players who have a
 * power or wear a full suit.
 */
package ru.galrarex.eh.packets.server;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.galrarex.eh.data.player.PlayerCAP;
import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.power.PowerHelper;

public class PacketAnimation {

    private String name;

    public PacketAnimation(String name){
        this.name = name;
    }
    public PacketAnimation(PacketBuffer buffer){
        name = buffer.func_218666_n();
    }

    public void toBytes(PacketBuffer buffer){
        buffer.func_180714_a(name);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx){
        ctx.get().enqueueWork(() -> {
            // getSender gives null when no player sent the packet, and instanceof is false for
            // null, so nothing runs then.
            Entity entity = ctx.get().getSender();

            if(entity instanceof LivingEntity){
                if(entity instanceof PlayerEntity){
                    PlayerEntity player = (PlayerEntity) entity;

                    if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)){
                        // ifPresent skips players without the capability, and the name is stored
                        // exactly as it arrived.
                        player.getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent(cap -> cap.setCurrentAnimation(name));
                    }
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
