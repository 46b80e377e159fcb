/*
 * On each player attack, also calls func_70097_a on the target. It passes a DamageSource built
 * from the attacking player and uses that player's attribute cost as the amount.
 */
package ru.galrarex.eh.ability.abilities.passive;

import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class Strenght extends Passive {

    public Strenght() {
        super("strenght");
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        event.getTarget().func_70097_a(DamageSource.func_76365_a(event.getPlayer()), getAttributeCost(event.getPlayer()));
    }
}
