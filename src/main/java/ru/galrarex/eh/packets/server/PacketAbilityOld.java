/*
 * Carries an entity id, a string id and a flag. The handler looks the entity up by id in the
 * client world it gets from Minecraft.func_71410_x(). For a player who has a power or wears a full
 * suit, it prints a line to standard output. Reading and writing share one field order: int,
 * string, boolean.
 */
package ru.galrarex.eh.packets.server;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.power.PowerHelper;

public class PacketAbilityOld {

    public int entityId;
    private String id;
    private boolean value;

    public PacketAbilityOld(int entityID, String id, boolean value){
        this.entityId = entityID;
        this.id = id;
        this.value = value;
    }

    /**
     * Must read fields in the order toBytes writes them, because changing one side alone shifts
     * every later field.
     */
    public PacketAbilityOld(PacketBuffer buffer){
        entityId = buffer.readInt();
        id = buffer.func_218666_n();

        value = buffer.readBoolean();
    }

    public void toBytes(PacketBuffer buffer){
        buffer.writeInt(entityId);
        buffer.func_180714_a(id);

        buffer.writeBoolean(value);
    }

    /**
     * ctx is a raw Supplier, so each call casts its result to NetworkEvent.Context.
     */
    public void handle(Supplier ctx){
        ((NetworkEvent.Context)ctx.get()).enqueueWork(() -> {
            Minecraft mc = Minecraft.func_71410_x();
            // If the id does not name a player in that world, neither instanceof test passes and
            // the work does nothing.
            Entity entity = mc.field_71441_e.func_73045_a(entityId);

            if(entity instanceof LivingEntity){
                if(entity instanceof PlayerEntity){
                    PlayerEntity player = (PlayerEntity) entity;

                    if(player != null) {
                        if (PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)) {
                            System.out.println("HELLO TO CLIENT");
                        }
                    }
                }
            }
        });
        ((NetworkEvent.Context)ctx.get()).setPacketHandled(true);
    }
}
