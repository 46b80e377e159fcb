package ru.galrarex.eh.suits.suit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;

import ru.galrarex.eh.management.Suit;

/**
 * Every energy method reads and writes the chest stack's tag under the same three keys.
 */
public abstract class IronManBase extends Suit {

    public void energyUpdate(PlayerEntity player) {

        int energy = player.func_184582_a(EquipmentSlotType.CHEST).func_77978_p().func_74762_e("energy");
        int maxEnergy = player.func_184582_a(EquipmentSlotType.CHEST).func_77978_p().func_74762_e("max_energy");
        int recovery = player.func_184582_a(EquipmentSlotType.CHEST).func_77978_p().func_74762_e("recovery");

        // Energy is clamped to the range 0 to max before recovery is added, and the sum is
        // clamped to max too. With max 100, energy 95 and recovery 10, 100 is stored.
        if (energy >= maxEnergy) energy = maxEnergy;
        if (energy <= 0) energy = 0;

        if (energy != maxEnergy) {
            energy = Math.min(energy + recovery, maxEnergy);
        }

        player.func_184582_a(EquipmentSlotType.CHEST).func_77978_p().func_74768_a("energy", energy);

    }

    /**
     * Also refills energy to the new max, overwriting any stored charge. A chest stack without a
     * tag gets one at the first write.
     */
    public void setEnergyTag(PlayerEntity player, int max, int recovery) {
        player.func_184582_a(EquipmentSlotType.CHEST).func_196082_o().func_74768_a("max_energy", max);
        player.func_184582_a(EquipmentSlotType.CHEST).func_77978_p().func_74768_a("energy", max);
        player.func_184582_a(EquipmentSlotType.CHEST).func_77978_p().func_74768_a("recovery", recovery);
    }

    public int getMaxEnergy(PlayerEntity player) {
        return player.func_184582_a(EquipmentSlotType.CHEST).func_77978_p().func_74762_e("max_energy");
    }

    public int getEnergy(PlayerEntity player) {
        return player.func_184582_a(EquipmentSlotType.CHEST).func_77978_p().func_74762_e("energy");
    }

    public void setEnergy(PlayerEntity player, int energy) {
        player.func_184582_a(EquipmentSlotType.CHEST).func_77978_p().func_74768_a("energy", energy);
    }
}
