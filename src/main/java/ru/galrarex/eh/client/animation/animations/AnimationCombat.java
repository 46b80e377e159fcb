/*
 * Holds a combat pose while the animation is active. In the third-person model the left arm copies
 * the right arm's pose, and in first person an extra left arm from the body slot is drawn.
 * onUpdate clears the state through AnimationHelper as soon as isEnd reports the end phase, so
 * there is no retract stage. isAiming is true for any positive tick count while the animation is
 * active.
 */
package ru.galrarex.eh.client.animation.animations;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

import ru.galrarex.eh.client.animation.AnimationHelper;
import ru.galrarex.eh.client.animation.EHAnimation;
import ru.galrarex.eh.client.event.PlayerAnimationEvent;
import ru.galrarex.eh.management.EHPlayerHelper;

public class AnimationCombat extends EHAnimation {

    public AnimationCombat(String name) {
        super(name);
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        if (isActive(player) && isEnd(player)) {
            // The reset happens on the first update of the end phase, with no end-tick delay.
            AnimationHelper.reset(player);
        }
    }

    public boolean isAiming(PlayerEntity player) {
        return isActive(player) && AnimationHelper.getTicks(player) > 0;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        PlayerEntity player = mc.field_71439_g;
        // The extra arm is drawn only when the main hand is not left and the offhand is empty.
        if (player.func_184591_cq() != HandSide.LEFT && player.func_184592_cb().func_190926_b() && isActive(player)) {
            event.getMatrixStack().func_227860_a_();
            // The swing value is read from the player field rather than the event, and side is 1
            // for hand 0, -1 otherwise. The only call passes 1, so every side-scaled step places
            // the arm on the left.
            renderArmFirstPersonLeftArm(event.getMatrixStack(), event.getBuffers(), event.getLight(), -0.5f, player.field_70733_aJ, 1, event);
            event.getMatrixStack().func_227865_b_();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupPlayerAnimation(PlayerAnimationEvent.SetupAnimation.Post event) {
        super.setupPlayerAnimation(event);
            if (isActive(event.getPlayer())) {
                // Mirror the right arm's pose onto the left arm
                event.getModelPlayer().field_178724_i.field_78795_f = event.getModelPlayer().field_178723_h.field_78795_f;
                // Yaw and roll are negated so the pose mirrors across the body. Pitch is copied
                // unchanged, because raising an arm is the same on both sides.
                event.getModelPlayer().field_178724_i.field_78796_g = -event.getModelPlayer().field_178723_h.field_78796_g;
                event.getModelPlayer().field_178724_i.field_78808_h = -event.getModelPlayer().field_178723_h.field_78808_h;
            }
    }

    @OnlyIn(Dist.CLIENT)
    private void renderArmFirstPersonLeftArm(MatrixStack matrix, IRenderTypeBuffer buffer, int light, float equipProgress, float swingProgress, int hand, RenderHandEvent event){
        Minecraft mc = Minecraft.func_71410_x();
        float side = (float)(hand == 0 ? 1 : -1);
        float swingRoot = MathHelper.func_76129_c(swingProgress);
        float offsetX = -0.3F * MathHelper.func_76126_a(swingRoot * (float)Math.PI);
        float offsetY = 0.4F * MathHelper.func_76126_a(swingRoot * ((float)Math.PI * 2F));
        float offsetZ = -0.4F * MathHelper.func_76126_a(swingProgress * (float)Math.PI);
        // With no swing and equipProgress -0.5, this moves by x = -1.05, y = -0.3, and z = -0.72.
        matrix.func_227861_a_((double)(side * (offsetX + (hand == 0 ? 0.915F : 1.05F))), (double)(offsetY + -0.6F + equipProgress * -0.6F), (double)(offsetZ + -0.71999997F));
        matrix.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(side * 45.0F));
        float swingRotZ = MathHelper.func_76126_a(swingProgress * swingProgress * (float)Math.PI);
        float swingRotY = MathHelper.func_76126_a(swingRoot * (float)Math.PI);
        matrix.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(side * swingRotY * 70.0F));
        matrix.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(side * swingRotZ * -20.0F));
        ClientPlayerEntity clientPlayer = mc.field_71439_g;
        // These fixed steps are scaled by side and are order-dependent, since each rotation turns
        // the axes that later moves use.
        matrix.func_227861_a_((double)(side * -1.0f), ((double)3.6f), 3.5);
        matrix.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(side * 120f));
        matrix.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(200f));
        matrix.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(side * -135f));
        matrix.func_227861_a_((double)(side * 5.7F), 0.0D, 0.0D);


        // If the body slot is null the draw is skipped. The transforms pushed above are still
        // undone by the caller's pop.
        if (EHPlayerHelper.getSlotBody(clientPlayer) != null)
        EHPlayerHelper.getSlotBody(clientPlayer).renderHand(clientPlayer, matrix, buffer, light, OverlayTexture.field_229196_a_);
    }
}
