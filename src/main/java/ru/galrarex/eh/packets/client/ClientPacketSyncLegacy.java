/*
 * Sends an entity id with an NBT compound to the client, which applies it to that entity's
 * PLAYER_LEGACY capability.
 */
package ru.galrarex.eh.packets.client;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.galrarex.eh.data.player.PlayerCAP;

public class ClientPacketSyncLegacy {

    public int entityId;
    private final CompoundNBT data;

    public ClientPacketSyncLegacy(int entityId, CompoundNBT data){
        this.entityId = entityId;
        this.data = data;
    }

    /**
     * Decode order mirrors toBytes: the int id, then the compound.
     */
    public ClientPacketSyncLegacy(PacketBuffer buf){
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
            Entity entity = mc.field_71441_e.func_73045_a(entityId);
            if(entity instanceof LivingEntity){
                LivingEntity living = (LivingEntity)entity;
                living.getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent(playerData ->{
                    // Goes through the capability's readNBT with a null side rather than through
                    // the data object, so how the compound is applied depends on the storage
                    // registered for PLAYER_LEGACY.
                    PlayerCAP.PLAYER_LEGACY.readNBT(playerData, null, data);
                });
            }
        });
        ((NetworkEvent.Context)ctx.get()).setPacketHandled(true);
    }
}
