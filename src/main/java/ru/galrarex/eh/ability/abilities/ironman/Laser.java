/*
 * Defines a press-and-hold beam ability that, while the right-arm aim animation is active, traces
 * from the player, damages a hit entity on every update and now and then removes a hit block.
 * start checks the reload counter and sets a 60-tick duration and a 60-tick reload. end stops the
 * animation. onUpdate applies the world effects, and the two client render hooks draw a beam as
 * long as the same trace. The hooks draw only while reload is below its maximum and the arm is
 * aiming: in third person from the model's arm, in first person from a fixed screen offset.
 */
package ru.galrarex.eh.ability.abilities.ironman;

import java.awt.Color;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.client.EHRenderHelper;
import ru.galrarex.eh.client.animation.AnimationHelper;
import ru.galrarex.eh.client.animation.EHAnimations;
import ru.galrarex.eh.client.event.RenderLayerEvent;
import ru.galrarex.eh.management.EHDamageSource;
import ru.galrarex.eh.management.EHHelper;

public class Laser extends Ability {

    public Laser() {
        super("laser");
    }

    @Override
    public AbilityType getType() {
        return AbilityType.PRESSED_TIMED;
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Laser";
    }

    @Override
    public void start(PlayerEntity player) {
        // Activation goes ahead only once the reload counter is zero or below; pressing earlier
        // calls resetTicks instead, so no durations are set and no arm animation starts.
        if (getReload(player) <= 0) {
            setMaxTicks(player, 60);
            setMaxReload(player, 60);
            // The RIGHT_ARM animation started here is what onUpdate and both renderers test with
            // isAiming, so it gates all damage and drawing.
            AnimationHelper.start(player, EHAnimations.RIGHT_ARM);
        } else {
            resetTicks(player, true);
        }
    }

    @Override
    public void end(PlayerEntity player) {
        // Once the animation ends, isAiming fails, and onUpdate and the renderers stop acting.
        AnimationHelper.end(player);
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        super.onUpdate(player);
        if (EHAnimations.RIGHT_ARM.isAiming(player)) {
            // The trace runs on every update while aiming, so a target in the beam takes 5 damage
            // per update rather than once per activation.
            RayTraceResult rtr = EHHelper.getRayTrace(player, 100);
            if (rtr.func_216346_c() == RayTraceResult.Type.ENTITY) {
                EntityRayTraceResult ertr = (EntityRayTraceResult) rtr;
                Entity entity = ertr.func_216348_a();
                // The self check keeps the shooter from damaging itself if the trace reports the
                // player.
                if (entity != player && entity != null)
                    entity.func_70097_a(EHDamageSource.causeLaserDamage(entity.getEntity(), player, false), 5F);
            }
            if (rtr.func_216346_c() == RayTraceResult.Type.BLOCK) {
                // Blocks are handled only on ticks divisible by 20, for example ticks 20 and 40,
                // whereas entity damage applies on every update.
                if (getCurrentTick(player) % 20 == 0) {
                    BlockRayTraceResult brtr = (BlockRayTraceResult) rtr;
                    Block block = player.field_70170_p.func_180495_p(brtr.func_216350_a()).func_177230_c();
                    // Five listed blocks are never touched; any other block is replaced with the
                    // default state of Blocks.field_150350_a, but only if the material check on
                    // the next line also passes.
                    if (block != Blocks.field_150357_h && block != Blocks.field_150343_Z && block != Blocks.field_150477_bB && block != Blocks.field_150384_bq && block != Blocks.field_150378_br)
                        if (player.field_70170_p.func_180495_p(brtr.func_216350_a()).func_185904_a().func_76220_a())
                            player.field_70170_p.func_175656_a(brtr.func_216350_a(), Blocks.field_150350_a.func_176223_P());
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        PlayerEntity player = (PlayerEntity) event.getEntityLiving();
        // The same test that gates the beam: reload below its maximum and the right arm aiming.
        if (this.getReload(player) < this.getMaxReload(player) && EHAnimations.RIGHT_ARM.isAiming(player)) {
            RayTraceResult hitResult = EHHelper.getRayTrace(player, 100);
            // The beam length is the distance to the hit point of the same trace call onUpdate
            // uses, so the drawn beam ends at the point the trace reports.
            double distance = event.getEntityLiving().func_174824_e(1F).func_72438_d(hitResult.func_216347_e());
            float alpha = 1F;
            Color color = Color.RED;
            if (alpha > 0) {
                // The box runs from the origin toward negative z by distance; after the 0.03125
                // expansion, a distance of 10 gives z from -10.03125 to 0.03125 and x and y from
                // -0.13125 to 0.03125.
                AxisAlignedBB box = new AxisAlignedBB(-0.1, -0.1, 0, 0, 0, -distance).func_186662_g(0.03125F);
                // Opens a matrix stack level that the call after the model branch closes, so the
                // arm transform does not leak into later layers.
                event.getMatrixStack().func_227860_a_();
                EntityModel model = event.getRenderer().func_217764_d();
                if (model instanceof PlayerModel) {
                    PlayerModel playerModel = (PlayerModel) model;
                    // Moves the stack into the model arm's pose, so the beam follows the arm's
                    // animated rotation.
                    playerModel.field_178723_h.func_228307_a_(event.getMatrixStack());
                    event.getMatrixStack().func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(-90F));
                    // The two 0.4 scales shrink only x and y, to 0.16 in total, while z stays at 1
                    // so the beam length still equals the traced distance; the -0.65 shift between
                    // them is applied in the once-scaled space.
                    event.getMatrixStack().func_227862_a_(0.4F, 0.4F, 1);
                    event.getMatrixStack().func_227861_a_(0.00, 0.00, -0.65);
                    event.getMatrixStack().func_227862_a_(0.4F, 0.4F, 1);
                    // An opaque white core is drawn first, then a red shell grown by another 0.09
                    // at half alpha around it.
                    EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), box, 1, 1, 1, alpha, event.getLight());
                    EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), box.func_186662_g(0.09F), color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, 0.5F, event.getLight());
                }
                event.getMatrixStack().func_227865_b_();
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event) {
        super.renderHand(event);
        Minecraft mc = Minecraft.func_71410_x();
        PlayerEntity player = mc.field_71439_g;
        if (this.getReload(player) < this.getMaxReload(player) && EHAnimations.RIGHT_ARM.isAiming(player)) {
            Color color = Color.RED;
            RayTraceResult hitResult = EHHelper.getRayTrace(player, 100);
            double distance = player.func_174824_e(1F).func_72438_d(hitResult.func_216347_e());
            AxisAlignedBB box = new AxisAlignedBB(-0.1, -0.1, 0, 0, 0, -distance).func_186662_g(0.03125F);
            event.getMatrixStack().func_227860_a_();
            // First person has no model arm to follow, so a fixed offset places the start of the
            // beam.
            event.getMatrixStack().func_227861_a_(0.72F, -0.58F, -1.4F);
            event.getMatrixStack().func_227862_a_(0.4F, 0.4F, 1);
            event.getMatrixStack().func_227862_a_(0.4F, 0.4F, 1);
            // Here the red shell, grown by 0.12, is drawn before the white core, the reverse of
            // the third-person order.
            EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffers().getBuffer(RenderType.func_228657_l_()), box.func_186662_g(0.12F), color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, 0.5F, event.getLight());
            EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffers().getBuffer(RenderType.func_228657_l_()), box, 1, 1, 1, 1, event.getLight());
            event.getMatrixStack().func_227865_b_();
        }
    }

}
