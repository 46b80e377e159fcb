/*
 * Clicked flight ability that stores its mode in the attribute cost value: 0 winds down, 1 shows
 * the wings and 2 is flight mode. start moves the mode from 0 to 1, and resetTicks steps it from 1
 * to 2 and from 2 back to 0. On each tick, onUpdate grows or shrinks two size counters, cooldown
 * for the wings and max cooldown for the rocket, and renews the FLIGHT passive with a value that
 * depends on the mode. renderArmorLayerPost scales the wing and rocket models by those counters,
 * and once the rocket is full size it adds fire frames picked by the cycling current tick.
 */
package ru.galrarex.eh.ability.abilities.ironman;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.ability.abilities.passive.Passive;
import ru.galrarex.eh.ability.abilities.passive.Passives;
import ru.galrarex.eh.client.event.RenderLayerEvent;
import ru.galrarex.eh.client.models.ModelFire;
import ru.galrarex.eh.client.models.ModelMark50Wings;
import ru.galrarex.eh.client.models.ModelRocket;
import ru.galrarex.eh.client.renderer.EHRenderType;
import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.sound.EHSounds;

public class FlightType extends Ability {
    public FlightType() {
        super("mark50_flight_type");
    }

    @Override
    public AbilityType getType() {
        return AbilityType.CLICKED;
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Flight mode";
    }

    @Override
    public void start(PlayerEntity player) {
        // Only a stopped ability, with a cost of 0 or less, can be started, so a start in mode 1
        // or 2 changes nothing.
        if (getAttributeCost(player) <= 0) {
            setMaxCooldown(player, 0);
            setAttributeCost(player, 1);
            setActive(player, true);
        }
    }

