/*
 * Clicked ability that directs nearby WaterMobEntity instances while the player passes the
 * isInWater test. Each update it may take a target entity id from func_94060_bK and store it in
 * the damage tag. It then visits every water mob within 30 blocks on each axis. With no target,
 * mobs farther than 5 are steered toward the player. With a target, mobs steer toward it or call
 * func_70097_a on it, and the current-tick tag times the chase. setMovePath turns a position
 * difference into pitch, yaw and a speed-scaled motion.
 */
package ru.galrarex.eh.ability.abilities;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

import ru.galrarex.eh.ability.AbilityType;

public class FishManipulation extends Ability {
    public FishManipulation() {
        super("fish_manipulation");
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Fish Manipulation";
    }

    @Override
    public AbilityType getType() {
        return AbilityType.CLICKED;
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        // super.onUpdate is never called, so the base class's tick state machine does not run
        // here, and the current-tick tag serves only as the chase timer below.
        if (isInWater(player)) {
            // Max cooldown cycles 0, 1, … 30, then back to 0, one step per update spent in water.
            if(getMaxCooldown(player) < 30) {
                setMaxCooldown(player, getMaxCooldown(player) + 1);
            } else {
                setMaxCooldown(player,  0);
            }
            // The damage tag holds the id of the entity the fish attack; zero or less means none
            if(player.func_94060_bK() != null) {
                setDamage(player, player.func_94060_bK().func_145782_y());
            }
            int x = player.func_233580_cy_().func_177958_n();
            int y = player.func_233580_cy_().func_177956_o();
            int z = player.func_233580_cy_().func_177952_p();
            int radius = 30;

            // The box spans from 30 below to 30 above the player's block position on each axis, a
            // 60-block cube.
            List<WaterMobEntity> entities = player.field_70170_p.func_217357_a(WaterMobEntity.class, new AxisAlignedBB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius));

            for (WaterMobEntity entity : entities) {
                // With no target, only mobs more than 5 away are pulled toward the player at speed
                // 0.6; nearer ones are left alone.
                if(getDamage(player) <= 0){
                    if(player.func_70032_d(entity) > 5) {
                        Vector3d vector3PlayerPos = new Vector3d(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
                        Vector3d vector3MonsterPos = new Vector3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
                        setMovePath(entity, vector3PlayerPos, vector3MonsterPos, 0.6);
                    }
                } else {
                    // The float tag is cast back to an int id and the found entity is cast to
                    // LivingEntity.
                    LivingEntity target = (LivingEntity) player.field_70170_p.func_73045_a((int) getDamage(player));
                    if(target != null) {
                        if (target.func_70090_H()) {
                            // Mobs within 2 of the target call func_70097_a with 0.5 and a source
                            // built from the mob; others are steered toward it at 0.3.
                            if (entity.func_70032_d(target) <= 2) {
                                target.func_70097_a(DamageSource.func_76358_a(entity), 0.5F);
                            } else {
                                Vector3d vector3TargetPos = new Vector3d(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
                                Vector3d vector3MonsterPos = new Vector3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
                                setMovePath(entity, vector3TargetPos, vector3MonsterPos, 0.3);
                            }
                        }

                        // The timer advances once per mob, not once per update. With four mobs it
                        // grows by 4 per update, so the 31st update reaches 121 at its first mob
                        // and clears the target. The remaining mobs in that update then take the
                        // no-target path.
                        setCurrentTick(player, getCurrentTick(player) + 1);

                        if (getCurrentTick(player) > 120) {
                            setDamage(player, -1F);
                            setCurrentTick(player, 0);
                        }
                    } else {
                        // A lookup that finds no entity ends the chase at once.
                        setCurrentTick(player, 0);
                        setDamage(player, -1F);
                    }
                }
            }
        }
    }

    /**
     * Pitch is -atan2(y, func_76133_a(x²+z²)) and yaw is atan2(z, x) − π/2, both converted to
     * degrees. For a difference of (1, 0, 0) the yaw is −90 degrees; for (0, 0, 1) it is 0.
     */
    public void setMovePath(Entity entity, Vector3d vecStart, Vector3d vecEnd, double speed) {
        Vector3d delta = vecStart.func_178788_d(vecEnd);

        double x = delta.field_72450_a;
        double y = delta.field_72448_b;
        double z = delta.field_72449_c;
        // When func_72433_c() of the difference is below 1e-7, the entity's angles and motion are
        // left unchanged.
        if (delta.func_72433_c() < 0.0000001) {
            return;
        }
        double pitch = -Math.atan2(y, MathHelper.func_76133_a(x * x + z * z));
        double yaw = Math.atan2(z, x) - Math.PI / 2;
        pitch = pitch * 180 / Math.PI;
        yaw = yaw * 180 / Math.PI;
        entity.field_70125_A = entity.field_70127_C = (float) pitch;
        entity.field_70177_z = entity.field_70126_B = (float) yaw;
        Vector3d direction = delta.func_72432_b();
        double motionX = direction.field_72450_a * speed;
        double motionY = direction.field_72448_b * speed;
        double motionZ = direction.field_72449_c * speed;
        entity.func_213293_j(motionX, motionY, motionZ);
    }

    /**
     * Same test as FastSwimming: func_70090_H() plus material field_151586_h in the block one
     * above the position.
     */
    private boolean isInWater(PlayerEntity player) {
        return player.func_70090_H() && player.field_70170_p.func_180495_p(new BlockPos(player.func_226277_ct_(),player.func_226278_cu_() + 1, player.func_226281_cx_())).func_185904_a() == Material.field_151586_h;
    }
}
