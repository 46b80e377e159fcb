/*
 * Sends an entity id with an NBT compound to the client, which loads the compound into that
 * entity's ABILITY capability through deserializeNBT.
 */
package ru.galrarex.eh.packets.client;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.galrarex.eh.data.ability.AbilityCAP;

public class ClientPacketSyncAbility {

    public int entityId;
    private final CompoundNBT data;

    public ClientPacketSyncAbility(int entityId, CompoundNBT data){
        this.entityId = entityId;
        this.data = data;
    }

    /**
     * Decode order mirrors toBytes: the int id, then the compound.
     */
    public ClientPacketSyncAbility(PacketBuffer buf){
        entityId = buf.readInt();
        data = buf.func_150793_b();
    }

    public void toBytes(PacketBuffer buf){
        buf.writeInt(entityId);
        buf.func_150786_a(data);
    }

    public void handle(Supplier ctx){
        ((NetworkEvent.Context)ctx.get()).enqueueWork(() ->{
            Minecraft mc = Minecraft.func_71410_x();
            // Entities that are missing, are not a LivingEntity, or lack the ABILITY capability
            // are skipped, and the packet is marked handled right away rather than when the queued
            // task finishes.
            Entity entity = mc.field_71441_e.func_73045_a(entityId);
            if(entity instanceof LivingEntity){
                LivingEntity living = (LivingEntity)entity;
                living.getCapability(AbilityCAP.ABILITY).ifPresent(ability ->{
                    ability.deserializeNBT(data);
                });
            }
        });
        ((NetworkEvent.Context)ctx.get()).setPacketHandled(true);
    }
}
