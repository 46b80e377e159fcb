/*
 * Holds the data handed to listeners when a player model is posed. Every event carries the player,
 * and the SetupAnimation pair also carries the model and limbSwingAmount. Pre is the only
 * cancellable one. Post holds the same data, so a listener on either event reads it through the
 * same getters.
 */
package ru.galrarex.eh.client.event;

import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on the Forge bus while a player's model is posed. PlayerModelMixin posts SetupAnimation.Pre
 * before the vanilla pose and SetupAnimation.Post after it.
 */
public class PlayerAnimationEvent extends Event {

    /**
     * It is set once in the constructor, and both getPlayer and getEntityLiving return it.
     */
    private final PlayerEntity player;

    public PlayerAnimationEvent(PlayerEntity player) {
        this.player = player;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    /**
     * Returns the same object as getPlayer, typed as LivingEntity, for listeners written against
     * living entities.
     */
    public LivingEntity getEntityLiving() {
        return player;
    }

    /**
     * Carries the model being posed. Handlers change its parts directly. The remaining pose values
     * are taken as the mixin passes them; only limbSwingAmount is read by a handler.
     */
    public static class SetupAnimation extends PlayerAnimationEvent {

        private final PlayerModel<?> model;
        private final float limbSwingAmount;

        /**
         * Only model and limbSwingAmount are stored. limbSwing, ageInTicks, netHeadYaw, headPitch
         * and partialTicks are accepted and then dropped, so no getter can return them.
         */
        public SetupAnimation(PlayerEntity player, PlayerModel<?> model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float partialTicks) {
            super(player);
            this.model = model;
            this.limbSwingAmount = limbSwingAmount;
        }

        /**
         * Returns the object passed to the constructor, so changes to its parts act on the model
         * the mixin is posing.
         */
        public PlayerModel<?> getModelPlayer() {
            return model;
        }

        public float getLimbSwingAmount() {
            return limbSwingAmount;
        }

        /**
         * Cancelling it makes the mixin skip the vanilla pose for this call.
         */
        @Cancelable
        public static class Pre extends SetupAnimation {
            public Pre(PlayerEntity player, PlayerModel<?> model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float partialTicks) {
                super(player, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, partialTicks);
            }
        }

        public static class Post extends SetupAnimation {
            public Post(PlayerEntity player, PlayerModel<?> model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float partialTicks) {
                super(player, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, partialTicks);
            }
        }
    }
}
