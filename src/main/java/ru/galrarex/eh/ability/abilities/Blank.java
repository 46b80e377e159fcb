/*
 * Ability named "none" with display name None; its empty onUpdate bypasses all of the base class's
 * tick handling.
 */
package ru.galrarex.eh.ability.abilities;

import net.minecraft.entity.player.PlayerEntity;

public class Blank extends Ability {
    public Blank() {
        super("none");
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "None";
    }

    @Override
    public void onUpdate(PlayerEntity player) { }
}
