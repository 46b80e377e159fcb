/*
 * Abstract base class for powers: a subclass must supply its name and may override either hook,
 * both of which do nothing by default.
 */
package ru.galrarex.eh.power;

import net.minecraft.entity.player.PlayerEntity;

/**
 * A power a player can hold, stored in Powers.POWERS under its id. onUpdate runs every player
 * update while no full suit is worn; onEquip runs when the power is put on.
 */
public abstract class Power
{
 public abstract String getName();

 public void onUpdate(PlayerEntity player)
 {
 }

 public void onEquip(PlayerEntity player)
 {
 }
}
