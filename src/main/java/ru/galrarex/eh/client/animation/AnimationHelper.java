/*
 * Keeps one player's animation state in SyncPlayerData: the active name, an active flag, an end
 * flag, start and end tick counters, and whether the first-person arm is drawn. start clears
 * everything through reset before setting the new name and flag. end only raises the end flag and
 * leaves the name active until the next reset. The getters read the same keys that
 * EHAnimation.isActive and isEnd combine.
 */
package ru.galrarex.eh.client.animation;

import net.minecraft.entity.player.PlayerEntity;

import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.sync.SyncPlayerData;

public class AnimationHelper
{
    /** Start animation */
    public static void start(PlayerEntity player, EHAnimation anim) {
        // Resetting first clears the end flag and both tick counters left by a previous animation,
        // so the new one begins from tick 0.
        reset(player);
        SyncPlayerData.getInstance().set(player, EHTags.ANIMATION, anim.getName());
        SyncPlayerData.getInstance().set(player, EHTags.IS_ANIMATION, true);
    }

    /** Ending animation */
    public static void end(PlayerEntity player)
    {
        SyncPlayerData.getInstance().set(player, EHTags.IS_ANIMATION_END, true);
    }

    public static void reset(PlayerEntity player)
    {
        SyncPlayerData.getInstance().set(player, EHTags.IS_ANIMATION_END, false);
        SyncPlayerData.getInstance().set(player, EHTags.ANIMATION, "none");
        SyncPlayerData.getInstance().set(player, EHTags.IS_ANIMATION, false);
        SyncPlayerData.getInstance().set(player, EHTags.ANIMATION_TICK, 0);
        SyncPlayerData.getInstance().set(player, EHTags.ANIMATION_TICK_END, 0);
        // reset also restores the first-person arm flag to true, so any animation that turned it
        // off gets it back.
        setAnimationFirstPerson(player, true);
    }

    public static EHAnimation getAnimationFromName(String id)
    {
        // Linear scan by getName; because EHAnimations keys the map by that name, this finds the
        // same entry a map lookup would, and returns null for any id no registered animation
        // carries.
        for(EHAnimation animation : EHAnimations.ANIMATIONS.values())
        {
            if(animation.getName().equals(id)) return animation;
        }
        return null;
    }

    public static boolean isActive(PlayerEntity player)
    {
        return SyncPlayerData.getInstance().get(player, EHTags.IS_ANIMATION);
    }

    public static boolean isEnd(PlayerEntity player)
    {
        return SyncPlayerData.getInstance().get(player, EHTags.IS_ANIMATION_END);
    }

    public static String getActive(PlayerEntity player)
    {
        // Returns "none" after reset, not null.
        return SyncPlayerData.getInstance().get(player, EHTags.ANIMATION);
    }

    public static int getTicks(PlayerEntity player)
    {
        return SyncPlayerData.getInstance().get(player, EHTags.ANIMATION_TICK);
    }

    public static int getTicksEnd(PlayerEntity player)
    {
        return SyncPlayerData.getInstance().get(player, EHTags.ANIMATION_TICK_END);
    }

    public static void setAnimationFirstPerson(PlayerEntity player, boolean firstPerson)
    {
        SyncPlayerData.getInstance().set(player, EHTags.ANIMATION_FIRST_PERSON_ARM, firstPerson);
    }

    public static boolean isAnimationFirstPerson(PlayerEntity player)
    {
        return SyncPlayerData.getInstance().get(player, EHTags.ANIMATION_FIRST_PERSON_ARM);
    }
}
