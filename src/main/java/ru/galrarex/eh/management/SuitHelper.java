/*
 * Applies a flat cost to all four worn armor pieces of a player wearing a full suit.
 */
package ru.galrarex.eh.management;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class SuitHelper {

    /**
     * Does nothing unless isWearingFullSuit is true. Each stack gets func_196085_b with its
     * func_77952_i value minus cost: 30 with cost 5 gives 25. A cost of zero leaves the stacks
     * unchanged, and a negative cost adds to the value.
     */
    public static void repair(PlayerEntity player, int cost) {
        if (EHPlayerHelper.isWearingFullSuit(player)) {
            ItemStack hel = player.func_184582_a(EquipmentSlotType.HEAD);
            ItemStack ches = player.func_184582_a(EquipmentSlotType.CHEST);
            ItemStack leg = player.func_184582_a(EquipmentSlotType.LEGS);
            ItemStack boot = player.func_184582_a(EquipmentSlotType.FEET);
            hel.func_196085_b(hel.func_77952_i() - cost);
            ches.func_196085_b(ches.func_77952_i() - cost);
            leg.func_196085_b(leg.func_77952_i() - cost);
            boot.func_196085_b(boot.func_77952_i() - cost);

        }
    }

}
