/*
 * Animates the player's left arm through a raise phase and an end (lowering) phase, timed by the
 * tick counters in AnimationHelper. onUpdate clears the shared state a little way into the end
 * phase. setupPlayerAnimation poses the third-person model's left arm from the same counters.
 * renderHand draws a separate suit arm in first person when the primary hand is not the left one
 * and the off hand is empty. renderArmFirstPerson builds that arm's transform in a fixed order:
 * swing and equip offsets, fixed suit-arm placement, then the tick-driven raise or lower
 * rotations, and finally the draw.
 */
package ru.galrarex.eh.client.animation.animations;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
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
import ru.galrarex.eh.client.models.suits.ModelMark50;
import ru.galrarex.eh.management.EHPlayerHelper;

public class AnimationLeftArm extends EHAnimation {


    public AnimationLeftArm(String name) {
        super(name);
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        // Only the end phase matters here. Once getTicksEnd passes 5 (its sixth tick) the state is
        // reset, one tick after setupPlayerAnimation has brought the arm back to 0 degrees at end
        // tick 5.
        if (isActive(player)) {
            if (isEnd(player)) {
                if (AnimationHelper.getTicksEnd(player) > 5) {
                    AnimationHelper.reset(player);
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event) {
        PlayerEntity player = Minecraft.func_71410_x().field_71439_g;

        // Draws only when the primary hand is not the left one, the off hand is empty and this
        // animation is active. The push and pop keep the suit arm's transforms from reaching
        // whatever is rendered afterwards on this stack.
        if (player.func_184591_cq() != HandSide.LEFT && player.func_184592_cb().func_190926_b() && this.isActive(player)) {
            event.getMatrixStack().func_227860_a_();
            // handIndex 1 makes side = -1, which mirrors the X offsets and the side-scaled angles to the
            // left side and selects trans 1.05. equipProgress -0.5 raises the Y offset by 0.3.
            this.renderArmFirstPerson(event.getMatrixStack(), event.getBuffers(), event.getLight(), -0.5f, event.getSwingProgress(), 1, event);
            event.getMatrixStack().func_227865_b_();
        }
    }

    public boolean isAiming(PlayerEntity player) {
        // True from raise tick 6 on. By then 16 * 6 = 96 is past 80, so the arm already holds the
        // head-tracking pose set in setupPlayerAnimation.
        return isActive(player) && AnimationHelper.getTicks(player) > 5;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupPlayerAnimation(PlayerAnimationEvent.SetupAnimation.Post e) {
        // The base setup runs first, so the pose written below overrides it.
        super.setupPlayerAnimation(e);
        if (isActive(e.getPlayer())) {
            if (!isEnd(e.getPlayer())) {
                // Pitch ramps 16 degrees per tick and is capped at 80. Tick 3 gives -48 degrees,
                // and tick 5 reaches -80.
                e.getModelPlayer().field_178724_i.field_78795_f = -(float) Math.toRadians(Math.min(80, 16 * AnimationHelper.getTicks(e.getPlayer())));
                // From tick 5 on, the arm stays at -80 degrees plus the head's pitch and copies
                // the head's yaw, so it points where the player looks.
                if (16 * AnimationHelper.getTicks(e.getPlayer()) >= 80) {
                    e.getModelPlayer().field_178724_i.field_78795_f = (float) (Math.toRadians(-80) + e.getModelPlayer().field_78116_c.field_78795_f);
                    e.getModelPlayer().field_178724_i.field_78796_g = e.getModelPlayer().field_78116_c.field_78796_g;
                }
            } else {
                // Lowering runs the ramp backwards: end tick 2 gives -48 degrees and end tick 5
                // gives 0.
                e.getModelPlayer().field_178724_i.field_78795_f = -(float) Math.toRadians(80 - 16 * AnimationHelper.getTicksEnd(e.getPlayer()));
            }
        }
    }

    // Draws the suit's left arm model in first person, following the vanilla arm transform
    @OnlyIn(Dist.CLIENT)
    private void renderArmFirstPerson(MatrixStack matrix, IRenderTypeBuffer buffer, int combinedLight, float equipProgress, float swingProgress, int handIndex, RenderHandEvent event) {
        Minecraft mc = Minecraft.func_71410_x();

        // handIndex 0 gives side = 1 and trans 0.915. Any other value gives side = -1 and trans 1.05.
        float side = handIndex == 0 ? 1.0F : -1.0F;
        // With swingProgress 0.25, swingRoot is 0.5, offsetX is -0.3, offsetY is 0 and offsetZ is
        // about -0.28. With no swing, all three are 0.
        float swingRoot = MathHelper.func_76129_c(swingProgress);
        float offsetX = -0.3F * MathHelper.func_76126_a(swingRoot * (float) Math.PI);
        float offsetY = 0.4F * MathHelper.func_76126_a(swingRoot * ((float) Math.PI * 2F));
        float offsetZ = -0.4F * MathHelper.func_76126_a(swingProgress * (float) Math.PI);
        float trans = handIndex == 0 ? 0.915F : 1.05f;
        matrix.func_227861_a_(side * (offsetX + trans), offsetY + -0.6F + equipProgress * -0.6F, offsetZ + -0.71999997F);
        matrix.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(side * 45.0F));
        // Both swing angles are 0 when swingProgress is 0, so without a swing only the 45-degree
        // turn above applies.
        float swingRotZ = MathHelper.func_76126_a(swingProgress * swingProgress * (float) Math.PI);
        float swingRotY = MathHelper.func_76126_a(swingRoot * (float) Math.PI);
        matrix.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(side * swingRotY * 70.0F));
        matrix.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(side * swingRotZ * -20.0F));

        ClientPlayerEntity player = mc.field_71439_g;
        // These fixed offsets and angles place the suit arm. Each X offset and each side-scaled angle
        // flips with side, but the 200 angle does not.
        matrix.func_227861_a_(side * (float) -1, 3.6f, 3.5);
        matrix.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(side * 120.0F));
        matrix.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(200.0F));
        matrix.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(side * -135.0F));
        matrix.func_227861_a_(side * 5.7f, 0, 0);

        // These calls rotate the event's stack, which is the same stack renderHand passes in as
        // matrix, so they compose after the placement above. While raising, Z reaches 25 degrees
        // at tick 5 and Y reaches 20 at tick 4, followed by a fixed shift.
        if (this.isActive(player)) {
            if (!isEnd(player)) {
                event.getMatrixStack().func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(Math.min(25, AnimationHelper.getTicks(player) * 5)));
                event.getMatrixStack().func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(Math.min(20, AnimationHelper.getTicks(player) * 5)));
                event.getMatrixStack().func_227861_a_(0.25, -0.12f, -0.2f);
            } else {
                // Lowering takes off 5 degrees of Z and 4 of Y per end tick, so both reach 0 at
                // end tick 5.
                event.getMatrixStack().func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(25 - AnimationHelper.getTicksEnd(player) * 5));
                event.getMatrixStack().func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(20 - AnimationHelper.getTicksEnd(player) * 4));
            }
        }



        // A new model is built on each call. The texture comes from the body slot's
        // getArmorTexture for the chest-slot item, and only the LeftArm part is drawn, with no
        // overlay and full-white colour.
        ModelMark50 model = new ModelMark50();
        ResourceLocation texture = new ResourceLocation(EHPlayerHelper.getSlotBody(player).getArmorTexture(player.func_184582_a(EquipmentSlotType.CHEST), player, EquipmentSlotType.CHEST, ""));
        RenderType renderType = RenderType.func_228640_c_(texture);
        model.LeftArm.func_228309_a_(matrix, buffer.getBuffer(renderType), combinedLight, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
    }
}
