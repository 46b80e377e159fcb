/*
 * Manages a player's equipment list. Items are kept as int ids in the PlayerCAP.PLAYER_LEGACY
 * capability, together with a "true"/"false" equip flag, a max-item array and a synced hex color.
 * addEquipment replaces the whole list and turns the flag on. getItemEquipment maps the ids back
 * to items. removeItemEquipment rebuilds the list without one item and writes it back through
 * addEquipment.
 */
package ru.galrarex.eh.ability;

import java.util.Arrays;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;

import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.player.PlayerCAP;
import ru.galrarex.eh.data.player.PlayerData;
import ru.galrarex.eh.data.sync.SyncPlayerData;

public class EHEquipment {

    /**
     * This replaces any earlier list rather than appending to it, and each item becomes its int
     * id.
     */
    public static void addEquipment(PlayerEntity player, Item... items) {
        player.getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent(cap -> {
            int[] list = new int[items.length];
            for(int i = 0; i<items.length; i++) {
                list[i] = Item.func_150891_b(items[i]);
            }
            cap.setEquiment(list);
            cap.setEquip("true");
        });
    }

    public static boolean isEquipment(PlayerEntity player) {
        // The flag is read through SyncPlayerData, while addEquipment and resetEquipment write it
        // through the capability.
        return SyncPlayerData.getInstance().get(player, PlayerData.EQUIP).equals("true");
    }

    public static void resetEquipment(PlayerEntity player) {
        player.getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent(cap -> {
            // Only the flag is cleared, and the stored id list stays as it was.
            cap.setEquip("false");
        });
        SyncPlayerData.getInstance().set(player, EHTags.EQUIPMENT_COLOR, EHTags.EQUIPMENT_COLOR.getDefaultValueSupplier().get());
    }

    public static int getEquipmentSize(PlayerEntity player) {
        // Unlike getItemEquipment, this has no 0 fallback and assumes the capability is present.
        return player.getCapability(PlayerCAP.PLAYER_LEGACY).map(PlayerData::getEquiments).get().length;
    }

    public static Item[] getItemEquipment(PlayerEntity player) {
        Item[] item = new Item[player.getCapability(PlayerCAP.PLAYER_LEGACY).map(cap -> cap.getEquiments().length).orElse(0)];
        int[] itemsId = player.getCapability(PlayerCAP.PLAYER_LEGACY).map(PlayerData::getEquiments).get();
        for(int i = 0; i<item.length; i++) {
            int id = itemsId[i];
            item[i] = Item.func_150899_d(id);
        }
        return item;
    }

    public static void removeItemEquipment(PlayerEntity player, Item removeItem) {
        int size = player.getCapability(PlayerCAP.PLAYER_LEGACY).map(cap -> cap.getEquiments().length).orElse(0);
        // An empty list has nothing to remove, and size - 1 would otherwise be a negative array
        // length.
        if(size - 1 < 0) {
            return;
        }

        Item[] oldItems = new Item[size];
        Item[] newItems = new Item[size - 1];

        int[] itemsId = player.getCapability(PlayerCAP.PLAYER_LEGACY).map(PlayerData::getEquiments).get();
        for(int i = 0; i<oldItems.length; i++) {
            int id = itemsId[i];
            oldItems[i] = Item.func_150899_d(id);
        }
        // An item that is not in the list leaves the list as it is.
        if(!Arrays.asList(oldItems).contains(removeItem)) {
            return;
        }

        // Copy the remaining items without gaps
        int j = 0;
        for(int i = 0; i<oldItems.length; i++) {
            // Items are compared by reference. For example, removing B from [A, B, C] gives [A,
            // C], and j stops at newItems.length.
            if(oldItems[i] != removeItem && j < newItems.length) {
                newItems[j++] = oldItems[i];
            }
        }

        // Writing the list back through addEquipment also sets the equip flag to "true".
        addEquipment(player, newItems);
    }

    public static void setMaxItem(PlayerEntity player, int... max) {
        player.getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent(cap -> {
            cap.setMaxEquimentItem(max);
        });
    }

    public static int[] getMaxItem(PlayerEntity player) {
        return player.getCapability(PlayerCAP.PLAYER_LEGACY).map(PlayerData::getMaxEquimentItem).get();
    }

    public static void setColor(PlayerEntity player, String hex) {
        SyncPlayerData.getInstance().set(player, EHTags.EQUIPMENT_COLOR, hex);
    }

    public static String getColor(PlayerEntity player) {
        return SyncPlayerData.getInstance().get(player, EHTags.EQUIPMENT_COLOR);
    }

}
