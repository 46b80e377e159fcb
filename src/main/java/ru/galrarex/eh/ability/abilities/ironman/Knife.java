/*
 * Clicked ability whose only effects are the STRENGHT passive at 15 when started and at 10 when
 * ended. Hammers resets it whenever the hammers start.
 */
package ru.galrarex.eh.ability.abilities.ironman;

import net.minecraft.entity.player.PlayerEntity;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.ability.abilities.passive.Passive;
import ru.galrarex.eh.ability.abilities.passive.Passives;

public class Knife extends Ability {
    public Knife() {
        super("knife");
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Knife";
    }

    @Override
    public AbilityType getType() {
        return AbilityType.CLICKED;
    }

    @Override
    public void start(PlayerEntity player) {
        // Knife2 uses 13 here and Hammers uses 20, and all three go back to 10 when they end.
        Passive.addPassive(player, Passives.STRENGHT, 15, 0);
    }

    @Override
    public void end(PlayerEntity player) {
        Passive.addPassive(player, Passives.STRENGHT, 10, 0);
    }
}
