/*
 * Runs a timed cannon deploy animation for the player, driven by tick counters that
 * AnimationHelper keeps. While the animation is active the tick count drives every pose forward.
 * Once isEnd reports the end phase, a separate end-tick count drives the poses back, and onUpdate
 * resets the state after more than 20 end ticks. The same counters feed four client hooks: the
 * third-person arm pose, the first-person view transform, an extra first-person arm drawn from the
 * body slot, and four cannon models placed on the body in the armor layer pass. Each hook checks
 * isActive first, so nothing changes while the animation is idle.
 */
package ru.galrarex.eh.client.animation.animations;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

import ru.galrarex.eh.client.animation.AnimationHelper;
import ru.galrarex.eh.client.animation.EHAnimation;
import ru.galrarex.eh.client.event.PlayerAnimationEvent;
import ru.galrarex.eh.client.event.RenderLayerEvent;
import ru.galrarex.eh.client.models.ModelCannons;
import ru.galrarex.eh.client.models.ModelCannons2;
import ru.galrarex.eh.client.renderer.EHRenderType;
import ru.galrarex.eh.management.EHPlayerHelper;

public class AnimationCannons extends EHAnimation {

    public AnimationCannons(String name) {
        super(name);
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        // The reset waits until more than 20 end ticks have passed. That leaves time for the
        // slowest retract in renderArmorLayerPost, where both the 1 - ticksEnd/20 and the 1.666 -
        // ticksEnd/12 slides reach about 0 at end tick 20.
        if (isActive(player) && isEnd(player)) {
            if (AnimationHelper.getTicksEnd(player) > 20) {
                AnimationHelper.reset(player);
            }
        }
    }

