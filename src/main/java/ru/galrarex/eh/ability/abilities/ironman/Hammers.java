/*
 * Clicked ability that, while active, renews a strong field_76421_d effect on every tick, adds
 * knockback to attacks, widens the view and draws hammer legs on the body. start applies STRENGHT
 * 20 and resets both knife abilities, and end applies STRENGHT 10. The damage value serves as a
 * swing counter: the ability ends after three ticks with field_110158_av at 3, or when
 * func_225608_bj_ is true.
 */
package ru.galrarex.eh.ability.abilities.ironman;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.ability.abilities.passive.Passive;
import ru.galrarex.eh.ability.abilities.passive.Passives;
import ru.galrarex.eh.client.event.RenderLayerEvent;
import ru.galrarex.eh.client.models.ModelHammersLegs;
import ru.galrarex.eh.management.EHHelper;

public class Hammers extends Ability {
    public Hammers() {
        super("hammers");
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Hammers";
    }

    @Override
    public AbilityType getType() {
        return AbilityType.CLICKED;
    }

    @Override
    public void start(PlayerEntity player) {
        Passive.addPassive(player, Passives.STRENGHT, 20, 0);
        // Both knife abilities are stopped through their own resetTicks whenever the hammers
        // start.
        EHAbilities.KNIFE.resetTicks(player, true);
        EHAbilities.KNIFE_2.resetTicks(player, true);
    }

    @Override
    public void end(PlayerEntity player) {
        Passive.addPassive(player, Passives.STRENGHT, 10, 0);
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        super.onUpdate(player);

        player.func_213293_j(0.0D, -100.0D, 0.0D);

        // The counter is cleared before resetTicks, so the next activation starts from zero
        // swings.
        if (player.func_225608_bj_()) {
            setDamage(player, 0F);
            resetTicks(player, true);
        }

        // The effect lasts 10 ticks at amplifier 100, with the ambient flag and particles off. It
        // is renewed every tick, so it holds while the ability is active and runs out within 10
        // ticks afterwards.
        player.func_195064_c(new EffectInstance(Effects.field_76421_d, 10, 100, false, false));

        // This counts the ticks where field_110158_av is 3. Together with the check at 3 below,
        // the third such tick clears the counter and ends the ability.
        if (player.field_110158_av == 3) {
            setDamage(player, getDamage(player) + 1F);
        }

        if (getDamage(player) >= 3F) {
            setDamage(player, 0F);
            resetTicks(player, true);
        }
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);

        // Extra knockback of strength 2.0 is applied away from the attacking player, after the
        // inherited handler has run.
        EHHelper.knockback(event.getTarget(), event.getPlayer(), 2.0D);
    }

    @SuppressWarnings("unchecked")
    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        EntityModel<LivingEntity> model = (EntityModel<LivingEntity>) event.getRenderer().func_217764_d();
        if (model instanceof PlayerModel<?>) {
            // The legs follow the body part's transform and are drawn with the hammers_legs
            // texture at alpha 0.8.
            event.getMatrixStack().func_227860_a_();

            PlayerModel<LivingEntity> playerModel = (PlayerModel<LivingEntity>) model;
            playerModel.field_78115_e.func_228307_a_(event.getMatrixStack());
            ModelHammersLegs legs = new ModelHammersLegs();

            ResourceLocation texture = new ResourceLocation("eh:textures/models/suits/mark50/hammers_legs.png");
            RenderType renderType = RenderType.func_228640_c_(texture);
            legs.func_225598_a_(event.getMatrixStack(), event.getBuffer().getBuffer(renderType), event.getLight(),
                    OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 0.8f);

            event.getMatrixStack().func_227865_b_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void fovModifier(FOVUpdateEvent event) {
        super.fovModifier(event);

        // Widens the field of view by 0.3 of its base on top of what earlier handlers set.
        event.setNewfov(event.getNewfov() + 0.3f);
    }
}
