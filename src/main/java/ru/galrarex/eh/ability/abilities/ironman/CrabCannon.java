/*
 * Clicked ability that fires green EntityBlaster shots from beside the player and then waits out a
 * 10-tick reload, but only while the held-item check on func_184614_ca passes. start zeroes the
 * reload and starts the right-arm animation, and end stops that animation. onUpdate repeats the
 * check, fires the shot and counts the reload down on every tick. isVisibleDisplayName and
 * renderAbilityBar read the same reload counter, so the name is hidden and a shrinking bar is
 * drawn in its place until the reload reaches zero.
 */
package ru.galrarex.eh.ability.abilities.ironman;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.client.EHColor;
import ru.galrarex.eh.client.RenderDisplay;
import ru.galrarex.eh.client.animation.AnimationHelper;
import ru.galrarex.eh.client.animation.EHAnimations;
import ru.galrarex.eh.entity.projectile.EntityBlaster;
import ru.galrarex.eh.sound.EHSounds;

public class CrabCannon extends Ability {
    public CrabCannon() {
        super("iron_man_crab_cannon");
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Crab Cannon";
    }

    @Override
    public AbilityType getType() {
        return AbilityType.CLICKED;
    }

    @Override
    public void start(PlayerEntity player) {
        // If the check fails, resetTicks stops the ability before any reload or animation state is
        // touched.
        if (!player.func_184614_ca().func_190926_b()) {
            resetTicks(player, true);
            return;
        }

        // A reload of zero lets the first shot go out on the first tick where field_110158_av
        // reaches 3.
        setReload(player, 0);

        AnimationHelper.start(player, EHAnimations.RIGHT_ARM);
    }

    @Override
    public void end(PlayerEntity player) {
        AnimationHelper.end(player);
    }

    @Override
    public boolean isVisibleDisplayName(PlayerEntity player) {
        if (getReload(player) > 0) {
            return false;
        }

        return true;
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        super.onUpdate(player);

        // The check is repeated on every tick, so the ability also ends if it fails mid-use and
        // not only at start.
        if (!player.func_184614_ca().func_190926_b()) {
            resetTicks(player, true);
            return;
        }

        if (getReload(player) <= 0) {
            // A shot fires only on the tick where field_110158_av equals 3, so one pass through
            // that value gives at most one shot.
            if (player.field_110158_av == 3) {
                double xOffset = 0f;
                double zOffset = 0f;

                // The offset is 0.4 along the cos and sin of the player's field_70177_z, with the
                // sign chosen by hand and side. For example, at 0 degrees with MAIN_HAND and the
                // RIGHT side, xOffset is cos(0) * -0.4 = -0.4 and zOffset is sin(0) * -0.4 = 0.
                if (player.func_184600_cs() == Hand.MAIN_HAND) {
                    xOffset = Math.cos(Math.toRadians(player.field_70177_z))
                            * (player.func_184591_cq() == HandSide.RIGHT ? -0.4F : 0.4F);
                    zOffset =
                            Math.sin(Math.toRadians(player.field_70177_z))
                                    * (player.func_184591_cq() == HandSide.RIGHT ? -0.4F : 0.4F);
                } else {
                    xOffset = Math.cos(Math.toRadians(player.field_70177_z))
                            * (player.func_184591_cq() == HandSide.RIGHT ? 0.4F : -0.4F);
                    zOffset =
                            Math.sin(Math.toRadians(player.field_70177_z))
                                    * (player.func_184591_cq() == HandSide.RIGHT ? 0.4F : -0.4F);
                }

                double xOffset2 = 0f;
                double zOffset2 = 0f;

                if (player.func_184600_cs() == Hand.MAIN_HAND) {
                    xOffset2 = Math.cos(Math.toRadians(player.field_70177_z))
                            * (player.func_184591_cq() == HandSide.RIGHT ? 0.4F : -0.4F);
                    zOffset2 =
                            Math.sin(Math.toRadians(player.field_70177_z))
                                    * (player.func_184591_cq() == HandSide.RIGHT ? 0.4F : -0.4F);
                } else {
                    xOffset2 = Math.cos(Math.toRadians(player.field_70177_z))
                            * (player.func_184591_cq() == HandSide.RIGHT ? -0.4F : 0.4F);
                    zOffset2 =
                            Math.sin(Math.toRadians(player.field_70177_z))
                                    * (player.func_184591_cq() == HandSide.RIGHT ? -0.4F : 0.4F);
                }

                // The spawn point is set 0.4 below the player's y plus the value from
                // func_70047_e.
                double yOffset = -0.4f;

                // The sound sits outside the field_72995_K check, so it plays wherever this runs,
                // while the projectile is created only where that flag is false.
                EHSounds.playSoundAtEntity(player, EHSounds.BLASTER_SHOT, 1.0f, 2.0f);

                if (!player.field_70170_p.field_72995_K) {

                    EntityBlaster entity = new EntityBlaster(player.field_70170_p, player, EHColor.GREEN);

                    entity.func_70107_b(player.func_226277_ct_() + xOffset,
                            player.func_226278_cu_() + player.func_70047_e() + yOffset, player.func_226281_cx_() + zOffset);

                    // The y part of the entity's starting motion is zeroed and its x and z are
                    // kept, before func_234612_a_ is given the player's pitch and yaw fields.
                    entity.func_213293_j(entity.func_213322_ci().field_72450_a, 0.0D, entity.func_213322_ci().field_72449_c);
                    entity.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0f, 3.0f, 0f);
                    player.field_70170_p.func_217376_c(entity);
                }

                // The reload is set to 10 and then cut to 9 by the countdown below in the same
                // tick. It is back at 0 ten ticks later, so the next shot can come 10 ticks after
                // this one at the earliest.
                setReload(player, 10);
            }
        }

        // The reload counts down by one per tick and only while above 0, so this step never pushes
        // it below 0.
        if (getReload(player) > 0) {
            setReload(player, getReload(player) - 1);
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderAbilityBar(RenderGameOverlayEvent.Pre event, PlayerEntity player, int x, int y) {
        // The bar is drawn only while reloading, which is exactly when isVisibleDisplayName hides
        // the name.
        if (!isVisibleDisplayName(player)) {
            Minecraft mc = Minecraft.func_71410_x();
            // A bar colour of 2 binds the second bar texture, and any other value uses the default
            // one.
            if (EHAbilities.getBarColor(player) == 2) {
                mc.func_110434_K().func_110577_a(RenderDisplay.ABILITY_BAR_2);
            } else {
                mc.func_110434_K().func_110577_a(RenderDisplay.ABILITY_BAR);
            }
            int width = 130;
            int height = 8;
            int add = 0;
            if (getReload(player) > 0) {
                RenderSystem.pushMatrix();
                RenderSystem.enableBlend();
                // The full 130x8 background comes from row 0 of the 256x256 sheet, and the fill
                // from row 9 is drawn over it.
                AbstractGui.func_238463_a_(event.getMatrixStack(), x, y, 0, 0, width, height, 256, 256);
                // The fill width is reload/10 of 130, so a reload of 5 gives 65 pixels and the
                // fill shrinks to nothing as the reload runs out.
                add = (int) (((double) getReload(player) / 10) * width);

                AbstractGui.func_238463_a_(event.getMatrixStack(), x, y, 0, 9, add, height, 256, 256);
                RenderSystem.disableBlend();
                RenderSystem.popMatrix();
            }
        }
    }
}
