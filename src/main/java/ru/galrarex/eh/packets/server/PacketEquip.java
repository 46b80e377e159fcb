/*
 * Lets a client ask the server to top up one equipment item for the sending player. The numeric id
 * is turned into an Item with Item.func_150899_d. That item must appear in the player's
 * EHEquipment list, and the player is then given enough to reach its limit. The three ints go out
 * and come back in the same order.
 */
package ru.galrarex.eh.packets.server;

import java.util.Arrays;
import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.galrarex.eh.ability.EHEquipment;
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
            Entity entity = ctx.get().getSender();

            if(entity instanceof LivingEntity){
                if(entity instanceof PlayerEntity){
                    PlayerEntity player = (PlayerEntity) entity;

                    if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)) {

                        // Only an item of the player's own equipment, up to its own limit (1 each
                        // when the limits don't match the items, as GuiEquip shows them).
                        Item[] items = EHEquipment.getItemEquipment(player);
                        int[] maxItem = EHEquipment.getMaxItem(player);
                        // indexOf returns -1 for an item that is not in the player's list, and the
                        // i >= 0 test then rejects it.
                        int i = Arrays.asList(items).indexOf(Item.func_150899_d(id));
                        if(EHEquipment.isEquipment(player) && i >= 0) {
                            // Example: items {A, B} with maxItem {4, 2} and B's id gives i = 1 and
                            // a limit of 2. With maxItem {4}, the lengths differ, so the limit is
                            // 1.
                            int limit = maxItem.length == items.length ? maxItem[i] : 1;
                            ItemStack item = new ItemStack(Item.func_150899_d(id), limit);
                            int count = EHPlayerHelper.countItemsOfType(player, item);
                            // Adds only the shortfall: a limit of 4 and a count of 1 adds a stack
                            // of 3, while a count of 4 or more adds nothing.
                            if(count < limit) {
                                player.field_71071_by.func_70441_a(new ItemStack(Item.func_150899_d(id), limit - count));
                            }
                        }
                    }
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
