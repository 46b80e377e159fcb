/*
 * On a player's jump, when the check on the player passes, adds a tenth of the attribute cost to
 * the middle velocity component. The other two components stay as they are.
 */
package ru.galrarex.eh.ability.abilities.passive;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public class HightJump extends Passive {

    public HightJump() {
        super("jump_height");
    }

    @Override
    public void onJump(LivingEvent.LivingJumpEvent event) {
        super.onJump(event);

        if(event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();

            if(player.func_233570_aj_()) {
                // The boost is cost / 10 added to the current value: a cost of 10 adds 1.
                player.func_213293_j(player.func_213322_ci().field_72450_a, player.func_213322_ci().field_72448_b + (getAttributeCost(player) / 10), player.func_213322_ci().field_72449_c);
            }
        }
    }
}
