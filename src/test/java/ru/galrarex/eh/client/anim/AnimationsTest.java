/*
 * Checks the animation loader against the bundled test animation, and checks the aiming helper's
 * arm angle on a bare player model.
 */
package ru.galrarex.eh.client.anim;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.renderer.entity.model.PlayerModel;

import org.junit.jupiter.api.Test;

import ru.galrarex.eh.client.event.PlayerAnimationEvent;

class AnimationsTest {

    /** The test animation is read from the mod's resources, each part's rotation spread over its time. */
    @Test
    void theTestAnimationIsLoaded() {
        // register fills Animation.animations, which the lookup below reads.
        Animations.register();
        Animation test = Animation.animations.get("test");
        assertEquals(40, test.getMaxTick());
        assertEquals(2, test.getParts().size());
        AnimationPart arm = test.getParts().get(0);
        assertEquals("right_arm", arm.getPart());
        assertEquals(-4.5F, arm.getAngleXInTick());
        assertEquals(20, test.getParts().get(1).getStartTick());
    }

    /** Aiming stops turning the right arm at 80 degrees (tick 20); past it the arm follows the head. */
    @Test
    void aimingPastTwentyTicksFollowsTheHead() {
        PlayerModel<?> model = new PlayerModel<>(0.0F, false);
        model.field_78116_c.field_78795_f = 0.1F;
        // With 30 ticks, past the 20 at which turning stops, the arm takes the 0.1 set above minus
        // 80 degrees: 0.1 - 1.396263 = -1.296263 rad, checked to within 1e-5.
        AnimationHelper.startAimingRight(new PlayerAnimationEvent.SetupAnimation.Post(null, model, 0, 0, 0, 0, 0, 0), 30);
        assertEquals(0.1F - (float) Math.toRadians(80F), model.field_178723_h.field_78795_f, 1.0E-5F);
    }
}
