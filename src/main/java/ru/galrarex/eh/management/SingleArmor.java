/*
 * Armor item base, on SuitMaterials.NONE, that runs a reset-and-equip step from Forge's per-tick
 * armor callback. onArmorTick calls onUpdate. onUpdate checks EHPlayerHelper.getSuitTick, clears
 * power state and calls the empty onEquip hook that subclasses override.
 */
package ru.galrarex.eh.management;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.armors.SuitMaterials;
import ru.galrarex.eh.power.PowerHelper;

public class SingleArmor extends ArmorItem {

    public SingleArmor(EquipmentSlotType slot, Item.Properties prop) {
        super(SuitMaterials.NONE, slot, prop);
    }

    public void onUpdate(PlayerEntity player, ItemStack stack) {
        // This branch runs on every tick while getSuitTick stays under 2, so onEquip may be called
        // more than once per wearing.
        if (EHPlayerHelper.getSuitTick(player) < 2) {
            if (PowerHelper.isPower(player)) {
                PowerHelper.setTickPower(player, 0);
                EHAbilities.resetAbilities(player);
                EHAbilities.resetPassive(player);
            }

            this.onEquip(player);
        }
    }

    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        super.onArmorTick(stack, world, player);
        onUpdate(player, stack);
    }

    public void onEquip(PlayerEntity player) {

    }

}
