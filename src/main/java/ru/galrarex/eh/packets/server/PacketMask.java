/*
 * A client-to-server toggle request with an empty body. The handler runs on the server thread
 * through enqueueWork and checks that the sender has a power or a full suit. It then flips the
 * mask-open flag and lets the suit in the body slot react through onMask.
 */
package ru.galrarex.eh.packets.server;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.power.PowerHelper;

/**
 * Sent when the mask key is pressed. It carries nothing: the server toggles the sender's mask and
 * tells the suit worn on the body.
 */
public class PacketMask {

    public PacketMask(){
    }
    public PacketMask(PacketBuffer buffer){
    }

    public void toBytes(PacketBuffer buffer){
    }

    public void handle(Supplier<NetworkEvent.Context> ctx){
        // The work is queued rather than run inline, and getSender is read inside the queued task.
        ctx.get().enqueueWork(() -> {
            Entity entity = ctx.get().getSender();

            // instanceof is false for null, so a packet with no sending player does nothing.
            if(entity instanceof LivingEntity){
                if(entity instanceof PlayerEntity){
                    PlayerEntity player = (PlayerEntity) entity;

                    if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)){
                        EHPlayerHelper.setMaskOpen(player, !EHPlayerHelper.isMaskOpen(player));
                        // onMask sees the flag already flipped, because setMaskOpen runs first.
                        if(EHPlayerHelper.isSlotBody(player)){
                            EHPlayerHelper.getSlotBody(player).onMask(player);
                        }
                    }
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
