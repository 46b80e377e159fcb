package ru.galrarex.eh.suits.interfaces;

import net.minecraft.entity.player.PlayerEntity;

/**
 * Lets a suit give float size and eye-height values for each player.
 */
public interface ISize {

    float getSize(PlayerEntity player);
    float getEyeHeight(PlayerEntity player);

}
