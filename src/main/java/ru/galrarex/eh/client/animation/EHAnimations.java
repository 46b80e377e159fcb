/*
 * Creates the five built-in animations as constants and, through register, puts each into
 * ANIMATIONS keyed by its own name. Lookup by name, such as AnimationHelper.getAnimationFromName,
 * finds them only after register has run.
 */
package ru.galrarex.eh.client.animation;

import java.util.HashMap;

import ru.galrarex.eh.client.animation.animations.AnimationCannons;
import ru.galrarex.eh.client.animation.animations.AnimationCombat;
import ru.galrarex.eh.client.animation.animations.AnimationLeftArm;
import ru.galrarex.eh.client.animation.animations.AnimationRightArm;
import ru.galrarex.eh.client.animation.animations.AnimationShield;

public class EHAnimations
{
    /**
     * Keyed by getName, so a second animation with the same name replaces the first.
     */
    public static final HashMap<String, EHAnimation> ANIMATIONS = new HashMap<String, EHAnimation>();

    public static final AnimationRightArm RIGHT_ARM = new AnimationRightArm("rightArm");
    public static final AnimationLeftArm LEFT_ARM = new AnimationLeftArm("leftArm");
    public static final AnimationCannons CANNONS = new AnimationCannons("cannons");
    /**
     * Registered under "ironManShield", not under the constant's name.
     */
    public static final AnimationShield SHIELD = new AnimationShield("ironManShield");
    public static final AnimationCombat COMBAT = new AnimationCombat("combat");

    public static void register()
    {
        reg(RIGHT_ARM);
        reg(CANNONS);
        reg(LEFT_ARM);
        reg(SHIELD);
        reg(COMBAT);
    }

    public static void reg(EHAnimation anim)
    {
        ANIMATIONS.put(anim.getName(), anim);
    }
}