    /**
     * This replaces the inherited reset without calling it, so a reset only steps the mode. Mode 1
     * goes to 2 and stays active, mode 2 goes to 0 to begin the wind-down, and mode 0 is left
     * unchanged.
     */
    @Override
    public void resetTicks(LivingEntity player, boolean sound) {
        if (getAttributeCost(player) == 1) {
            setAttributeCost(player, 2);
            setActive(player, true);

        } else if (getAttributeCost(player) == 2) {
            setAttributeCost(player, 0);
        }
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        super.onUpdate(player);

        // The tick cycles 1, 2, 3, 1 and so on, because reaching 4 wraps it to 1. A value of 0
        // appears only before the first update or after a full stop.
        setCurrentTick(player, getCurrentTick(player) + 1);

        if (getCurrentTick(player) >= 4) {
            setCurrentTick(player, 1);
        }

        // None of the blocks below changes the mode, except for writing 0 where it is already 0,
        // so exactly one mode block runs on each tick.
        if (getAttributeCost(player) == 2) {
            // In flight mode the wings fold by one step per tick, down to 0.
            if (getCooldown(player) > 0) {
                setCooldown(player, getCooldown(player) - 1);
            }

            // The rocket grows only while EHPlayerHelper reports flying and func_70051_ag is true;
            // otherwise it shrinks by one per tick.
            if (EHPlayerHelper.isFlying(player) && player.func_70051_ag()) {

                if (getMaxCooldown(player) < 10) {
                    setMaxCooldown(player, getMaxCooldown(player) + 1);

                    // Starting from 0, the sound plays on the 9th growing tick and FLIGHT 30 is
                    // applied on the 10th. The size then stays at 10, so neither fires again
                    // unless the rocket shrinks and grows back.
                    if (getMaxCooldown(player) == 9) {
                        EHSounds.playSoundAtEntity(player, EHSounds.IRON_MAN_FLIGHT_START, 2.5f, 1.0f);
                    }

                    if (getMaxCooldown(player) == 10) {
                        Passive.addPassive(player, Passives.FLIGHT, 30, 0);
                    }
                }

            } else {
                if (getMaxCooldown(player) > 0) {
                    setMaxCooldown(player, getMaxCooldown(player) - 1);
                }
            }
        }

        if (getAttributeCost(player) == 1) {

            // The wings unfold one step per tick up to 10 while any rocket shrinks away, and
            // FLIGHT 22 is renewed on every tick in this mode.
            if (getCooldown(player) < 10) {
                setCooldown(player, getCooldown(player) + 1);
            }

            if (getMaxCooldown(player) > 0) {
                setMaxCooldown(player, getMaxCooldown(player) - 1);
            }

            Passive.addPassive(player, Passives.FLIGHT, 22, 0);
        }

        if (getAttributeCost(player) == 0) {
            if (getCooldown(player) > 0) {
                setCooldown(player, getCooldown(player) - 1);
            }

            if (getMaxCooldown(player) > 0) {
                setMaxCooldown(player, getMaxCooldown(player) - 1);
            }

            // FLIGHT is set to 16 and every counter is cleared only after both sizes reach 0. For
            // example, with wings at 10 and the rocket at 4, this takes 10 ticks.
            if (getMaxCooldown(player) <= 0 && getCooldown(player) <= 0) {
                Passive.addPassive(player, Passives.FLIGHT, 16, 0);
                setActive(player, false);
                setPrevTick(player, 0);
                setCurrentTick(player, 0);
                setMaxTicks(player, 0);
                setAttributeCost(player, 0);
                setCooldown(player, 0);
                setMaxCooldown(player, 0);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @SuppressWarnings("unchecked")
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        if (event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();
            EntityModel<LivingEntity> model = (EntityModel<LivingEntity>) event.getRenderer().func_217764_d();
            if (model instanceof PlayerModel<?>) {
                PlayerModel<LivingEntity> playerModel = (PlayerModel<LivingEntity>) model;

                event.getMatrixStack().func_227860_a_();
                playerModel.field_78115_e.func_228307_a_(event.getMatrixStack());
                // The wings render only while their size is above 0, with size/10 as the factor on
                // each axis, so 10 is full size and 5 is half size.
                if (getCooldown(player) > 0) {
                    ResourceLocation texture = new ResourceLocation("eh:textures/models/suits/mark50/mark50_wings.png");
                    RenderType renderType = RenderType.func_228640_c_(texture);
                    float wingsSize = getCooldown(player);

                    event.getMatrixStack().func_227862_a_(wingsSize / 10F, wingsSize / 10F, wingsSize / 10F);

                    ModelMark50Wings wings = new ModelMark50Wings();
                    wings.func_225598_a_(event.getMatrixStack(), event.getBuffer().getBuffer(renderType), event.getLight(),
                            OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
                }
                event.getMatrixStack().func_227865_b_();

                // The rocket is drawn in its own bracketed transform taken from the same body
                // part, with max cooldown/10 as its factor, just like the wings.
                if (getMaxCooldown(player) > 0) {
                    event.getMatrixStack().func_227860_a_();
                    playerModel.field_78115_e.func_228307_a_(event.getMatrixStack());
                    ResourceLocation texture = new ResourceLocation("eh:textures/models/suits/mark50/rocket.png");
                    float rocketSize = getMaxCooldown(player);
                    event.getMatrixStack().func_227862_a_(rocketSize / 10F, rocketSize / 10F, rocketSize / 10F);
                    RenderType renderType = RenderType.func_228640_c_(texture);
                    ModelRocket rocket = new ModelRocket();
                    rocket.func_225598_a_(event.getMatrixStack(), event.getBuffer().getBuffer(renderType), event.getLight(),
                            OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);

                    // At full rocket size, the fire texture e1, e2 or e3 follows the cycling
                    // current tick and is drawn at alpha 0.8 after the shift and stretch below.
                    if (getMaxCooldown(player) >= 10) {
                        ResourceLocation texture2 = new ResourceLocation("eh:textures/models/effects/fire/e"
                                + getCurrentTick(event.getEntityLiving()) + ".png");
                        RenderType renderType2 = EHRenderType.getLight(texture2);
                        ModelFire fire = new ModelFire();
                        event.getMatrixStack().func_227861_a_(-1.0D, -2.25D, 0.0D);
                        event.getMatrixStack().func_227862_a_(2.7F, 5.0F, 2.7F);
                        fire.func_225598_a_(event.getMatrixStack(), event.getBuffer().getBuffer(renderType2), event.getLight(),
                                OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 0.8f);

                    }

                    event.getMatrixStack().func_227865_b_();
                }
            }
        }
    }
}
