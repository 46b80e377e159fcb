/*
 * Runs a clicked shield ability. start plays the shield animation, gives the player a damage pool
 * of 500 unless some of the old pool is left, and turns the Endurance passive off until end turns
 * it back on. onHurt takes each hit on a player from that pool and cancels the hit, until a hit
 * would empty the pool. After the animation's eighth tick, the shield model is drawn on the player
 * model's layer and in first person. The ability bar shows how much of the 500 pool is left.
 */
package ru.galrarex.eh.ability.abilities.ironman;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.ability.abilities.passive.Passives;
import ru.galrarex.eh.client.RenderDisplay;
import ru.galrarex.eh.client.animation.AnimationHelper;
import ru.galrarex.eh.client.animation.EHAnimations;
import ru.galrarex.eh.client.event.RenderLayerEvent;
import ru.galrarex.eh.client.models.ModelShield;
import ru.galrarex.eh.client.renderer.EHRenderType;

public class Shield extends Ability {

    public Shield() {
        super("iron_man_shield");
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Shield";
    }

    @Override
    public AbilityType getType() {
        return AbilityType.CLICKED;
    }

    @Override
    public boolean isVisibleDisplayName(PlayerEntity player) {
        // The display name is hidden while the shield animation is aiming, and renderAbilityBar
        // draws the pool bar only in that same state.
        if(EHAnimations.SHIELD.isAiming(player)) return false;
        return true;
    }

    @Override
    public void start(PlayerEntity player) {
        AnimationHelper.start(player, EHAnimations.SHIELD);

        // Any pool left over carries into the next use. Only an empty or negative pool is refilled
        // to 500, the same full value the bar divides by.
        if(getDamage(player) > 0)
            setDamage(player, getDamage(player));
        else
            setDamage(player, 500);

        // Endurance is off while the shield is up, so its damage rules do not act on hits that
        // onHurt below takes from the pool.
        Passives.ENDURANCE.setActive(player, false);
    }

    @Override
    public void end(PlayerEntity player) {
        AnimationHelper.end(player);
        Passives.ENDURANCE.setActive(player, true);
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        super.onUpdate(player);
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);

