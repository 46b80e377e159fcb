package ru.galrarex.eh.packets.server;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.power.PowerHelper;

public class PacketEquip {

    public int entityId;
    private int id;
    private int max;

    public PacketEquip(int entityID, int id, int max){
        this.entityId = entityID;
        this.id = id;
        this.max = max;
    }
    public PacketEquip(PacketBuffer buffer){
        entityId = buffer.readInt();
        id = buffer.readInt();
        max = buffer.readInt();
    }

    public void toBytes(PacketBuffer buffer){
        buffer.writeInt(entityId);
        buffer.writeInt(id);
        buffer.writeInt(max);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx){
        ctx.get().enqueueWork(() -> {
            NetworkEvent.Context context = ctx.get();
            Entity entity = context.getSender().field_70170_p.func_73045_a(entityId);

            if(entity instanceof LivingEntity){
                LivingEntity living = (LivingEntity) entity;

                if(entity instanceof PlayerEntity){
                    PlayerEntity player = (PlayerEntity) entity;

                    if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)) {

                        ItemStack item = new ItemStack(Item.func_150899_d(id), max);
                        if(EHPlayerHelper.countItemsOfType(player, item) < max) {
                            player.field_71071_by.func_70441_a(new ItemStack(Item.func_150899_d(id), max));
                        }
                    }
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
