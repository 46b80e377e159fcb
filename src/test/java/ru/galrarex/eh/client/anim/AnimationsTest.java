package ru.galrarex.eh.client.anim;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class AnimationsTest {

    /** The test animation is read from the mod's resources, each part's rotation spread over its time. */
    @Test
    void theTestAnimationIsLoaded() {
        Animations.register();
        Animation test = Animation.animations.get("test");
        assertEquals(40, test.getMaxTick());
        assertEquals(2, test.getParts().size());
        AnimationPart arm = test.getParts().get(0);
        assertEquals("right_arm", arm.getPart());
        assertEquals(-4.5F, arm.getAngleXInTick());
        assertEquals(20, test.getParts().get(1).getStartTick());
    }
}
