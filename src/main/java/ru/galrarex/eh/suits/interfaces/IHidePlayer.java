package ru.galrarex.eh.suits.interfaces;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;

/**
 * Lets a suit return, for each player, an array of equipment slots.
 */
public interface IHidePlayer {
    EquipmentSlotType[] getHideModelPart(PlayerEntity player);
}
