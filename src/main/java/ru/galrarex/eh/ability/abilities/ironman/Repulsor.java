/*
 * Defines a press-and-hold beam fired from empty hands. start picks the right arm, or the left one
 * when certain other abilities hold the right, stores that choice per player in a synced tag, and
 * starts the matching aim animation. While reload is below its maximum and either arm animation is
 * aiming, onUpdate damages the traced entity and plays a sound on every other tick. In that same
 * state the two client renderers draw an orange-shelled beam from the stored arm. Holding any item
 * cancels both a start and an ongoing beam.
 */
package ru.galrarex.eh.ability.abilities.ironman;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.client.EHRenderHelper;
import ru.galrarex.eh.client.animation.AnimationHelper;
import ru.galrarex.eh.client.animation.EHAnimations;
import ru.galrarex.eh.client.event.RenderLayerEvent;
import ru.galrarex.eh.data.sync.Serializers;
import ru.galrarex.eh.data.sync.SyncDataTag;
import ru.galrarex.eh.data.sync.SyncPlayerData;
import ru.galrarex.eh.management.EHDamageSource;
import ru.galrarex.eh.management.EHHelper;
import ru.galrarex.eh.sound.EHSounds;

public class Repulsor extends Ability {
    /**
     * Per-player arm choice, where 1 is the right arm and 2 the left; registered in registerTags,
     * and start only ever writes 1 or 2.
     */
    private SyncDataTag<Integer> TYPE_ARM = SyncDataTag.builder(Serializers.INTEGER)
            .id(new ResourceLocation("eh", "repulsor_type_arm"))
            .defaultValueSupplier(() -> 1)
            .build();

    public Repulsor() {
        super("repulsor");
    }
    @Override
    public void registerTags() {
        super.registerTags();
        SyncPlayerData.getInstance().registerTag(TYPE_ARM);
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Repulsor";
    }

    @Override
    public AbilityType getType() {
        return AbilityType.PRESSED_TIMED;
    }

    @Override
    public void start(PlayerEntity player) {
        // An item in either hand cancels activation before any arm is chosen.
        if(!player.func_184614_ca().func_190926_b() || !player.func_184592_cb().func_190926_b()){
            this.resetTicks(player, true);
            return;
        }
        // right arm is busy with another ability, fire from the left one
        if (EHAbilities.KNIFE.isActive(player)
                || EHAbilities.KNIFE_2.isActive(player)
                || EHAbilities.SHIELD.isActive(player) || EHAbilities.CRAB_CANNON.isActive(player)) this.setArm(player, 2);
        else this.setArm(player, 1);

        // This cancel runs after setArm, so the stored arm is updated even when CANNONS or HAMMERS
        // blocks the beam.
        if (EHAbilities.CANNONS.isActive(player) || EHAbilities.HAMMERS.isActive(player)){
            this.resetTicks(player, true);
            return;
        }

        // Duration and reload are both 100 ticks, set only on a start that gets this far.
        setMaxTicks(player, 100);
        this.setMaxReload(player, 100);
        // Arm 1 starts RIGHT_ARM and arm 2 starts LEFT_ARM; onUpdate and the renderers accept
        // either one as aiming.
        if(getArm(player) == 1)
            AnimationHelper.start(player, EHAnimations.RIGHT_ARM);
        else if(getArm(player) == 2)
            AnimationHelper.start(player, EHAnimations.LEFT_ARM);
    }

