/*
 * Animates a shield raise and lower on the right arm, timed by the AnimationHelper tick counters.
 * The raise phase swings the third-person arm up over 8 ticks and brings it back over ticks 9 to
 * 16. It then holds the arm at -45 degrees on each axis, and the first-person stack follows the
 * same timing from tick 9. The end phase swings the arm in third person only while the SHIELD
 * ability reports damage above 0. It also draws a shrinking shield model on the arm for end ticks
 * 1 to 7, and onUpdate resets the state after end tick 16.
 */
package ru.galrarex.eh.client.animation.animations;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.client.animation.AnimationHelper;
import ru.galrarex.eh.client.animation.EHAnimation;
import ru.galrarex.eh.client.animation.EHAnimations;
import ru.galrarex.eh.client.event.PlayerAnimationEvent;
import ru.galrarex.eh.client.event.RenderLayerEvent;
import ru.galrarex.eh.client.models.ModelShield;
import ru.galrarex.eh.client.renderer.EHRenderType;

public class AnimationShield extends EHAnimation {
    public AnimationShield(String name) {
        super(name);
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        // While raising, the first-person flag is cleared on every tick. The end phase runs longer
        // than in the arm animations and resets only after end tick 16.
        if (this.isActive(player)) {
            if (isEnd(player)) {
                if (AnimationHelper.getTicksEnd(player) > 16) {
                    AnimationHelper.reset(player);
                }
            } else {
                AnimationHelper.setAnimationFirstPerson(player, false);
            }
        }
    }

