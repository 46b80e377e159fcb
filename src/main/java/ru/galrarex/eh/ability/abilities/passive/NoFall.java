/*
 * Cancels a fall outright once the attribute cost reaches 100. Below that, it divides the fall
 * damage multiplier by the cost, so a cost of 4 turns 1.0 into 0.25.
 */
package ru.galrarex.eh.ability.abilities.passive;

import net.minecraftforge.event.entity.living.LivingFallEvent;

public class NoFall extends Passive {

    public NoFall() {
        super("no_fall");
    }

    @Override
    public void onFall(LivingFallEvent event) {
        super.onFall(event);
        if (getAttributeCost(event.getEntityLiving()) >= 100) {
            event.setDistance(0.0F);
            event.setCanceled(true);
        }else event.setDamageMultiplier(event.getDamageMultiplier()/getAttributeCost(event.getEntityLiving()));
    }
}
