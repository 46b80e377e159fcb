/*
 * Lets an implementing item receive the post stage of the player setup-animation event, on the
 * client only.
 */
package ru.galrarex.eh.items.interfaces;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.galrarex.eh.client.event.PlayerAnimationEvent;

public interface IAnimation {
    @OnlyIn(value = Dist.CLIENT)
    void setupAnim(PlayerAnimationEvent.SetupAnimation.Post event);
}
