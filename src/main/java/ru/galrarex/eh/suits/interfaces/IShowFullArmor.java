package ru.galrarex.eh.suits.interfaces;

import net.minecraft.entity.player.PlayerEntity;

/**
 * Lets a suit give a yes-or-no answer for each player through isShow.
 */
public interface IShowFullArmor {
    boolean isShow(PlayerEntity player);
}
