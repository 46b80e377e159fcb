/*
 * Cancels attack events for a player whose attribute cost is exactly 1, when the source has the
 * fire flag or is one of two fixed damage sources. onPlayerAttack only passes the event to the
 * parent.
 */
package ru.galrarex.eh.ability.abilities.passive;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class FireProtection extends Passive {

    public FireProtection() {
        super("fire_protection");
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
    }

    @Override
    public void onAttacked(LivingAttackEvent event) {
        if(event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();

            // Any cost other than 1, higher or lower, leaves every hit untouched.
            if(getAttributeCost(player) == 1) {
                // This works on the attack event rather than the hurt event, so a cancelled hit is
                // stopped before any damage is worked out.
                if (event.getSource().func_76347_k() || event.getSource().equals(DamageSource.field_76372_a) || event.getSource().equals(DamageSource.field_76370_b))
                    event.setCanceled(true);
            }
        }
    }

}
