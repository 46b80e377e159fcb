/*
 * Follows the same pattern as the other server packets. One int makes the round trip through
 * toBytes and the buffer constructor. On the server thread the handler passes it to
 * FLASH_SPEED.setSpeedScroll, but only when the sender has a power or wears a full suit.
 */
package ru.galrarex.eh.packets.server;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.power.PowerHelper;

/**
 * The Flash speed level chosen with the mouse wheel. It is sent unclamped; FlashSpeed.onUpdate
 * pulls it back into 0..max.
 */
public class PacketSpeed {

    private int speed;

    public PacketSpeed(int speed){
        this.speed = speed;
    }
    public PacketSpeed(PacketBuffer buffer){
        // A negative or oversized level decodes unchanged; nothing here bounds it.
        speed = buffer.readInt();
    }

    public void toBytes(PacketBuffer buffer){
        buffer.writeInt(speed);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx){
        ctx.get().enqueueWork(() -> {
            Entity entity = ctx.get().getSender();

            if(entity instanceof LivingEntity){
                if(entity instanceof PlayerEntity){
                    PlayerEntity player = (PlayerEntity) entity;

                    if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)){
                        // A sender who fails the check leaves the stored level as it was.
                        EHAbilities.FLASH_SPEED.setSpeedScroll(player, speed);
                    }
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
