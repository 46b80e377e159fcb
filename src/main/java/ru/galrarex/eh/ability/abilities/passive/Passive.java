/*
 * Base for passive abilities: it reports AbilityType.PASSIVE and overrides reset with an empty
 * body, so nothing is cleared there unless a subclass overrides it again.
 */
package ru.galrarex.eh.ability.abilities.passive;

import net.minecraft.entity.player.PlayerEntity;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.abilities.Ability;

public abstract class Passive extends Ability {
    public Passive(String name) {
        super(name);
    }

    @Override
    public AbilityType getType() {
        return AbilityType.PASSIVE;
    }

    @Override
    public void reset(PlayerEntity player) {

    }


}
