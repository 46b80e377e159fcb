/*
 * Mirrors the left-arm animation for the right arm, using the same AnimationHelper tick counters
 * but with negated first-person angles. While raising, onUpdate turns the first-person animation
 * flag off on every tick, and it resets the state once the end phase passes 5 ticks.
 * renderHandPost rotates the first-person hand stack it is given. setupPlayerAnimation poses the
 * third-person right arm and, once the arm is raised, holds the body still.
 */
package ru.galrarex.eh.client.animation.animations;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

import ru.galrarex.eh.client.animation.AnimationHelper;
import ru.galrarex.eh.client.animation.EHAnimation;
import ru.galrarex.eh.client.event.PlayerAnimationEvent;

public class AnimationRightArm extends EHAnimation {


    public AnimationRightArm(String name) {
        super(name);
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        if (isActive(player)) {
            if (isEnd(player)) {
                if (AnimationHelper.getTicksEnd(player) > 5) {
                    AnimationHelper.reset(player);
                }
            } else {
                // This runs on every raise-phase update, not just once, so the flag stays off for
                // the whole raise.
                AnimationHelper.setAnimationFirstPerson(player, false);
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHandPost(RenderHandEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        PlayerEntity player = mc.field_71439_g;
        // These are the left arm's angles negated: Z reaches -25 degrees at tick 5 and Y reaches
        // -20 at tick 4, followed by a fixed shift.
        if (this.isActive(player)) {
            if (!isEnd(player)) {
                event.getMatrixStack().func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(-Math.min(25, AnimationHelper.getTicks(player) * 5)));
                event.getMatrixStack().func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-Math.min(20, AnimationHelper.getTicks(player) * 5)));
                event.getMatrixStack().func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(0f));
                event.getMatrixStack().func_227861_a_(-0.17f, -0.12f, 0.0);
            } else {
                // Counts back by 5 degrees of Z and 4 of Y per end tick, so both reach 0 at end
                // tick 5.
                event.getMatrixStack().func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(-25 + AnimationHelper.getTicksEnd(player) * 5));
                event.getMatrixStack().func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-20 + AnimationHelper.getTicksEnd(player) * 4));
            }
        }
    }

    public boolean isAiming(PlayerEntity player) {
        // True from tick 6, after the arm has reached its raised pose.
        return isActive(player) && AnimationHelper.getTicks(player) > 5;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupPlayerAnimation(PlayerAnimationEvent.SetupAnimation.Post e) {
        super.setupPlayerAnimation(e);
        if (isActive(e.getPlayer())) {
            if (!isEnd(e.getPlayer())) {
                // Same 16-degrees-per-tick pitch ramp as the left arm, capped at -80 and then
                // following the head from tick 5.
                e.getModelPlayer().field_178723_h.field_78795_f = -(float) Math.toRadians(Math.min(80, 16 * AnimationHelper.getTicks(e.getPlayer())));
                if (16 * AnimationHelper.getTicks(e.getPlayer()) >= 80) {
                    e.getModelPlayer().field_178723_h.field_78795_f = (float) (Math.toRadians(-80) + e.getModelPlayer().field_78116_c.field_78795_f);
                    e.getModelPlayer().field_178723_h.field_78796_g = e.getModelPlayer().field_78116_c.field_78796_g;

                    // Once the arm is raised, body yaw, pitch and roll and the arm's roll are set
                    // to 0, so only the head-driven angles move the arm.
                    e.getModelPlayer().field_78115_e.field_78796_g = 0;
                    e.getModelPlayer().field_78115_e.field_78795_f = 0;

                    e.getModelPlayer().field_78115_e.field_78808_h = 0;
                    e.getModelPlayer().field_178723_h.field_78808_h = 0;
                }
            } else {
                e.getModelPlayer().field_178723_h.field_78795_f = -(float) Math.toRadians(80 - 16 * AnimationHelper.getTicksEnd(e.getPlayer()));
            }
        }
    }
}
