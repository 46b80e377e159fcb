/*
 * Drives a passive flight ability in stages that share counters, read and written through
 * inherited getters and setters that take the player. onTickClient decides, for the local client
 * player, when flying is switched on or off through EHPlayerHelper. onUpdate runs while flying: it
 * sets the motion vector, cycles the flame frame counter, and ramps prevTick, cooldown and
 * maxCooldown. The render hooks read those same counters. renderPlayerPre tilts the body by
 * prevTick, setupPlayerAnimation turns the limbs by cooldown and maxCooldown, and
 * renderArmorLayerPost draws the currentTick flame frame on each limb.
 */
package ru.galrarex.eh.ability.abilities.passive;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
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
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.TickEvent;

import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.client.animation.EHAnimations;
import ru.galrarex.eh.client.event.PlayerAnimationEvent;
import ru.galrarex.eh.client.event.RenderLayerEvent;
import ru.galrarex.eh.client.models.ModelFire;
import ru.galrarex.eh.client.renderer.EHRenderType;
import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.sync.SyncPlayerData;
import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.sound.EHSounds;

public class IronManFlight extends Passive {

    public IronManFlight() {
        super("iron_man_flight");
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void onTickClient(TickEvent.ClientTickEvent event) {
        super.onTickClient(event);
        Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity player = mc.field_71439_g;
        // Both this check and the final one below clear flying and reset FLYING_TICK to 0, so
        // either condition ends flight on the client.
        if (player.func_70090_H() || player.func_180799_ab()) {
            EHPlayerHelper.setFlying(player, false);
            SyncPlayerData.getInstance().set(player, EHTags.FLYING_TICK, 0);

        }
        // Two separate routes switch flying on: func_70051_ag, or a func_75116_a value of 6 or
        // less. Each route also needs field_70160_al, field_70125_A below -20 and isJumping.
        if (player.func_70051_ag()) {
            if (player.field_70160_al) {
                if (player.field_70125_A < -20F) {
                    if (EHPlayerHelper.isJumping(player)) {
                        EHPlayerHelper.setFlying(player, true);
                    }
                }
            }
        }
        if (player.func_71024_bL().func_75116_a() <= 6) {
            if (player.field_70160_al) {
                if (player.field_70125_A < -20F) {
                    if (EHPlayerHelper.isJumping(player)) {
                        EHPlayerHelper.setFlying(player, true);
                    }
                }
            }
        }


        // This runs after the enabling checks, so when func_225608_bj_ or func_233570_aj_ holds in
        // the same tick as the jump conditions, flying still ends false.
        if (player.func_225608_bj_() || player.func_233570_aj_()) {
            EHPlayerHelper.setFlying(player, false);
            SyncPlayerData.getInstance().set(player, EHTags.FLYING_TICK, 0);

        }
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        super.onUpdate(player);

        if (EHPlayerHelper.isFlying(player)) {
            // The sound is gated on even field_70173_aa values, so once FLYING_TICK passes 20 it
            // plays at most every other tick.
            if (SyncPlayerData.getInstance().get(player, EHTags.FLYING_TICK) > 20) {
                if (player.field_70173_aa % 2 == 0)
                    EHSounds.playSoundAtEntity(player, EHSounds.IRON_MAN_FLIGHT,0.15F,1.0F);
            }
            // currentTick cycles 1, 2, 3, 1: from 3 it becomes 4 and is reset to 1.
            // renderArmorLayerPost uses it as the flame texture number.
            setCurrentTick(player, getCurrentTick(player) + 1);
            if (getCurrentTick(player) >= 4) {
                setCurrentTick(player, 1);
            }
            if (!player.func_233570_aj_()) {
                if (player.func_70051_ag()) {
                    // prevTick climbs by 1 per update to a cap of 10 here and falls by 1 to 0 in
                    // the other branch. renderPlayerPre multiplies it by 9 for the body tilt, so
                    // 10 steps reach 90.
                    if (this.getPrevTick(player) >= 10) {
                        this.setPrevTick(player, 10);
                    } else this.setPrevTick(player, this.getPrevTick(player) + 1);
                    // 0.017453292 is pi/180, which turns the degree value into radians for
                    // func_76126_a and func_76134_b.
                    float yawRadians = player.field_70177_z * 0.017453292F;
                    // Horizontal speed scales with the attribute cost; for example, a cost of 20
                    // gives a speed factor of 2.0 on both axes.
                    float speed = this.getAttributeCost(player) / 10F;
                    float motionX = -MathHelper.func_76126_a(yawRadians) * (speed);
                    float motionZ = MathHelper.func_76134_b(yawRadians) * (speed);
                    // pspeed is measured from the motion vector before it is replaced below. The
                    // vertical part therefore uses the previous horizontal magnitude, taken from
                    // the first and third components.
                    double pspeed = Math.sqrt(player.func_213322_ci().field_72450_a * player.func_213322_ci().field_72450_a + player.func_213322_ci().field_72449_c * player.func_213322_ci().field_72449_c);
                    // The second component is the sine of -field_70125_A in radians times pspeed.
                    // For field_70125_A = -30 and pspeed 1.0 it is sin(30°) = 0.5.
                    player.func_213293_j(motionX, Math.sin(-player.field_70125_A / 180 * Math.PI) * pspeed, motionZ);
                    // setupPlayerAnimation reads cooldown and maxCooldown as limb tilt counters.
                    // Zeroing them here means the limbs start level when this branch stops
                    // running.
                    setCooldown(player, 0);
                    setMaxCooldown(player, 0);
                } else {
                    // This keeps the first and third components and zeroes the second, so height
                    // holds while func_70051_ag is false.
                    player.func_213293_j(player.func_213322_ci().field_72450_a,0,player.func_213322_ci().field_72449_c);
                    int cooldown = getCooldown(player);
                    // cooldown steps by 1 per update toward the sign of field_191988_bg, clamped
                    // to -20..20, and eases back by 1 per update to 0 while that input is 0. Held
                    // positive for 25 updates from 0, it stops at 20; once released it goes 19, 18
                    // and so on.
                    if (player.field_191988_bg != 0) {
                        cooldown += player.field_191988_bg > 0 ? 1 : -1;
                        cooldown = Math.max(-20, Math.min(20, cooldown));
                    } else if (cooldown > 0) {
                        cooldown--;
                    } else if (cooldown < 0) {
                        cooldown++;
                    }
                    setCooldown(player, cooldown);

                    int maxcooldown = getMaxCooldown(player);
                    // maxcooldown follows field_70702_br the same way, within -20..20.
                    if (player.field_70702_br != 0) {
                        maxcooldown += player.field_70702_br > 0 ? 1 : -1;
                        maxcooldown = Math.max(-20, Math.min(20, maxcooldown));
                    } else if (maxcooldown > 0) {
                        maxcooldown--;
                    } else if (maxcooldown < 0) {
                        maxcooldown++;
                    }
                    setMaxCooldown(player, maxcooldown);
                    // This lets the body tilt drawn by renderPlayerPre unwind by 9 per update
                    // after the func_70051_ag branch stops running.
                    if (this.getPrevTick(player) <= 0) {
                        this.setPrevTick(player, 0);
                    } else this.setPrevTick(player, this.getPrevTick(player) - 1);
                }
            }
        }
    }


    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {
        super.renderPlayerPre(event);
        PlayerEntity player = event.getPlayer();
        // This is called on every render, whatever the branch, because renderPlayerPost calls
        // func_227865_b_ unconditionally on the event's stack.
        event.getMatrixStack().func_227860_a_();

        // Rotating by -currentYaw about field_229181_d_, then about field_229179_b_, then by
        // +currentYaw applies the middle turn in a frame aligned with field_70177_z. The angle is
        // 9*prevTick + field_70125_A: prevTick 10 with field_70125_A 0 gives 90, and prevTick 4
        // gives 36.
        if (!player.func_233570_aj_() && EHPlayerHelper.isFlying(player)) {
            if (player.func_70051_ag()) {
                float currentYaw = player.field_70177_z;
                event.getMatrixStack().func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-currentYaw));
                float angleX = 9*getPrevTick(player) + player.field_70125_A;
                event.getMatrixStack().func_227863_a_(Vector3f.field_229179_b_.func_229187_a_( angleX));
                event.getMatrixStack().func_227863_a_(Vector3f.field_229181_d_.func_229187_a_( currentYaw));
            } else {
                // The same rotation applies while prevTick is still nonzero, so the tilt fades out
                // with the decay in onUpdate instead of snapping off.
                if (getPrevTick(player) != 0) {
                    float currentYaw = player.field_70177_z;
                    event.getMatrixStack().func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-currentYaw));
                    float angleX = 9*getPrevTick(player) + player.field_70125_A;
                    event.getMatrixStack().func_227863_a_(Vector3f.field_229179_b_.func_229187_a_( angleX));
                    event.getMatrixStack().func_227863_a_(Vector3f.field_229181_d_.func_229187_a_( currentYaw));
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupPlayerAnimation(PlayerAnimationEvent.SetupAnimation.Post event) {
        super.setupPlayerAnimation(event);
        PlayerEntity player = event.getPlayer();

        // Limb angles are rewritten here after the base animation, but only while flying and not
        // func_233570_aj_.
        if (EHPlayerHelper.isFlying(player) && !player.func_233570_aj_()) {
            if (!player.func_70051_ag()) {
                // This clears all three rotations of the four limbs and sets field_78795_f on
                // field_178724_i and field_178723_h to -10 degrees. The lines below overwrite most
                // of these, so -10 stays only on an arm part that they skip.
                if (getPrevTick(player) != 0) {
                    event.getModelPlayer().field_178724_i.field_78795_f = (float) Math.toRadians(-10);
                    event.getModelPlayer().field_178723_h.field_78795_f = (float) Math.toRadians(-10);
                    event.getModelPlayer().field_178722_k.field_78795_f = 0;
                    event.getModelPlayer().field_178721_j.field_78795_f = 0;
                    event.getModelPlayer().field_178724_i.field_78808_h = 0;
                    event.getModelPlayer().field_178723_h.field_78808_h = 0;
                    event.getModelPlayer().field_178722_k.field_78808_h = 0;
                    event.getModelPlayer().field_178721_j.field_78808_h = 0;
                    event.getModelPlayer().field_178724_i.field_78796_g = 0;
                    event.getModelPlayer().field_178723_h.field_78796_g = 0;
                    event.getModelPlayer().field_178722_k.field_78796_g = 0;
                    event.getModelPlayer().field_178721_j.field_78796_g = 0;
                }
                event.getLimbSwingAmount();
                // cooldown and maxCooldown, each within -20..20, are read as degrees: a value of
                // 15 becomes about 0.262 radians.
                float newAngleZ = (float) Math.toRadians(getMaxCooldown(player));
                float newAngle = (float) Math.toRadians(getCooldown(player));
                // field_178723_h takes the cooldown angle unless func_184591_cq is RIGHT and
                // field_82175_bq is set. field_178724_i below follows the same rule with LEFT.
                if (player.func_184591_cq() == HandSide.RIGHT)
                {
                    if (!player.field_82175_bq) {
                        event.getModelPlayer().field_178723_h.field_78795_f = newAngle;
                        if (newAngleZ > 0){
                            event.getModelPlayer().field_178723_h.field_78808_h = newAngleZ;
                        }
                    }
                }else{
                    event.getModelPlayer().field_178723_h.field_78795_f = newAngle;
                    if (newAngleZ > 0){
                        event.getModelPlayer().field_178723_h.field_78808_h = newAngleZ;
                    }
                }
                if (player.func_184591_cq() == HandSide.LEFT)
                {
                    if (!player.field_82175_bq) {
                        event.getModelPlayer().field_178724_i.field_78795_f = newAngle;
                        if (newAngleZ < 0) {
                            event.getModelPlayer().field_178724_i.field_78808_h = newAngleZ;
                        }
                    }
                }else{
                    event.getModelPlayer().field_178724_i.field_78795_f = newAngle;
                    if (newAngleZ < 0) {
                        event.getModelPlayer().field_178724_i.field_78808_h = newAngleZ;
                    }
                }
                event.getModelPlayer().field_178722_k.field_78795_f = newAngle;
                event.getModelPlayer().field_178721_j.field_78795_f = newAngle;

                // A positive maxCooldown turns only field_178723_h and field_178721_j on
                // field_78808_h, and a negative one only field_178724_i and field_178722_k, so
                // just one side leans.
                if (newAngleZ > 0) {
                    event.getModelPlayer().field_178721_j.field_78808_h = newAngleZ;
                }
                if (newAngleZ < 0) {
                    event.getModelPlayer().field_178722_k.field_78808_h = newAngleZ;
                }
            } else {
                // While func_70051_ag holds, all four limbs and field_78115_e are set flat, with
                // every rotation at 0.
                event.getModelPlayer().field_178724_i.field_78795_f = 0;
                event.getModelPlayer().field_178723_h.field_78795_f = 0;
                event.getModelPlayer().field_178722_k.field_78795_f = 0;
                event.getModelPlayer().field_178721_j.field_78795_f = 0;
                event.getModelPlayer().field_178724_i.field_78808_h = 0;
                event.getModelPlayer().field_178723_h.field_78808_h = 0;
                event.getModelPlayer().field_178722_k.field_78808_h = 0;
                event.getModelPlayer().field_178721_j.field_78808_h = 0;
                event.getModelPlayer().field_178724_i.field_78796_g = 0;
                event.getModelPlayer().field_178723_h.field_78796_g = 0;
                event.getModelPlayer().field_178722_k.field_78796_g = 0;
                event.getModelPlayer().field_178721_j.field_78796_g = 0;
                event.getModelPlayer().field_78115_e.field_78795_f = 0;
                event.getModelPlayer().field_78115_e.field_78796_g = 0;
                event.getModelPlayer().field_78115_e.field_78808_h = 0;
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        // This balances the func_227860_a_ that renderPlayerPre makes on every call.
        event.getMatrixStack().func_227865_b_();
    }
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event)
    {
        super.renderArmorLayerPost(event);
        EntityModel<?> model = event.getRenderer().func_217764_d();
        if (model instanceof PlayerModel) {
            if (EHPlayerHelper.isFlying(((PlayerEntity) event.getEntityLiving())))
            {
                PlayerModel<?> modelPlayer = (PlayerModel) model;
                // The frame number comes from currentTick, which onUpdate cycles through 1 to 3,
                // so the texture advances with each update.
                ResourceLocation texture = new ResourceLocation("eh:textures/models/effects/fire/e"+getCurrentTick(event.getEntityLiving())+".png");
                RenderType armorRender =  EHRenderType.getLight(texture);
                // One ModelFire is built per call and reused for all four flames below.
                ModelFire fire = new ModelFire();
                // The flame on field_178723_h is skipped while the RIGHT_ARM animation is active,
                // or while any of KNIFE, KNIFE_2, CRAB_CANNON or CANNONS is active.
                if (!EHAnimations.RIGHT_ARM.isActive(((PlayerEntity) event.getEntityLiving()))) {
                    if (!EHAbilities.KNIFE.isActive(event.getEntityLiving()) && !EHAbilities.KNIFE_2.isActive(event.getEntityLiving()) && !EHAbilities.CRAB_CANNON.isActive(event.getEntityLiving()) && !EHAbilities.CANNONS.isActive(event.getEntityLiving())) {
                        // Each flame is drawn between func_227860_a_ and func_227865_b_, so the
                        // limb transform and offsets of one flame do not carry into the next.
                        event.getMatrixStack().func_227860_a_();
                        modelPlayer.field_178723_h.func_228307_a_(event.getMatrixStack());
                        event.getMatrixStack().func_227861_a_(-0.44F, -0.12F, 0.0D);

                        // Stretch the flame while sprint-flying
                        if (event.getEntityLiving().func_70051_ag()) {
                            event.getMatrixStack().func_227861_a_(0.0D, -1.55F, 0.0D);
                            event.getMatrixStack().func_227862_a_(1, 3, 1);
                        }
                        fire.func_225598_a_(event.getMatrixStack(), event.getBuffer().getBuffer(armorRender), event.getLight(), OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 0.8F);
                        event.getMatrixStack().func_227865_b_();
                    }
                }

                // The flame on field_178724_i is skipped only for the LEFT_ARM animation or
                // CANNONS.
                if (!EHAnimations.LEFT_ARM.isActive(((PlayerEntity) event.getEntityLiving()))) {
                    if (!EHAbilities.CANNONS.isActive(event.getEntityLiving())) {
                        event.getMatrixStack().func_227860_a_();
                        modelPlayer.field_178724_i.func_228307_a_(event.getMatrixStack());
                        event.getMatrixStack().func_227861_a_(-0.34F, -0.12F, 0.0D);

                        if (event.getEntityLiving().func_70051_ag()) {
                            event.getMatrixStack().func_227861_a_(0.0D, -1.55F, 0.0D);
                            event.getMatrixStack().func_227862_a_(1, 3, 1);
                        }

                        fire.func_225598_a_(event.getMatrixStack(), event.getBuffer().getBuffer(armorRender), event.getLight(), OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 0.8F);
                        event.getMatrixStack().func_227865_b_();
                    }
                }

                // The flames on field_178722_k and field_178721_j are drawn whenever the player is
                // flying, with the same func_70051_ag stretch as the arm flames.
                event.getMatrixStack().func_227860_a_();
                modelPlayer.field_178722_k.func_228307_a_(event.getMatrixStack());
                event.getMatrixStack().func_227861_a_(-0.38F, -0.01F, 0.0D);
                if (event.getEntityLiving().func_70051_ag()) {
                    event.getMatrixStack().func_227861_a_(0.0D, -1.55F, 0.0D);
                    event.getMatrixStack().func_227862_a_(1, 3, 1);
                }
                fire.func_225598_a_(event.getMatrixStack(), event.getBuffer().getBuffer(armorRender), event.getLight(), OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 0.8F);
                event.getMatrixStack().func_227865_b_();

                event.getMatrixStack().func_227860_a_();
                modelPlayer.field_178721_j.func_228307_a_(event.getMatrixStack());
                event.getMatrixStack().func_227861_a_(-0.38F, -0.01F, 0.0D);

                if (event.getEntityLiving().func_70051_ag()) {
                    event.getMatrixStack().func_227861_a_(0.0D, -1.55F, 0.0D);
                    event.getMatrixStack().func_227862_a_(1, 3, 1);
                }
                fire.func_225598_a_(event.getMatrixStack(), event.getBuffer().getBuffer(armorRender), event.getLight(), OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 0.8F);
                event.getMatrixStack().func_227865_b_();
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void fovModifier(FOVUpdateEvent event)
    {
            super.fovModifier(event);
        // Reads the local client player, not the event's, and adds 0.15 to the multiplier that
        // earlier handlers set only while that player is flying and func_70051_ag holds. For
        // example, 1.0 becomes 1.15.
        if (Minecraft.func_71410_x().field_71439_g.func_70051_ag()) {
            if (EHPlayerHelper.isFlying(Minecraft.func_71410_x().field_71439_g)) {
                event.setNewfov(event.getNewfov()+0.15f);
            }
        }

    }
}