    public boolean isAiming(PlayerEntity player) {
        // This becomes true once the tick count passes 20, which is after the armor-layer cannons
        // have reached their fully deployed offsets.
        return isActive(player) && AnimationHelper.getTicks(player) > 20;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        PlayerEntity player = mc.field_71439_g;
        // The extra arm is drawn only when the main hand is not the left one and the offhand stack
        // is empty, so it never overlaps a held offhand item.
        if (player.func_184591_cq() != HandSide.LEFT && player.func_184592_cb().func_190926_b() && isActive(player)) {
            event.getMatrixStack().func_227860_a_();
            // Passing hand 1 makes side -1 in the helper, which puts the arm on the left side. Equip
            // progress is fixed at -0.5.
            renderArmFirstPersonLeftArm(event.getMatrixStack(), event.getBuffers(), event.getLight(), -0.5f, event.getSwingProgress(), 1, event);
            event.getMatrixStack().func_227865_b_();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHandPost(RenderHandEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        PlayerEntity player = mc.field_71439_g;
        if (isActive(player)) {
            if (!isEnd(player)) {
                // The view rotates 5 degrees per tick on each axis, capped at 25 and 20. At tick 4
                // both rotations are 20, and from tick 5 they are 25 and 20. The fixed shift is
                // applied during the whole active phase.
                event.getMatrixStack().func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(-Math.min(25, AnimationHelper.getTicks(player) * 5)));
                event.getMatrixStack().func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-Math.min(20, AnimationHelper.getTicks(player) * 5)));
                event.getMatrixStack().func_227861_a_(-0.17F, -0.12F, 0D);
            } else if (AnimationHelper.getTicksEnd(player) < 5) {
                event.getMatrixStack().func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(-25 + AnimationHelper.getTicksEnd(player) * 5));
                event.getMatrixStack().func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-20 + AnimationHelper.getTicksEnd(player) * 4));
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupPlayerAnimation(PlayerAnimationEvent.SetupAnimation.Post event) {
        super.setupPlayerAnimation(event);
            if (isActive(event.getPlayer())) {
                if (!isEnd(event.getPlayer())) {
                    // Both arms rise 16 degrees per tick, capped at 90. Tick 5 gives 80 degrees,
                    // and tick 6 would give 96, so it is clamped to 90.
                    event.getModelPlayer().field_178723_h.field_78795_f = -(float) Math.toRadians(Math.min(90, 16 * AnimationHelper.getTicks(event.getPlayer())));
                    event.getModelPlayer().field_178724_i.field_78795_f = -(float) Math.toRadians(Math.min(90, 16 * AnimationHelper.getTicks(event.getPlayer())));
                } else if (AnimationHelper.getTicksEnd(event.getPlayer()) < 5) {
                    event.getModelPlayer().field_178723_h.field_78795_f = -(float) Math.toRadians(90 - 16 * AnimationHelper.getTicksEnd(event.getPlayer()));
                    event.getModelPlayer().field_178724_i.field_78795_f = -(float) Math.toRadians(90 - 16 * AnimationHelper.getTicksEnd(event.getPlayer()));
                }
            }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event){
        super.renderArmorLayerPost(event);
        PlayerEntity player = (PlayerEntity) event.getEntityLiving();
        if(isActive(player)){
            // The cannons are drawn only when the renderer's model is a PlayerModel, because each
            // block attaches to that model's body part.
            EntityModel model = event.getRenderer().func_217764_d();
            if(model instanceof PlayerModel){
                PlayerModel playerModel = (PlayerModel) model;
                // Glow textures are used only in the fully deployed branches below. lightTexture
                // is never drawn on the first cannon, and typeLight2 serves both smaller cannons.
                ResourceLocation lightTexture =new ResourceLocation("eh:textures/models/suits/mark50/cannon_light.png");
                ResourceLocation lightTexture2 =new ResourceLocation("eh:textures/models/suits/mark50/cannon2_light.png");
                RenderType typeLight = EHRenderType.getLight(lightTexture);
                RenderType typeLight2 = EHRenderType.getLight(lightTexture2);
                // Each of the four cannons gets its own push/pop block. The block first applies
                // the body part's transform, so the cannon follows the torso, then adds the
                // cannon's own offset.
                event.getMatrixStack().func_227860_a_();
                playerModel.field_78115_e.func_228307_a_(event.getMatrixStack());
                // New model instances and render types are created on every call to this method.
                ModelCannons cannon = new ModelCannons();
                ResourceLocation texture = new ResourceLocation("eh:textures/models/suits/mark50/cannon.png");
                RenderType renderType = RenderType.func_228640_c_(texture);

                // The main cannon slides along x by ticks/20: 0 at tick 0, 0.5 at tick 10, and 1
                // from tick 20. The tick check comes before isEnd, so an end phase that starts
                // before tick 20 still follows the tick-based position.
                if(AnimationHelper.getTicks(player) < 20){
                    event.getMatrixStack().func_227861_a_(((float) AnimationHelper.getTicks(player))/20, -0.7F, 0.25d);
                }else if (isEnd(player)){
                    // During the end phase the cannon retracts as 1 - endTicks/20, for example 0.5
                    // at end tick 10.
                    event.getMatrixStack().func_227861_a_(1 - (((float) AnimationHelper.getTicksEnd(player))/20), -0.7F, 0.25d);
                } else {
                    event.getMatrixStack().func_227861_a_(1d, -0.7F, 0.25d);
                }
                cannon.func_225598_a_(event.getMatrixStack(), event.getBuffer().getBuffer(renderType), event.getLight(), OverlayTexture.field_229196_a_,1F, 1F, 1F, 1F);
                event.getMatrixStack().func_227865_b_();

                event.getMatrixStack().func_227860_a_();
                playerModel.field_78115_e.func_228307_a_(event.getMatrixStack());
                ModelCannons2 cannon2 = new ModelCannons2();
                ResourceLocation texture2 = new ResourceLocation("eh:textures/models/suits/mark50/cannon2.png");
                RenderType renderType2 = RenderType.func_228640_c_(texture2);

                // The smaller cannons move by ticks/12 and stop at 1.666, which is about 20/12.
                // They therefore arrive at the same tick as the main cannon, despite travelling
                // farther: tick 12 gives 1.0 and tick 19 gives about 1.58.
                if(AnimationHelper.getTicks(player) < 20){
                    event.getMatrixStack().func_227861_a_(((float) AnimationHelper.getTicks(player))/12, -0.85F, 0.25d);
                }else if (isEnd(player)){
                    event.getMatrixStack().func_227861_a_(1.666f - (((float) AnimationHelper.getTicksEnd(player))/12), -0.85F, 0.25d);
                } else {
                    event.getMatrixStack().func_227861_a_(1.666F, -0.85F, 0.25d);
                    // The glow pass goes to its own buffer before the base texture, and only while
                    // fully deployed. During sliding only the base texture is drawn.
                    cannon2.func_225598_a_(event.getMatrixStack(), event.getBuffer().getBuffer(typeLight2), event.getLight(), OverlayTexture.field_229196_a_,  1F, 1F, 1F, 1F);
                }
                cannon2.func_225598_a_(event.getMatrixStack(), event.getBuffer().getBuffer(renderType2), event.getLight(), OverlayTexture.field_229196_a_,1F, 1F, 1F, 1F);
                event.getMatrixStack().func_227865_b_();

                event.getMatrixStack().func_227860_a_();
                playerModel.field_78115_e.func_228307_a_(event.getMatrixStack());
                ModelCannons2 cannon3 = new ModelCannons2();
                ResourceLocation texture3 = new ResourceLocation("eh:textures/models/suits/mark50/cannon2.png");
                RenderType renderType3 = RenderType.func_228640_c_(texture3);

                // This block mirrors the previous cannon to negative x. Both the slide and the
                // retract are sign-flipped versions of the same numbers.
                if(AnimationHelper.getTicks(player) < 20){
                    event.getMatrixStack().func_227861_a_(-((float) AnimationHelper.getTicks(player))/12, -0.85F, 0.25d);
                }else if (isEnd(player)){
                    event.getMatrixStack().func_227861_a_(-1.666f + (((float) AnimationHelper.getTicksEnd(player))/12), -0.85F, 0.25d);
                } else {
                    event.getMatrixStack().func_227861_a_(-1.666F, -0.85F, 0.25d);
                    cannon3.func_225598_a_(event.getMatrixStack(), event.getBuffer().getBuffer(typeLight2), event.getLight(), OverlayTexture.field_229196_a_,  1F, 1F, 1F, 1F);
                }
                cannon3.func_225598_a_(event.getMatrixStack(), event.getBuffer().getBuffer(renderType3), event.getLight(), OverlayTexture.field_229196_a_,1F, 1F, 1F, 1F);
                event.getMatrixStack().func_227865_b_();

                event.getMatrixStack().func_227860_a_();
                playerModel.field_78115_e.func_228307_a_(event.getMatrixStack());
                // This block mirrors the main cannon to negative x and reuses the first block's
                // texture. Unlike the first block, it also draws the glow once deployed.
                ModelCannons cannonMirror = new ModelCannons();
                RenderType mirrorRenderType = RenderType.func_228640_c_(texture);

                if(AnimationHelper.getTicks(player) < 20){
                    event.getMatrixStack().func_227861_a_(-((float) AnimationHelper.getTicks(player))/20, -0.7F, 0.25d);
                }else if (isEnd(player)){
                    event.getMatrixStack().func_227861_a_(-1 + (((float) AnimationHelper.getTicksEnd(player))/20), -0.7F, 0.25d);
                } else {
                    event.getMatrixStack().func_227861_a_(-1d, -0.7F, 0.25d);
                    cannonMirror.func_225598_a_(event.getMatrixStack(), event.getBuffer().getBuffer(typeLight), event.getLight(), OverlayTexture.field_229196_a_,  1F, 1F, 1F, 1F);
                }
                cannonMirror.func_225598_a_(event.getMatrixStack(), event.getBuffer().getBuffer(mirrorRenderType), event.getLight(), OverlayTexture.field_229196_a_,1F, 1F, 1F, 1F);
                event.getMatrixStack().func_227865_b_();

            }
        }
    }

    /**
     * Draws the body slot's hand as an extra first-person arm. Because side is -1 for hand 1, every x
     * offset and every rotation scaled by side is flipped to the left side.
     */
    @OnlyIn(Dist.CLIENT)
    private void renderArmFirstPersonLeftArm(MatrixStack matrix, IRenderTypeBuffer buffer, int light, float equipProgress, float swingProgress, int hand, RenderHandEvent event){
        Minecraft mc = Minecraft.func_71410_x();
        float side = (float)(hand == 0 ? 1 : -1);
        // The swing offsets follow sine curves of swingProgress and its square root. With
        // swingProgress 0.25, swingRoot is 0.5, giving offsetX -0.3, offsetY 0, and offsetZ about
        // -0.28.
        float swingRoot = MathHelper.func_76129_c(swingProgress);
        float offsetX = -0.3F * MathHelper.func_76126_a(swingRoot * (float)Math.PI);
        float offsetY = 0.4F * MathHelper.func_76126_a(swingRoot * ((float)Math.PI * 2F));
        float offsetZ = -0.4F * MathHelper.func_76126_a(swingProgress * (float)Math.PI);
        // With hand 1, equipProgress -0.5 and no swing, the move is x = -1.05, y = -0.6 + 0.3 =
        // -0.3, and z = -0.72.
        matrix.func_227861_a_((double)(side * (offsetX + (hand == 0 ? 0.915F : 1.05F))), (double)(offsetY + -0.6F + equipProgress * -0.6F), (double)(offsetZ + -0.71999997F));
        matrix.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(side * 45.0F));
        float swingRotZ = MathHelper.func_76126_a(swingProgress * swingProgress * (float)Math.PI);
        float swingRotY = MathHelper.func_76126_a(swingRoot * (float)Math.PI);
        matrix.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(side * swingRotY * 70.0F));
        matrix.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(side * swingRotZ * -20.0F));
        ClientPlayerEntity clientPlayer = mc.field_71439_g;
        // These fixed moves and rotations are all scaled by side, so the same sequence mirrors
        // between hands. The order matters, because each rotation changes the axes that later
        // translations use.
        matrix.func_227861_a_((double)(side * -1.0f), ((double)3.6f), 3.5);
        matrix.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(side * 120f));
        matrix.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(200f));
        matrix.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(side * -135f));
        matrix.func_227861_a_((double)(side * 5.7F), 0.0D, 0.0D);

        // renderHand passes event.getMatrixStack() as matrix, so these steps act on the same
        // stack. They use positive angles, the opposite sign of renderHandPost. The same 5-tick
        // unwind applies, from 25/20 down to 5/4.
        if (isActive(clientPlayer)) {
            if (!isEnd(clientPlayer)) {
                event.getMatrixStack().func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(Math.min(25, AnimationHelper.getTicks(clientPlayer) * 5)));
                event.getMatrixStack().func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(Math.min(20, AnimationHelper.getTicks(clientPlayer) * 5)));
                event.getMatrixStack().func_227861_a_(0.25D, -0.12F, -0.2F);
            } else if (AnimationHelper.getTicksEnd(clientPlayer) < 5) {
                event.getMatrixStack().func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(25 - AnimationHelper.getTicksEnd(clientPlayer) * 5));
                event.getMatrixStack().func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(20 - AnimationHelper.getTicksEnd(clientPlayer) * 4));
            }
        }


        // The body slot draws the arm with the transforms built above. The caller's pop then
        // discards them.
        EHPlayerHelper.getSlotBody(clientPlayer).renderHand(clientPlayer, matrix, buffer, light, OverlayTexture.field_229196_a_);
    }
}
