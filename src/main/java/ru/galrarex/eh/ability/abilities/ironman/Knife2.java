/*
 * Clicked ability with the same shape as Knife, but it starts the STRENGHT passive at 13 instead
 * of 15. Hammers also resets it when the hammers start.
 */
package ru.galrarex.eh.ability.abilities.ironman;

import net.minecraft.entity.player.PlayerEntity;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.ability.abilities.passive.Passive;
import ru.galrarex.eh.ability.abilities.passive.Passives;

public class Knife2 extends Ability {
    public Knife2() {
        super("knife2");
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Knife 2";
    }

    @Override
    public AbilityType getType() {
        return AbilityType.CLICKED;
    }

    @Override
    public void start(PlayerEntity player) {
        Passive.addPassive(player, Passives.STRENGHT, 13, 0);
    }

    @Override
    public void end(PlayerEntity player) {
        // The end value of 10 matches Knife and Hammers, so whichever of them ends last leaves
        // STRENGHT at 10.
        Passive.addPassive(player, Passives.STRENGHT, 10, 0);
    }
}
