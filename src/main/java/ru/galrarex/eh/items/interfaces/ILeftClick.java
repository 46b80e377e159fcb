/*
 * Single callback that takes the acting player, for items handling a left click.
 */
package ru.galrarex.eh.items.interfaces;

import net.minecraft.entity.player.PlayerEntity;

public interface ILeftClick {
    void onLeftClick(PlayerEntity playerIn);
}
