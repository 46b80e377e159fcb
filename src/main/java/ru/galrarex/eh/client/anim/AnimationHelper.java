/*
 * Drives right-arm aiming poses from a tick count during the SetupAnimation.Post event. It also
 * stores that tick for each player in SyncPlayerData under ANIMATION_TICK. startAimingRight raises
 * the arm over the first 20 ticks, and endAimingRight lowers it once isRightArmAiming reports more
 * than 20.
 */
package ru.galrarex.eh.client.anim;

import net.minecraft.entity.player.PlayerEntity;

import ru.galrarex.eh.client.event.PlayerAnimationEvent;
import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.sync.SyncPlayerData;

public class AnimationHelper {

    public static void startAimingRight(PlayerAnimationEvent.SetupAnimation.Post e, int tick) {
        // The angle grows 4 degrees per tick, so tick 10 gives -40 degrees and tick 20 reaches the
        // -80 degree limit exactly.
        float angle = -(float) Math.toRadians((4F * tick));
        float limit = -(float) Math.toRadians(80F);

        if (angle <= limit) {
            angle = limit;
        }

        // Once angle is clamped at limit, the arm follows the head's rotations instead of the tick.
        if (angle != limit) {
            e.getModelPlayer().field_178723_h.field_78795_f = -angle;
        } else {
            e.getModelPlayer().field_178723_h.field_78795_f = limit + e.getModelPlayer().field_78116_c.field_78795_f;
            e.getModelPlayer().field_178723_h.field_78796_g = e.getModelPlayer().field_78116_c.field_78796_g;
        }
    }

    public static void endAimingRight(PlayerAnimationEvent.SetupAnimation.Post e, int tick) {
        if (isRightArmAiming(tick)) {
            float angleArm = (float) Math.toDegrees(e.getModelPlayer().field_178723_h.field_78795_f);

            // Scales the current angle by tick/20, so -80 degrees at tick 25 gives -100 degrees;
            // any positive result is clamped to 0 below.
            float angle = (angleArm / 20) * tick;

            if (angle > 0) {
                angle = 0;
            }
            e.getModelPlayer().field_178723_h.field_78795_f = (float) Math.toRadians(angle);
        }

    }

    /**
     * Ticks 0 to 20 belong to the raise phase, so endAimingRight does nothing until tick 21.
     */
    public static boolean isRightArmAiming(int tick) {
        return tick > 20;
    }

    public static void setAnimationTick(PlayerEntity player, int tick) {
        SyncPlayerData.getInstance().set(player, EHTags.ANIMATION_TICK, tick);
    }

    public static int getAnimationTick(PlayerEntity player) {
        return SyncPlayerData.getInstance().get(player, EHTags.ANIMATION_TICK);
    }
}
