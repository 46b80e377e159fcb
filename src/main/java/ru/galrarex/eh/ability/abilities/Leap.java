/*
 * Pressed ability that acts on jump events rather than ticks. When a player jumps while
 * func_233570_aj_() holds, it adds 2.5 to the second component of func_213322_ci(), passes the
 * result to func_213293_j, and then resets the ability. onJump does not consult isActive.
 */
package ru.galrarex.eh.ability.abilities;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

import ru.galrarex.eh.ability.AbilityType;

public class Leap extends Ability {
    public Leap() {
        super("leap");
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Leap";
    }

    @Override
    public AbilityType getType() {
        return AbilityType.PRESSED;
    }

    @Override
    public void start(PlayerEntity player) { }

    @Override
    public void onJump(LivingEvent.LivingJumpEvent event) {
        super.onJump(event);
        if(event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();
            if(player.func_233570_aj_()) {
                player.func_213293_j(player.func_213322_ci().field_72450_a, player.func_213322_ci().field_72448_b + 2.5, player.func_213322_ci().field_72449_c);
                // Clears the tick state and active flag, then runs the reset and end hooks right
                // after the boost.
                resetTicks(player, true);
            }
        }
    }
}