    @Override
    public void end(PlayerEntity player) {
        AnimationHelper.end(player);
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        super.onUpdate(player);
        // Damage needs reload below its maximum and either arm aiming, the same test both
        // renderers use.
        if (this.getReload(player) < this.getMaxReload(player) && (EHAnimations.RIGHT_ARM.isAiming(player) || EHAnimations.LEFT_ARM.isAiming(player))) {
            // An item in either hand ends the beam, and this update neither traces, damages nor
            // plays the sound.
            if(!player.func_184614_ca().func_190926_b() || !player.func_184592_cb().func_190926_b()){
                this.resetTicks(player, true);
                return;
            }
            // The trace runs on every update, so a target takes 3 damage per update for as long as
            // the beam stays on it.
            RayTraceResult rayTrace = EHHelper.getRayTrace(player, 100);
            if (rayTrace.func_216346_c() == RayTraceResult.Type.ENTITY) {
                EntityRayTraceResult entityTrace = (EntityRayTraceResult) rayTrace;
                if (entityTrace.func_216348_a() != player && entityTrace.func_216348_a() != null)
                    entityTrace.func_216348_a().func_70097_a(EHDamageSource.causeLaserDamage(entityTrace.func_216348_a(), player, false), 3);
            }
            // Keyed to the player's tick counter, the sound plays only on even ticks, so on about
            // half the updates.
            if (player.field_70173_aa % 2 == 0) {
                EHSounds.playSoundAtEntity(player, EHSounds.REP, 1.0F, 1.0F);
            }
        }

    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        PlayerEntity player = (PlayerEntity) event.getEntityLiving();
        if (this.getReload(player) < this.getMaxReload(player) && (EHAnimations.RIGHT_ARM.isAiming(player) || EHAnimations.LEFT_ARM.isAiming(player))) {
            RayTraceResult hitResult = EHHelper.getRayTrace(player, 100);
            double distance = event.getEntityLiving().func_174824_e(1F).func_72438_d(hitResult.func_216347_e());
            float alpha = 1F;
            if (alpha > 0) {
                // The same box as the laser: from the origin toward negative z by the traced
                // distance, expanded by 0.03125.
                AxisAlignedBB box = new AxisAlignedBB(-0.1, -0.1, 0, 0, 0, -distance).func_186662_g(0.03125F);
                event.getMatrixStack().func_227860_a_();
                EntityModel model = event.getRenderer().func_217764_d();
                if (model instanceof PlayerModel) {
                    PlayerModel playerModel = (PlayerModel) model;
                    // Arm 1 attaches to model part field_178723_h and arm 2 to field_178724_i; any
                    // other stored value draws nothing, but the stack is still popped.
                    if (this.getArm(player) == 1) {
                        playerModel.field_178723_h.func_228307_a_(event.getMatrixStack());
                        event.getMatrixStack().func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(-90F));
                        event.getMatrixStack().func_227862_a_(0.4F, 0.4F, 1);
                        event.getMatrixStack().func_227861_a_(0.00, 0.00, -0.65);
                        // The second x/y scale is 0.9 instead of the laser's 0.4, giving 0.36
                        // overall, so the core is about 0.1625 × 0.36 ≈ 0.059 wide against about
                        // 0.026 for the laser.
                        event.getMatrixStack().func_227862_a_(0.9F, 0.9F, 1);
                        EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), box, 1, 1, 1, alpha, event.getLight());
                        // A white core is drawn first, then a shell in color (1, 0.6, 0.2) at half
                        // alpha around it.
                        EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), box.func_186662_g(0.09F), 1, 0.6F, 0.2F, 0.5F, event.getLight());
                    } else if (this.getArm(player) == 2) {
                        playerModel.field_178724_i.func_228307_a_(event.getMatrixStack());
                        event.getMatrixStack().func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(-90F));
                        event.getMatrixStack().func_227862_a_(0.4F, 0.4F, 1);
                        // The left arm adds a 0.15 x shift that the right-arm branch lacks.
                        event.getMatrixStack().func_227861_a_(0.15F, 0.00, -0.65);
                        event.getMatrixStack().func_227862_a_(0.9F, 0.9F, 1);
                        EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), box, 1, 1, 1, alpha, event.getLight());
                        EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), box.func_186662_g(0.09F), 1, 0.6F, 0.2F, 0.5F, event.getLight());
                    }
                }
                // Popped outside the model check so that the push above is always matched.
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
        if (this.getReload(player) < this.getMaxReload(player) && (EHAnimations.RIGHT_ARM.isAiming(player) || EHAnimations.LEFT_ARM.isAiming(player))) {
            RayTraceResult hitResult = EHHelper.getRayTrace(player, 100);
            double distance = player.func_174824_e(1F).func_72438_d(hitResult.func_216347_e());
            AxisAlignedBB box = new AxisAlignedBB(-0.1, -0.1, 0, 0, 0, -distance).func_186662_g(0.03125F);
            // First person uses mirrored fixed offsets, 0.72 for the right arm and -0.75 for the
            // left, and each branch pushes and pops its own stack level.
            if (this.getArm(player) == 1) {
                event.getMatrixStack().func_227860_a_();
                event.getMatrixStack().func_227861_a_(0.72F, -0.58F, -1.4F);
                event.getMatrixStack().func_227862_a_(0.4F, 0.4F, 1);
                event.getMatrixStack().func_227862_a_(0.9F, 0.9F, 1);
                EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffers().getBuffer(RenderType.func_228657_l_()), box, 1, 1, 1, 1, event.getLight());
                EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffers().getBuffer(RenderType.func_228657_l_()), box.func_186662_g(0.12F), 1, 0.6F, 0.2F, 0.5F, event.getLight());
                event.getMatrixStack().func_227865_b_();
            } else if (this.getArm(player) == 2) {
                event.getMatrixStack().func_227860_a_();
                event.getMatrixStack().func_227861_a_(-0.75, -0.58F, -1.4F);
                event.getMatrixStack().func_227862_a_(0.4F, 0.4F, 1);
                event.getMatrixStack().func_227862_a_(0.9F, 0.9F, 1);
                EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffers().getBuffer(RenderType.func_228657_l_()), box, 1, 1, 1, 1, event.getLight());
                EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffers().getBuffer(RenderType.func_228657_l_()), box.func_186662_g(0.12F), 1, 0.6F, 0.2F, 0.5F, event.getLight());
                event.getMatrixStack().func_227865_b_();
            }
        }
    }

    /**
     * Reads the synced per-player arm choice; the tag's default supplier gives 1 until setArm
     * writes another value.
     */
    public int getArm(PlayerEntity player) {
        return SyncPlayerData.getInstance().get(player, TYPE_ARM);
    }

    /**
     * Returns this so calls can be chained.
     */
    public Repulsor setArm(PlayerEntity player, int arm) {
        SyncPlayerData.getInstance().set(player, TYPE_ARM, arm);
        return this;
    }
}