    public boolean isAiming(PlayerEntity player) {
        // True only in the hold phase after tick 16.
        return this.isActive(player) && AnimationHelper.getTicks(player) > 16;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHandPost(RenderHandEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        PlayerEntity player = mc.field_71439_g;

        if (this.isActive(player) && !this.isEnd(player)) {
            // Ticks 1 to 8 leave the first-person stack unchanged. From tick 9 the angles ramp
            // from zero: Z reaches -40 and Y reaches 25 at tick 13, and X reaches -65 at tick 15.
            if (AnimationHelper.getTicks(player) > 8 && AnimationHelper.getTicks(player) <= 16) {
                event.getMatrixStack().func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(-Math.min(40, (AnimationHelper.getTicks(player) - 8) * 8)));
                event.getMatrixStack().func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(Math.min(25, (AnimationHelper.getTicks(player) -8) * 5)));
                event.getMatrixStack().func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-Math.min(65, (AnimationHelper.getTicks(player) -8) * 10)));
                event.getMatrixStack().func_227861_a_(-0.17f, -0.12f, 0.0);
            } else if (AnimationHelper.getTicks(player) > 16) {
                // After tick 16 the ramp's final angles are applied directly, so the hand keeps
                // its end pose.
                event.getMatrixStack().func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(-40));
                event.getMatrixStack().func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(25));
                event.getMatrixStack().func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-65));
                event.getMatrixStack().func_227861_a_(-0.17f, -0.12f, 0.0);
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if (event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();
            EntityModel<?> model = event.getRenderer().func_217764_d();
            // Only players drawn with a PlayerModel get the shield.
            if (model instanceof PlayerModel) {
                PlayerModel<?> playerModel = (PlayerModel<?>) model;
                // Checks the shared SHIELD animation rather than this instance, and draws only for
                // end ticks 1 to 7.
                if (EHAnimations.SHIELD.isActive(player) && EHAnimations.SHIELD.isEnd(player) && AnimationHelper.getTicksEnd(player) > 0 && AnimationHelper.getTicksEnd(player) < 8) {
                    event.getMatrixStack().func_227860_a_();

                    // Moves the stack onto the model's right-arm pivot and rotation, so the shield
                    // follows the arm pose set in setupPlayerAnimation.
                    playerModel.field_178723_h.func_228307_a_(event.getMatrixStack());
                    ResourceLocation texture = new ResourceLocation("eh:textures/models/suits/mark50/mark50_shield.png");
                    ResourceLocation light = new ResourceLocation("eh:textures/models/suits/mark50/mark50_shield_light.png");
                    RenderType renderType = RenderType.func_228640_c_(texture);
                    RenderType renderTypeLight = EHRenderType.getLight(light);
                    ModelShield shield = new ModelShield();

                    event.getMatrixStack().func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(-90));
                    event.getMatrixStack().func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(-35));
                    event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(-60));
                    event.getMatrixStack().func_227861_a_(0.4f, 0, -0.2f);

                    // The scale drops by 0.1 per end tick while it stays above 0.5: end tick 1
                    // gives 0.9 and tick 4 gives 0.6. From tick 5 the check fails (0.5 is not
                    // above 0.5), so no scaling is applied and the shield is drawn at full size.
                    float scale = AnimationHelper.getTicksEnd(player) / 10f;
                    if (1 - scale > 0.5f) {
                        event.getMatrixStack().func_227862_a_(1 - scale, 1 - scale, 1 - scale);
                    }

                    // The shield is drawn twice with the same transform: once with the base
                    // texture and once with the light texture's render type.
                    shield.func_225598_a_(event.getMatrixStack(), event.getBuffer().getBuffer(renderType), event.getLight(), OverlayTexture.field_229196_a_, 1, 1, 1, 1);
                    shield.func_225598_a_(event.getMatrixStack(), event.getBuffer().getBuffer(renderTypeLight), event.getLight(), OverlayTexture.field_229196_a_, 1, 1, 1, 1);
                    event.getMatrixStack().func_227865_b_();
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupPlayerAnimation(PlayerAnimationEvent.SetupAnimation.Post e) {
        if (this.isActive(e.getPlayer())) {
            if (!isEnd(e.getPlayer())) {

                // During the raise, pitch climbs 32 degrees per tick to -256 at tick 8. Yaw and
                // roll reach 48 degrees at tick 3 and stay there.
                if (AnimationHelper.getTicks(e.getPlayer()) <= 8) {
                    e.getModelPlayer().field_178723_h.field_78795_f = -(float) Math.toRadians(Math.min(256, 32 * AnimationHelper.getTicks(e.getPlayer())));
                    e.getModelPlayer().field_178723_h.field_78796_g = (float) Math.toRadians(Math.min(48, 16 * AnimationHelper.getTicks(e.getPlayer())));
                    e.getModelPlayer().field_178723_h.field_78808_h = (float) Math.toRadians(Math.min(48, 16 * AnimationHelper.getTicks(e.getPlayer())));
                } else if (AnimationHelper.getTicks(e.getPlayer()) > 8 && AnimationHelper.getTicks(e.getPlayer()) <= 16) {
                    // Ticks 9 to 16 take pitch back 30 degrees per tick, to -16 at tick 16. Yaw
                    // and roll drop 10 degrees per tick from 48, reaching -32 at tick 16.
                    e.getModelPlayer().field_178723_h.field_78795_f = -(float) Math.toRadians(256 - 30 * (AnimationHelper.getTicks(e.getPlayer()) - 8));
                    float angle = 10 * (AnimationHelper.getTicks(e.getPlayer()) - 8);
                    if (angle < 90) {
                        e.getModelPlayer().field_178723_h.field_78808_h = (float) Math.toRadians(48 - angle);
                        e.getModelPlayer().field_178723_h.field_78796_g = (float) Math.toRadians(48 - angle);
                    } else {
                        e.getModelPlayer().field_178723_h.field_78796_g = (float) Math.toRadians(-45);
                        e.getModelPlayer().field_178723_h.field_78808_h = (float) Math.toRadians(-45);
                    }
                } else {
                    // After tick 16, each axis is held at -45 degrees.
                    e.getModelPlayer().field_178723_h.field_78795_f = (float) Math.toRadians(-45);
                    e.getModelPlayer().field_178723_h.field_78796_g = (float) Math.toRadians(-45);
                    e.getModelPlayer().field_178723_h.field_78808_h = (float) Math.toRadians(-45);
                }

            } else {
                // The end-phase pose is applied only while the SHIELD ability's damage is above 0;
                // otherwise this method leaves the arm untouched.
                if (EHAbilities.SHIELD.getDamage(e.getEntityLiving()) > 0) {

                    if (AnimationHelper.getTicksEnd(e.getPlayer()) <= 8) {
                        // End ticks 0 to 8 start from the hold pose, with tick 0 giving -45
                        // degrees on each axis. Pitch then grows 30 degrees per tick, while yaw
                        // and roll climb 16 per tick and are capped at 48 from tick 6.
                        e.getModelPlayer().field_178723_h.field_78795_f = -(float) Math.toRadians(45 + 30 * AnimationHelper.getTicksEnd(e.getPlayer()));
                        e.getModelPlayer().field_178723_h.field_78796_g = (float) Math.toRadians(Math.min(48, -45 + 16 * AnimationHelper.getTicksEnd(e.getPlayer())));
                        e.getModelPlayer().field_178723_h.field_78808_h = (float) Math.toRadians(Math.min(48, -45 + 16 * AnimationHelper.getTicksEnd(e.getPlayer())));
                    } else if (AnimationHelper.getTicksEnd(e.getPlayer()) > 8) {
                        // After end tick 8, pitch falls 32 degrees per tick, so tick 9 gives -224.
                        // Yaw and roll drop 10 per tick, reaching 8 at tick 12. From tick 13 all
                        // three are 0 until the reset after tick 16.
                        e.getModelPlayer().field_178723_h.field_78795_f = -(float) Math.toRadians(256 - 32 * (AnimationHelper.getTicksEnd(e.getPlayer()) - 8));
                        float angle = 10 * (AnimationHelper.getTicksEnd(e.getPlayer()) - 8);
                        if (angle < 50) {
                            e.getModelPlayer().field_178723_h.field_78808_h = (float) Math.toRadians(48 - angle);
                            e.getModelPlayer().field_178723_h.field_78796_g = (float) Math.toRadians(48 - angle);
                        } else {
                            e.getModelPlayer().field_178723_h.field_78796_g = (float) Math.toRadians(0);
                            e.getModelPlayer().field_178723_h.field_78808_h = (float) Math.toRadians(0);
                            e.getModelPlayer().field_178723_h.field_78795_f = -(float) Math.toRadians(0);
                        }
                    }
                }
            }
        }
    }
}
