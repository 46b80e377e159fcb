/*
 * Timed ability that fires EntitySonicWave projectiles from the player. start sets a 100-tick run
 * and a 100-tick reload and plays the COMBAT animation, and end stops the animation. Once the tick
 * counter is past 1, each onUpdate call creates one wave and aims it with the player's angle
 * fields. It then places the wave at eye level and adds it to the player's world.
 */
package ru.galrarex.eh.ability.abilities.flash;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.client.animation.AnimationHelper;
import ru.galrarex.eh.client.animation.EHAnimations;
import ru.galrarex.eh.entity.projectile.EntitySonicWave;

public class ArmVortex extends Ability {

    public ArmVortex() {
        super("arm_vortex");
    }

    @Override
    public AbilityType getType() {
        return AbilityType.PRESSED_TIMED;
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Arm Vortex";
    }

    @Override
    public void start(PlayerEntity player) {
        setMaxTicks(player, 100);
        setMaxReload(player, 100);
        AnimationHelper.start(player, EHAnimations.COMBAT);
    }

    @Override
    public void end(PlayerEntity player) {
        AnimationHelper.end(player);
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        super.onUpdate(player);
        // The counter must be above 1, so the first updates after start fire nothing and every
        // later update fires exactly one wave.
        if (getCurrentTick(player) > 1) {
            player.func_184609_a(Hand.MAIN_HAND);
            EntitySonicWave sonicWave = new EntitySonicWave(player.field_70170_p, player);
            // 3F is the only non-zero number passed here, and the player's field_70125_A and
            // field_70177_z set the wave's direction.
            sonicWave.func_234612_a_(player, player.field_70125_A,
                    player.field_70177_z, 0F, 3F, 0F);
            // The wave is placed half a block below func_70047_e above the player's feet, at the
            // player's x and z.
            sonicWave.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_() + player.func_70047_e() - 0.5D, player.func_226281_cx_());

            player.field_70170_p.func_217376_c(sonicWave);
        }
    }
}
