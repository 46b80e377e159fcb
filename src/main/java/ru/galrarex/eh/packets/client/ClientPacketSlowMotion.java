/*
 * Carries an entity id and a float to the client, where the float is stored as the tick speed of
 * that entity's PLAYER_LEGACY capability.
 */
package ru.galrarex.eh.packets.client;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.galrarex.eh.data.player.PlayerCAP;

public class ClientPacketSlowMotion {


    public int entityId;
    private final float data;

    public ClientPacketSlowMotion(int entityId, float data){
        this.entityId = entityId;
        this.data = data;
    }

    /**
     * Reads in the order toBytes writes: the int id first, then the float.
     */
    public ClientPacketSlowMotion(PacketBuffer buf){
        entityId = buf.readInt();
        data = buf.readFloat();
    }

    public void toBytes(PacketBuffer buf){
        buf.writeInt(entityId);
        buf.writeFloat(data);
    }

    public void handle(Supplier ctx){
        ((NetworkEvent.Context)ctx.get()).enqueueWork(() ->{
            Minecraft mc = Minecraft.func_71410_x();
            // Runs inside the queued main-thread task, and if the id is unknown, the entity is not
            // a LivingEntity, or it lacks the capability, the packet is dropped without error.
            Entity entity = mc.field_71441_e.func_73045_a(entityId);
            if(entity instanceof LivingEntity){
                LivingEntity living = (LivingEntity)entity;
                living.getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent(playerData ->{
                    playerData.setTickSpeed(data);
                });
            }
        });
        ((NetworkEvent.Context)ctx.get()).setPacketHandled(true);
    }
}
