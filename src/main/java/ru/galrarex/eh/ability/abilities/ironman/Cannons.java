/*
 * Runs a timed ability whose reload and cooldown counters, inherited from Ability, connect
 * server-side firing with client-side drawing. start decides whether activation goes ahead, sets
 * both limits to 150 and starts the CANNONS animation. onUpdate adds to reload every tick and to
 * cooldown while that animation reports aiming. Past 20, onUpdate plays a looping sound and spawns
 * an EntityCannonsRay each server tick. renderArmorLayerPost (third person) and renderHand (first
 * person) read the same cooldown to draw glowing boxes: bars that fade in over the first ten
 * ticks, a sphere from 11 to 19, and a beam three units longer per tick of cooldown once it passes
 * 20. end stops the animation that start began.
 */
package ru.galrarex.eh.ability.abilities.ironman;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.TickEvent;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.client.EHRenderHelper;
import ru.galrarex.eh.client.animation.AnimationHelper;
import ru.galrarex.eh.client.animation.EHAnimations;
import ru.galrarex.eh.client.event.RenderLayerEvent;
import ru.galrarex.eh.client.renderer.EHRenderType;
import ru.galrarex.eh.entity.projectile.EntityCannonsRay;
import ru.galrarex.eh.management.EHHelper;
import ru.galrarex.eh.sound.EHSounds;

/**
 * Registered under the id "cannon" through the Ability constructor; its display name and type are
 * fixed constants.
 */
public class Cannons extends Ability {

    public Cannons() {
        super("cannon");
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Cannons";
    }

    @Override
    public AbilityType getType() {
        return AbilityType.PRESSED_TIMED;
    }

    @Override
    public void start(PlayerEntity player) {
        // Activation needs both func_190926_b checks to pass, on the func_184614_ca and
        // func_184592_cb results. If either fails, the press is cancelled at once with
        // resetTicks(player, true), the same call onUpdate uses to abort.
        if (player.func_184614_ca().func_190926_b() && player.func_184592_cb().func_190926_b()) {
            // Five other abilities receive resetTicks(player, true), the call this class uses to
            // cancel itself, before this one may begin.
            EHAbilities.CRAB_CANNON.resetTicks(player, true);
            EHAbilities.KNIFE.resetTicks(player, true);
            EHAbilities.KNIFE_2.resetTicks(player, true);
            EHAbilities.HAMMERS.resetTicks(player, true);
            EHAbilities.REPULSOR.resetTicks(player, true);
            // A new activation is armed only when reload is at or below zero; both limits are then
            // set to 150 and the CANNONS animation starts, and its aiming state drives onUpdate
            // and both render methods. With reload still at, say, 3, the press is cancelled
            // instead.
            if (getReload(player) <= 0) {
                setMaxReload(player, 150);
                setMaxTicks(player, 150);
                AnimationHelper.start(player, EHAnimations.CANNONS);
            } else resetTicks(player, true);
        } else resetTicks(player, true);
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        super.onUpdate(player);
        // This guard is checked again on every tick, so the ability cancels partway through as
        // soon as either check fails.
        if (player.func_184614_ca().func_190926_b() && player.func_184592_cb().func_190926_b()) {
            // Cooldown is read here before this tick's increment. At 20 the ray fires below,
            // because cooldown has by then become 21, but the sound only starts on the next tick,
            // when the read value is 21. At 20 or less, stopSound is called on every tick.
            int cooldown = getCooldown(player);
            if (cooldown > 20) {
                EHSounds.playSound(player, "repulsor_cannons");
            } else EHSounds.stopSound(player, "repulsor_cannons");
            player.field_70125_A = 0;
            player.field_70127_C = 0;


            // Reload goes up by one on every tick the guard passes, whether aiming or not; start
            // only arms a new activation while it is at or below zero.
            setReload(player, getReload(player) + 1);

            // Cooldown grows only while the animation reports aiming. It is the single value both
            // render methods use for fades, the sphere window and the beam length.
            if(EHAnimations.CANNONS.isAiming(player)) {
                setCooldown(player, getCooldown(player) + 1);
                // Once charged, the server fires a ray every tick while aiming
                if (getCooldown(player) > 20 && !player.field_70170_p.field_72995_K) {
                    // Each qualifying tick creates one ray, passes it 100, gives it the player's
                    // coordinates with y raised by 1, and adds it to the world. Holding the aim
                    // past the charge therefore spawns one ray per server tick, twenty a second at
                    // the standard tick rate.
                    EntityCannonsRay entity = new EntityCannonsRay(player.field_70170_p, player, 100);
                    entity.func_234612_a_(player, 0, player.field_70177_z, 0, 5f, 0f);
                    entity.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_() + 1, player.func_226281_cx_());
                    player.field_70170_p.func_217376_c(entity);
                }
                float yawRadians = (float) Math.toRadians(player.field_70177_z);
                Vector3d forwardDirection = new Vector3d(Math.sin(yawRadians), 0, -Math.cos(yawRadians));
                Vector3d playerPosition = new Vector3d(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
                playerPosition.func_178787_e(forwardDirection.func_186678_a(-3));
                EHHelper.getOffsetX(player, 1, true);
            }



        } else resetTicks(player, true);
    }