        if(event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();

            // A hit that would take the pool to zero or below empties it and drops the shield, so
            // the next start refills it. That hit is not cancelled, so its full amount goes through.
            if(getDamage(player) - event.getAmount() <= 0) {
                setDamage(player, 0);
                AnimationHelper.reset(player);
                resetTicks(player, true);
                return;
            }

            // Otherwise the hit comes out of the pool and is cancelled: with a pool of 500, a hit
            // of 6 leaves 494 and no health is lost.
            setDamage(player, getDamage(player) - event.getAmount());
            event.setCanceled(true);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        if(event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();
            EntityModel model = event.getRenderer().func_217764_d();

            if(model instanceof PlayerModel) {
                PlayerModel playerModel = (PlayerModel) model;

                // The model is drawn only after the shield animation has run more than 8 ticks,
                // and only until the animation reaches its end.
                if(EHAnimations.SHIELD.isActive(player)) {
                    if(AnimationHelper.getTicks(player) > 8) {
                        if(!AnimationHelper.isEnd(player)) {
                            event.getMatrixStack().func_227860_a_();

                            // The turns and offset that follow are applied on top of this model
                            // part's pose, so the shield follows that part.
                            playerModel.field_178723_h.func_228307_a_(event.getMatrixStack());

                            ResourceLocation texture = new ResourceLocation("eh:textures/models/suits/mark50/mark50_shield.png");
                            ResourceLocation light = new ResourceLocation("eh:textures/models/suits/mark50/mark50_shield_light.png");

                            // The same model is drawn twice, once with the plain texture and once
                            // with the light texture through EHRenderType.getLight.
                            RenderType renderType = RenderType.func_228640_c_(texture);
                            RenderType renderTypeLight = EHRenderType.getLight(light);

                            ModelShield shield = new ModelShield();

                            event.getMatrixStack().func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(-90));
                            event.getMatrixStack().func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(-35));
                            event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(-60));

                            event.getMatrixStack().func_227861_a_(0.4F, 0, -0.2F);

                            // scale starts at 0 on tick 8 and rises by tenths. While 0.5 + scale
                            // is below 1, the model is scaled by 0.8 + scale, so a scale of 0.4
                            // gives 1.2. From a scale of 0.5 on, no extra scaling is applied.
                            float scale = (AnimationHelper.getTicks(player) - 8) / 10;

                            if (0.5F + scale < 1.0F)
                                event.getMatrixStack().func_227862_a_(0.8F + scale, 0.8F + scale, 0.8F + scale);


                            shield.func_225598_a_(event.getMatrixStack(), event.getBuffer().getBuffer(renderType), event.getLight(), OverlayTexture.field_229196_a_, 1, 1, 1, 1);
                            shield.func_225598_a_(event.getMatrixStack(), event.getBuffer().getBuffer(renderTypeLight), event.getLight(), OverlayTexture.field_229196_a_, 1, 1, 1, 1);

                            // This closes the matrix bracket opened above, so the shield's
                            // transforms do not carry into later rendering.
                            event.getMatrixStack().func_227865_b_();
                        }
                    }
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event) {
        super.renderHand(event);

        // First-person drawing always uses the local client player; it does not use an entity from
        // the event.
        Minecraft mc = Minecraft.func_71410_x();
        PlayerEntity player = mc.field_71439_g;

        if(EHAnimations.SHIELD.isActive(player)) {
            if(AnimationHelper.getTicks(player) > 8) {
                event.getMatrixStack().func_227860_a_();

                // The shield is placed in front of the view and turned 180 on two axes. Unlike the
                // armour layer, no growth scaling is applied here.
                event.getMatrixStack().func_227861_a_(0, 0.1F, -0.8F);

                event.getMatrixStack().func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(180));
                event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(180));

                ResourceLocation texture = new ResourceLocation("eh:textures/models/suits/mark50/mark50_shield.png");
                ResourceLocation light = new ResourceLocation("eh:textures/models/suits/mark50/mark50_shield_light.png");

                RenderType renderType = RenderType.func_228640_c_(texture);
                RenderType renderTypeLight = EHRenderType.getLight(light);

                ModelShield shield = new ModelShield();

                shield.func_225598_a_(event.getMatrixStack(), event.getBuffers().getBuffer(renderType), event.getLight(), OverlayTexture.field_229196_a_, 1, 1, 1, 1);
                shield.func_225598_a_(event.getMatrixStack(), event.getBuffers().getBuffer(renderTypeLight), event.getLight(), OverlayTexture.field_229196_a_, 1, 1, 1, 1);

                event.getMatrixStack().func_227865_b_();
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderAbilityBar(RenderGameOverlayEvent.Pre event, PlayerEntity player, int posX, int posY) {
        if(!isVisibleDisplayName(player)) {
            Minecraft mc = Minecraft.func_71410_x();

            // Bar colour 2 picks the second bar texture.
            if(EHAbilities.getBarColor(player) == 2)
                mc.func_110434_K().func_110577_a(RenderDisplay.ABILITY_BAR_2);
            else
                mc.func_110434_K().func_110577_a(RenderDisplay.ABILITY_BAR);

            int width = 130;
            int height = 8;
            int add = 0;

            RenderSystem.pushMatrix();
            RenderSystem.enableBlend();
            // The empty strip is 130 by 8 from the top of the 256 by 256 sheet. The fill is taken
            // from one row lower, starting at v 9.
            AbstractGui.func_238463_a_(event.getMatrixStack(), posX, posY, 0, 0, width, height, 256, 256);

            // The fill width is the pool's share of 500: a pool of 250 fills 65 of the 130 pixels.
            add = (int) ((getDamage(player) / 500.0) * width);
            AbstractGui.func_238463_a_(event.getMatrixStack(), posX, posY, 0, height + 1, add, height, 256, 256);

            RenderSystem.disableBlend();
            RenderSystem.popMatrix();
        }
    }

}
