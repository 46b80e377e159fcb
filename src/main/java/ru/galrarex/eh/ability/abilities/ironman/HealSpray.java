/*
 * Timed pressed ability that, while running, heals and repairs whatever the player hits within
 * 2.0, repairs the player's own suit and spawns one spray projectile per tick. start refuses to
 * run during a reload, and otherwise sets 60 for both max reload and max ticks before starting the
 * arm animation. Repairs happen only on ticks where the current tick is a multiple of 4.
 */
package ru.galrarex.eh.ability.abilities.ironman;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.client.animation.AnimationHelper;
import ru.galrarex.eh.client.animation.EHAnimations;
import ru.galrarex.eh.entity.projectile.EntityHealSpray;
import ru.galrarex.eh.management.EHHelper;
import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.management.SuitHelper;

public class HealSpray extends Ability {
    public HealSpray() {
        super("heal_spray");
    }

    @Override
    public AbilityType getType() {

        return AbilityType.PRESSED_TIMED;
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Heal Spray";
    }

    @Override
    public void start(PlayerEntity player) {
        if (getReload(player) <= 0) {
            // Both limits are set to 60 before the animation starts; a call during a reload stops
            // the ability at once instead.
            setMaxReload(player, 60);
            setMaxTicks(player, 60);
            AnimationHelper.start(player, EHAnimations.RIGHT_ARM);
        } else {
            resetTicks(player, true);
        }
    }

    @Override
    public void end(PlayerEntity player) {
        // This check means end does nothing to the animation when start never began one.
        if (AnimationHelper.isActive(player)) {
            AnimationHelper.end(player);
        }
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        super.onUpdate(player);
        // Only an entity hit within 2.0 is handled; a block hit or a null result goes straight to
        // the self-repair.
        if (EHHelper.getRayTrace(player, 2.0d) != null) {
            RayTraceResult rtr = EHHelper.getRayTrace(player, 2.0d);
            if (rtr.func_216346_c() == RayTraceResult.Type.ENTITY) {
                EntityRayTraceResult ertr = (EntityRayTraceResult) rtr;
                Entity entity = ertr.func_216348_a();
                if (entity instanceof LivingEntity) {
                    LivingEntity living = (LivingEntity) entity;
                    // The value from func_110143_aJ rises by 0.02 per tick while it is under 20,
                    // so 50 ticks add 1.0, and a value of 19.99 ends at 20.01.
                    if (living.func_110143_aJ() < 20f) {
                        living.func_70606_j(living.func_110143_aJ() + 0.02f);
                    }
                }
                if (entity instanceof PlayerEntity) {
                    PlayerEntity targetPlayer = (PlayerEntity) entity;
                    if (EHPlayerHelper.isWearingFullSuit(targetPlayer)) {
                        // Players wearing a full suit get 1 point of repair on every fourth tick,
                        // the same rate as the user's own repair below.
                        if (getCurrentTick(player) % 4 == 0) {
                            SuitHelper.repair(targetPlayer, 1);
                        }
                    }
                }
            }
        }

        if (getCurrentTick(player) % 4 == 0) {
            SuitHelper.repair(player, 1);
        }

        // A spray entity is spawned on every tick, 1.2 above the player and 0.45 to the side
        // according to getOffsetX.
        EntityHealSpray entity = new EntityHealSpray(player.field_70170_p, player);

        Vector3d vec = EHHelper.getOffsetX(player, 0.45F, true);
        entity.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.00F, 0.25F, 0.00F);
        entity.func_70107_b(player.func_226277_ct_() + vec.field_72450_a, player.func_226278_cu_() + 1.2F, player.func_226281_cx_() + vec.field_72449_c);
        player.field_70170_p.func_217376_c(entity);

    }
}