    @Override
    public void end(PlayerEntity player) {
        // Reverses the AnimationHelper.start call made in start.
        AnimationHelper.end(player);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void onTickClient(TickEvent.ClientTickEvent event) {
        super.onTickClient(event);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        // Only players whose CANNONS animation reports aiming get the overlay; it is drawn after
        // the armour layer and sized from the cooldown this side holds.
        if (event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();
            if(EHAnimations.CANNONS.isAiming(player)) {

                // This blue is used for every halo layer; the inner core boxes use white (1, 1,
                // 1).
                Color c = new Color(1, 153, 227);
                float cooldown = getCooldown(player);
                // Every box starts at z 0 and reaches toward negative z, then grows by 1/32: bb is
                // 1.1 deep, bb1 2.2, bb2 2.77, and bb3 is cooldown*3 deep, so 90 at cooldown 30.
                float length1 = 2.2F;
                float length2 = 2.77F;
                double height = 2.2F / 2;
                float alpha = 1f;

                if (alpha > 0) {
                    AxisAlignedBB bb = new AxisAlignedBB(-0.1, -0.1, 0, 0, 0, -height).func_186662_g(1 / 32f);
                    AxisAlignedBB bb1 = new AxisAlignedBB(-0.05, -0.8, 0, 0, 0, -length1).func_186662_g(1 / 32f);
                    AxisAlignedBB bb2 = new AxisAlignedBB(-0.05, -0.4, 0, 0, 0, -length2).func_186662_g(1 / 32f);
                    AxisAlignedBB bb3 = new AxisAlignedBB(-0.6, -0.6, 0, 0, 0, -cooldown * 3).func_186662_g(1 / 32f);
                    EntityModel model = event.getRenderer().func_217764_d();
                    // Boxes are drawn only on a PlayerModel, because its field_78115_e part
                    // supplies the transform they hang from.
                    if (model instanceof PlayerModel<?>) {
                        PlayerModel playerModel = (PlayerModel) model;
                        // This outer func_227860_a_ is balanced by the final func_227865_b_ of the
                        // block. Between them, field_78115_e.func_228307_a_ applies that part's
                        // transform to every nested group. Each group pushes and pops its own
                        // entry, so rotations and offsets never pile up from one group to the
                        // next.
                        event.getMatrixStack().func_227860_a_();
                        playerModel.field_78115_e.func_228307_a_(event.getMatrixStack());
                        event.getMatrixStack().func_227860_a_();
                        // Short bb bars are drawn as a mirrored pair: -20 degrees with x offset
                        // 1.5, then +20 with -1.5. The 0.4 scale comes before the offset, so 1.5
                        // becomes 0.6. Together with the 0.9 scale, x and y shrink to 0.36 while
                        // the z length stays whole.
                        event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(-20));
                        event.getMatrixStack().func_227862_a_(0.4f, 0.4f, 1);
                        event.getMatrixStack().func_227861_a_(1.5, 0.4, -0.5);
                        event.getMatrixStack().func_227862_a_(0.9f, 0.9f, 1);
                        // Alpha rises with cooldown up to 10. At cooldown 5 the white core is 0.5
                        // and the blue layer 0.25; from 11 onward both are 1.
                        EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), bb, 1, 1, 1, (cooldown <= 10) ? (cooldown / 10f) : 1, event.getLight());
                        EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), bb.func_186662_g(0.09f), c.getRed() / 255, c.getGreen() / 255f, c.getBlue() / 255f, (cooldown <= 10) ? (cooldown / 20f) : 1, event.getLight());
                        event.getMatrixStack().func_227865_b_();

                        event.getMatrixStack().func_227860_a_();
                        event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(20));
                        event.getMatrixStack().func_227862_a_(0.4f, 0.4f, 1);
                        event.getMatrixStack().func_227861_a_(-1.5, 0.4, -0.5);
                        event.getMatrixStack().func_227862_a_(0.9f, 0.9f, 1);
                        EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), bb, 1, 1, 1, (cooldown <= 10) ? (cooldown / 10f) : 1, event.getLight());
                        EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), bb.func_186662_g(0.09f), c.getRed() / 255, c.getGreen() / 255f, c.getBlue() / 255f, (cooldown <= 10) ? (cooldown / 20f) : 1, event.getLight());
                        event.getMatrixStack().func_227865_b_();

                        event.getMatrixStack().func_227860_a_();
                        // The bb1 pair sits at ±25 degrees and has three layers. The core is
                        // narrowed by func_72314_b(-0.12, -0.12, 0) in x and y only; one blue
                        // layer is fixed at 0.3 alpha and a wider one fades in. At cooldown 5 the
                        // core is 0.2 and the outer layer 0.125, capped at 0.4 and 0.25 after 10.
                        event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(25));
                        event.getMatrixStack().func_227862_a_(0.4f, 0.4f, 1);
                        event.getMatrixStack().func_227861_a_(-2.05f, 0.4, 0.5);
                        event.getMatrixStack().func_227862_a_(0.9f, 0.9f, 1);
                        EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), bb1.func_72314_b(-0.12f, -0.12f, 0), 1, 1, 1, (cooldown <= 10) ? (cooldown / 25f) : 0.4F, event.getLight());
                        EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), bb1.func_186662_g(0.09f), c.getRed() / 255, c.getGreen() / 255f, c.getBlue() / 255f, 0.3F, event.getLight());
                        EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), bb1.func_186662_g(0.15f), c.getRed() / 255, c.getGreen() / 255f, c.getBlue() / 255f, (cooldown <= 10) ? (cooldown / 40f) : 0.25F, event.getLight());
                        event.getMatrixStack().func_227865_b_();

                        event.getMatrixStack().func_227860_a_();
                        event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(-25));
                        event.getMatrixStack().func_227862_a_(0.4f, 0.4f, 1);
                        event.getMatrixStack().func_227861_a_(2.05f, 0.4, 0.5);
                        event.getMatrixStack().func_227862_a_(0.9f, 0.9f, 1);
                        EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), bb1.func_72314_b(-0.12f, -0.12f, 0), 1, 1, 1, (cooldown <= 10) ? (cooldown / 25f) : 0.4F, event.getLight());
                        EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), bb1.func_186662_g(0.09f), c.getRed() / 255, c.getGreen() / 255f, c.getBlue() / 255f, 0.3F, event.getLight());
                        EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), bb1.func_186662_g(0.15f), c.getRed() / 255, c.getGreen() / 255f, c.getBlue() / 255f, (cooldown <= 10) ? (cooldown / 40f) : 0.25F, event.getLight());
                        event.getMatrixStack().func_227865_b_();

                        event.getMatrixStack().func_227860_a_();
                        // The bb2 pair sits at ±35 degrees with x offsets ±3.45 and z 1.1. At
                        // cooldown 5 the core is about 0.143 and the blue layers 0.125 and 0.1,
                        // capped at 0.35, 0.25 and 0.15.
                        event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(-35));
                        event.getMatrixStack().func_227862_a_(0.4f, 0.4f, 1);
                        event.getMatrixStack().func_227861_a_(3.45f, 0.4, 1.1);
                        event.getMatrixStack().func_227862_a_(0.9f, 0.9f, 1);
                        EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), bb2.func_72314_b(-0.16f, -0.16f, 0), 1, 1, 1, (cooldown <= 10) ? (cooldown / 35f) : 0.35F, event.getLight());
                        EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), bb2.func_186662_g(0.06f), c.getRed() / 255, c.getGreen() / 255f, c.getBlue() / 255f, (cooldown <= 10) ? (cooldown / 40f) : 0.25F, event.getLight());
                        EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), bb2.func_186662_g(0.11f), c.getRed() / 255, c.getGreen() / 255f, c.getBlue() / 255f, (cooldown <= 10) ? (cooldown / 50f) : 0.15F, event.getLight());
                        event.getMatrixStack().func_227865_b_();

                        event.getMatrixStack().func_227860_a_();
                        event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(35));
                        event.getMatrixStack().func_227862_a_(0.4f, 0.4f, 1);
                        event.getMatrixStack().func_227861_a_(-3.45f, 0.4, 1.1);
                        event.getMatrixStack().func_227862_a_(0.9f, 0.9f, 1);
                        EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), bb2.func_72314_b(-0.16f, -0.16f, 0), 1, 1, 1, (cooldown <= 10) ? (cooldown / 35f) : 0.35F, event.getLight());
                        EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), bb2.func_186662_g(0.06f), c.getRed() / 255, c.getGreen() / 255f, c.getBlue() / 255f, (cooldown <= 10) ? (cooldown / 40f) : 0.25F, event.getLight());
                        EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), bb2.func_186662_g(0.11f), c.getRed() / 255, c.getGreen() / 255f, c.getBlue() / 255f, (cooldown <= 10) ? (cooldown / 50f) : 0.15F, event.getLight());
                        event.getMatrixStack().func_227865_b_();

                        // The beam group has no rotation, and its z scale of 1 keeps bb3's full
                        // depth. At cooldown 30 the beam runs about 90 units. It is drawn only
                        // above 20, the same count at which onUpdate starts spawning rays.
                        event.getMatrixStack().func_227860_a_();
                        event.getMatrixStack().func_227862_a_(0.4f, 0.4f, 1);
                        event.getMatrixStack().func_227861_a_(0.25, 0.3, -2);
                        event.getMatrixStack().func_227862_a_(0.9f, 0.9f, 1);


                        if(cooldown > 20) {
                            EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), bb3.func_186662_g(0.15f), 1, 1, 1, alpha, event.getLight());
                            EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), bb3.func_186662_g(0.3f), c.getRed() / 255, c.getGreen() / 255f, c.getBlue() / 255f, 0.5F, event.getLight());
                        }
                        event.getMatrixStack().func_227865_b_();

                        event.getMatrixStack().func_227860_a_();
                        // The 0.3-radius sphere shows only for cooldown strictly between 10 and
                        // 20, that is 11 to 19 for whole counts. Nothing is drawn here at exactly
                        // 20, and the beam takes over from 21. Its offset uses the beam's numbers,
                        // but without the beam group's 0.4 scale.
                        if (cooldown < 20 && cooldown > 10) {
                            event.getMatrixStack().func_227861_a_(0.25, 0.3, -2);
                            EHRenderHelper.renderSphere(event.getMatrixStack(), event.getBuffer().getBuffer(EHRenderType.getFill()), 0.3F, 16, 16, event.getLight(), c);
                        }
                        event.getMatrixStack().func_227865_b_();
                        event.getMatrixStack().func_227865_b_();
                    }
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderHand(RenderHandEvent event) {
        // The first-person view draws the bb, bb1 and bb3 groups. Here bb1 is 3.5 long instead of
        // 2.2, and its pair sits at ±45 degrees.
        super.renderHand(event);
        Minecraft mc = Minecraft.func_71410_x();
        // The player comes from Minecraft.func_71410_x() rather than from the event, so the
        // overlay follows that player's aiming and cooldown.
        PlayerEntity player = mc.field_71439_g;
        if(EHAnimations.CANNONS.isAiming(player)) {
            Color c = new Color(1, 153, 227);
            float cooldown = getCooldown(player);
            float length1 = 7 / 2f;
            float length2 = 8 / 2f;
            double height = 2.2F / 2;
            float alpha = 1f;

            // Same box construction as the third-person view: each box extends from z 0 toward
            // negative z and grows by 1/32 before drawing.
            AxisAlignedBB bb = new AxisAlignedBB(-0.1, -0.1, 0, 0, 0, -height).func_186662_g(1 / 32f);
            AxisAlignedBB bb1 = new AxisAlignedBB(-0.05, -0.8, 0, 0, 0, -length1).func_186662_g(1 / 32f);
            AxisAlignedBB bb2 = new AxisAlignedBB(-0.05, -0.4, 0, 0, 0, -length2).func_186662_g(1 / 32f);
            AxisAlignedBB bb3 = new AxisAlignedBB(-0.6, -0.6, 0, 0, 0, -cooldown * 3).func_186662_g(1 / 32f);

            event.getMatrixStack().func_227860_a_();
            // Here the offset comes before the scales, so 1.25, -0.58 and -1.3 apply unscaled.
            // These short bars do not fade: the halo stays at 0.5 and the core at 1 on every frame
            // while aiming.
            event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(-25));
            event.getMatrixStack().func_227861_a_(1.25, -0.58f, -1.3f);
            event.getMatrixStack().func_227862_a_(0.4f, 0.4f, 1);
            event.getMatrixStack().func_227862_a_(0.9f, 0.9f, 1);
            EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffers().getBuffer(RenderType.func_228657_l_()), bb.func_186662_g(0.12f), c.getRed() / 255, c.getGreen() / 255f, c.getBlue() / 255f, 0.5F, event.getLight());
            EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffers().getBuffer(RenderType.func_228657_l_()), bb, 1, 1, 1, 1, event.getLight());
            event.getMatrixStack().func_227865_b_();

            event.getMatrixStack().func_227860_a_();
            event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(25));
            event.getMatrixStack().func_227861_a_(-1.25, -0.58f, -1.3f);
            event.getMatrixStack().func_227862_a_(0.4f, 0.4f, 1);
            event.getMatrixStack().func_227862_a_(0.9f, 0.9f, 1);
            EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffers().getBuffer(RenderType.func_228657_l_()), bb.func_186662_g(0.12f), c.getRed() / 255, c.getGreen() / 255f, c.getBlue() / 255f, 0.5F, event.getLight());
            EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffers().getBuffer(RenderType.func_228657_l_()), bb, 1, 1, 1, 1, event.getLight());
            event.getMatrixStack().func_227865_b_();

            event.getMatrixStack().func_227860_a_();
            // Mirrored long bars at +45 and -45 degrees with x offsets -3.3 and 3.3. Their alphas
            // follow the same cooldown ramps as the third-person bb1 pair, for example 0.2 and
            // 0.125 at cooldown 5.
            event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(45));
            event.getMatrixStack().func_227861_a_(-3.3f, -0.66f, 0.1f);
            event.getMatrixStack().func_227862_a_(0.4f, 0.4f, 1);
            event.getMatrixStack().func_227862_a_(0.9f, 0.9f, 1);
            EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffers().getBuffer(RenderType.func_228657_l_()), bb1.func_72314_b(-0.12f, -0.12f, 0), 1, 1, 1, (cooldown <= 10) ? (cooldown / 25f) : 0.4F, event.getLight());
            EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffers().getBuffer(RenderType.func_228657_l_()), bb1.func_186662_g(0.09f), c.getRed() / 255, c.getGreen() / 255f, c.getBlue() / 255f, 0.3F, event.getLight());
            EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffers().getBuffer(RenderType.func_228657_l_()), bb1.func_186662_g(0.15f), c.getRed() / 255, c.getGreen() / 255f, c.getBlue() / 255f, (cooldown <= 10) ? (cooldown / 40f) : 0.25F, event.getLight());
            event.getMatrixStack().func_227865_b_();

            event.getMatrixStack().func_227860_a_();
            event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(-45));
            event.getMatrixStack().func_227861_a_(3.3f, -0.66f, 0.1f);
            event.getMatrixStack().func_227862_a_(0.4f, 0.4f, 1);
            event.getMatrixStack().func_227862_a_(0.9f, 0.9f, 1);
            EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffers().getBuffer(RenderType.func_228657_l_()), bb1.func_72314_b(-0.12f, -0.12f, 0), 1, 1, 1, (cooldown <= 10) ? (cooldown / 25f) : 0.4F, event.getLight());
            EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffers().getBuffer(RenderType.func_228657_l_()), bb1.func_186662_g(0.09f), c.getRed() / 255, c.getGreen() / 255f, c.getBlue() / 255f, 0.3F, event.getLight());
            EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffers().getBuffer(RenderType.func_228657_l_()), bb1.func_186662_g(0.15f), c.getRed() / 255, c.getGreen() / 255f, c.getBlue() / 255f, (cooldown <= 10) ? (cooldown / 40f) : 0.25F, event.getLight());
            event.getMatrixStack().func_227865_b_();

            event.getMatrixStack().func_227860_a_();
            // Scaling comes before the offset here, so x and y shrink by 0.4 (0.25 becomes 0.1,
            // -0.58 becomes -0.232) while z stays -3.4. The beam appears only above cooldown 20
            // and reaches cooldown*3 units forward.
            event.getMatrixStack().func_227862_a_(0.4f, 0.4f, 1);
            event.getMatrixStack().func_227861_a_(0.25, -0.58, -3.4);
            event.getMatrixStack().func_227862_a_(0.9f, 0.9f, 1);
            if(cooldown > 20) {
                EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffers().getBuffer(RenderType.func_228657_l_()), bb3.func_186662_g(0.15f), 1, 1, 1, alpha, event.getLight());
                EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffers().getBuffer(RenderType.func_228657_l_()), bb3.func_186662_g(0.3f), c.getRed() / 255, c.getGreen() / 255f, c.getBlue() / 255f, 0.5F, event.getLight());
            }
            event.getMatrixStack().func_227865_b_();
        }
    }
}
