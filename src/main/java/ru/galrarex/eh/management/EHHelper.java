/*
 * Static helpers for targeting, pushing entities and spawning particles. Targeting works two ways:
 * direct traces from an entity's eyes or position against blocks and entities, and lookups of
 * entity ids or block positions that SyncPlayerData holds per player under EHTags keys.
 * getRayTrace joins both, using the synced entity when one resolves and a block trace otherwise.
 * The knockback variants set the hit entity's velocity from its offset to the thrower, then send
 * that velocity to a server player's connection.
 */
package ru.galrarex.eh.management;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SEntityVelocityPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.sync.SyncPlayerData;

public class EHHelper {
    /**
     * Traces blocks out to reach along the view. An entity found within the block hit's distance
     * replaces the block result if it is closer, or if the block trace missed.
     */
    public static RayTraceResult getPosLookingAt(Entity entity, double reach) {
        RayTraceResult hit = entity.func_213324_a(reach, 1.0f, false);

        Vector3d playerPosition = entity.func_174824_e(1.0f);
        // distance is measured from the eye point to the block hit's point and is also passed as
        // the limit of the entity search below.
        double distance = hit.func_216347_e().func_72436_e(playerPosition);

        Vector3d cameraVector = entity.func_213286_i(1.0f);
        // The entity search box is the entity's box stretched reach along the view and grown by 1 on
        // every side.
        AxisAlignedBB nearbyBlocksAABB = entity.func_174813_aQ().func_191194_a(cameraVector.func_186678_a(reach)).func_186662_g(1.0D);

        // The segment end uses the same reach and view vector as the search box, so the segment
        // stays inside that box.
        Vector3d traceEnd = playerPosition.func_178787_e(cameraVector.func_186678_a(reach));
        // The lambda filters the candidates. An entity it rejects is never returned, even when it
        // is nearer than the block.
        EntityRayTraceResult entityHit = ProjectileHelper.func_221273_a(entity, playerPosition, traceEnd, nearbyBlocksAABB, (e) -> {
            return !e.func_175149_v() && e.func_70089_S();
        }, distance);
        // entityHit is null when no accepted entity lies on the segment within distance, and then
        // the block result is returned unchanged.
        if (entityHit != null) {
            Vector3d hitVec = entityHit.func_216347_e();
            double newDistance = playerPosition.func_72436_e(hitVec);
            if (newDistance < distance || hit.func_216346_c() == RayTraceResult.Type.MISS) {
                hit = entityHit;
            }
        }
        return hit;
    }

    /**
     * Sideways offset from yaw, with Y fixed at 0. With distance = 2 and yaw 0 it gives (2, 0, 0), or
     * (-2, 0, 0) when left is true. With yaw 90 it gives about (0, 0, 2).
     */
    public static Vector3d getOffsetX(PlayerEntity playerIn, double distance, boolean left) {
        double offsetX = (left) ? -distance * Math.cos(Math.toRadians(playerIn.field_70177_z)) : distance * Math.cos(Math.toRadians(playerIn.field_70177_z));
        double offsetZ = (left) ? -distance * Math.sin(Math.toRadians(playerIn.field_70177_z)) : distance * Math.sin(Math.toRadians(playerIn.field_70177_z));
        return new Vector3d(offsetX, 0.0D, offsetZ);
    }

    /**
     * Returns a world point rather than a relative offset: the player's position plus two units
     * along the look vector, with Y set to 0. Example: a player at (10, 64, 5) looking along +X
     * (look (1, 0, 0)) gives (12, 0, 5).
     */
    public static Vector3d getOffsetZ(PlayerEntity playerIn, double d1, boolean left) {
        Vector3d look = playerIn.func_70040_Z();
        Vector3d point = playerIn.func_213303_ch().func_178787_e(look.func_186678_a(2D));
        point = new Vector3d(point.field_72450_a, 0.0D, point.field_72449_c);
        return point;
    }

    /**
     * Prefers the synced looking entity. If that id does not resolve to a living entity, it falls
     * back to a block trace of length radius from the eyes.
     */
    public static RayTraceResult getRayTrace(PlayerEntity entity, double radius) {
        RayTraceResult rayTrace = null;
        // The test uses the one-argument lookup, which only reads. Storing radius under
        // LOOKING_ENTITY_DISTANCE happens only in the else branch.
        if (EHHelper.getLookingEntity(entity) == null) {
            rayTrace = EHHelper.getRayTraceBlock(entity, radius);
        } else {
            rayTrace = new EntityRayTraceResult(EHHelper.getLookingEntity(entity, radius));
        }
        return rayTrace;
    }

    /**
     * A positive BLANK_ENTITY_ID is resolved in the player's world and cast to LivingEntity. Zero
     * or a negative id gives null without any lookup.
     */
    public static LivingEntity getLookingFromEntity(PlayerEntity entity) {

        int id = SyncPlayerData.getInstance().get(entity, EHTags.BLANK_ENTITY_ID);
        if (id > 0)
            return (LivingEntity) entity.field_70170_p.func_73045_a(id);

        return null;
    }

    /**
     * Shares BLANK_ENTITY_ID with getLookingFromEntity: the value -1 means BLANK_ENTITY_POS holds
     * a block position instead of an entity. Any other id, including 0, gives null.
     */
    public static BlockPos getLookingPosFromEntity(PlayerEntity entity) {

        int id = SyncPlayerData.getInstance().get(entity, EHTags.BLANK_ENTITY_ID);
        if (id == -1)
            return SyncPlayerData.getInstance().get(entity, EHTags.BLANK_ENTITY_POS);

        return null;
    }

    /**
     * Traces from the eye point for radius units along the look vector, against block outlines.
     * Fluids are ignored, and playerIn is given to the context as the entity.
     */
    public static BlockRayTraceResult getRayTraceBlock(PlayerEntity playerIn, double radius) {
        RayTraceContext.FluidMode rayTraceFluidMode = RayTraceContext.FluidMode.NONE;
        RayTraceContext rayTraceContext = new RayTraceContext(
                playerIn.func_174824_e(1.0F),
                playerIn.func_174824_e(1.0F).func_178787_e(playerIn.func_70040_Z().func_186678_a(radius)),
                RayTraceContext.BlockMode.OUTLINE,
                rayTraceFluidMode,
                playerIn
        );
        return playerIn.field_70170_p.func_217299_a(rayTraceContext);
    }

    /**
     * Same trace as getRayTraceBlock, except that both the start and the base of the end point are
     * func_213303_ch instead of the eye point func_174824_e.
     */
    public static BlockRayTraceResult getRayTraceBlockNoEye(PlayerEntity playerIn, double radius) {
        RayTraceContext.FluidMode rayTraceFluidMode = RayTraceContext.FluidMode.NONE;
        Vector3d lookVec = playerIn.func_70040_Z();
        Vector3d traceEnd = playerIn.func_213303_ch().func_178787_e(lookVec.func_186678_a(radius));
        RayTraceContext rayTraceContext = new RayTraceContext(
                playerIn.func_213303_ch(),
                traceEnd,
                RayTraceContext.BlockMode.OUTLINE,
                rayTraceFluidMode,
                playerIn
        );
        return playerIn.field_70170_p.func_217299_a(rayTraceContext);
    }


    /**
     * Resolves the synced LOOKING_ENTITY id in the player's world. An id that resolves to nothing,
     * or to an entity that is not living, gives null.
     */
    public static LivingEntity getLookingEntity(PlayerEntity entity) {
        int id = SyncPlayerData.getInstance().get(entity, EHTags.LOOKING_ENTITY);
        Entity entityLooking = entity.field_70170_p.func_73045_a(id);
        return (entity.field_70170_p.func_73045_a(id) instanceof LivingEntity) ? (LivingEntity) entityLooking : null;
    }

    /**
     * Stores radius under LOOKING_ENTITY_DISTANCE, then reads the id already synced under
     * LOOKING_ENTITY. No trace is done here, so the result does not depend on the radius just
     * written.
     */
    public static LivingEntity getLookingEntity(PlayerEntity entity, double radius) {
        SyncPlayerData.getInstance().set(entity, EHTags.LOOKING_ENTITY_DISTANCE, radius);
        int id = SyncPlayerData.getInstance().get(entity, EHTags.LOOKING_ENTITY);
        Entity entityLooking = entity.field_70170_p.func_73045_a(id);
        return (entity.field_70170_p.func_73045_a(id) instanceof LivingEntity) ? (LivingEntity) entityLooking : null;
    }

    /**
     * Pushes a living hit horizontally away from the thrower and keeps its current Y velocity; any
     * other entity is left alone. The push grows as the two get closer. Example: dx = 3, dz = 4,
     * distance 5 and multiplier 1 give diff 15, so the velocity is X = 3*15*0.05 = 2.25 and Z =
     * 4*15*0.05 = 3.0.
     */
    public static void knockback(Entity hit, LivingEntity thrower, double multiplier) {
        if (hit instanceof LivingEntity) {
            LivingEntity entityHit = (LivingEntity) hit;

            double dx = entityHit.func_226277_ct_() - thrower.func_226277_ct_();
            double dz = entityHit.func_226281_cx_() - thrower.func_226281_cx_();

            double distance = entityHit.func_70032_d(thrower);
            // The floor of 1 keeps the push pointing away from the thrower beyond distance 19,
            // where 20 minus distance would reach zero or go negative.
            double diff = Math.max(1, 20 - distance);

            entityHit.func_213293_j(dx * diff * 0.05 * multiplier, entityHit.func_213322_ci().field_72448_b, dz * diff * 0.05 * multiplier);
            // Sending the velocity packet to the player's own connection makes that player's
            // client receive the new velocity.
            if (hit instanceof ServerPlayerEntity) {
                ServerPlayerEntity serverPlayerEntity = (ServerPlayerEntity) hit;
                serverPlayerEntity.field_71135_a.func_147298_b().func_179290_a(new SEntityVelocityPacket(serverPlayerEntity));
            }
        }
    }

    /**
     * Like knockback but in three dimensions and without the distance factor, so the push scales
     * linearly with the offset. Example: dx = 4, dy = 0, dz = 2 and multiplier 2 give (0.4, 0,
     * 0.2), replacing the old velocity on every axis.
     */
    public static void knockback2(Entity hit, LivingEntity thrower, double multiplier) {
        if (hit instanceof LivingEntity) {
            LivingEntity entityHit = (LivingEntity) hit;

            double dx = entityHit.func_226277_ct_() - thrower.func_226277_ct_();
            double dy = entityHit.func_226278_cu_() - thrower.func_226278_cu_();
            double dz = entityHit.func_226281_cx_() - thrower.func_226281_cx_();

            entityHit.func_213293_j(dx * 0.05 * multiplier, dy * 0.05 * multiplier, dz * 0.05 * multiplier);
            if (hit instanceof ServerPlayerEntity) {
                ServerPlayerEntity serverPlayerEntity = (ServerPlayerEntity) hit;
                serverPlayerEntity.field_71135_a.func_147298_b().func_179290_a(new SEntityVelocityPacket(serverPlayerEntity));
            }
        }
    }

    /**
     * Adds 1 to each offset before scaling, so an entity standing exactly at the thrower's
     * position still gets (0.05, 0.05, 0.05) times multiplier.
     */
    public static void knockback3(Entity hit, LivingEntity thrower, double multiplier) {
        if (hit instanceof LivingEntity) {
            LivingEntity entityHit = (LivingEntity) hit;

            double dx = 1 + entityHit.func_226277_ct_() - thrower.func_226277_ct_();
            double dy = 1 + entityHit.func_226278_cu_() - thrower.func_226278_cu_();
            double dz = 1 + entityHit.func_226281_cx_() - thrower.func_226281_cx_();

            entityHit.func_213293_j(dx * 0.05 * multiplier, dy * 0.05 * multiplier, dz * 0.05 * multiplier);
            if (hit instanceof ServerPlayerEntity) {
                ServerPlayerEntity serverPlayerEntity = (ServerPlayerEntity) hit;
                serverPlayerEntity.field_71135_a.func_147298_b().func_179290_a(new SEntityVelocityPacket(serverPlayerEntity));
            }
        }
    }

    /**
     * Spawns 5 particles of one type at a single point.
     */
    public static void doSmokeTrail(World world, double posX, double posY, double posZ) {
        for (int i = 0; i < 5; i++) {
            float speed = 0.0F;
            // With speed 0 every particle gets zero velocity, whatever direction is drawn. The
            // three random draws per particle still advance world.field_73012_v.
            double dirX = world.field_73012_v.nextFloat() * 2.0F - 1.0F;
            double dirY = world.field_73012_v.nextFloat() * 1.5F - 1.0F;
            double dirZ = world.field_73012_v.nextFloat() * 2.0F - 1.0F;
            world.func_195594_a(ParticleTypes.field_197601_L, posX, posY, posZ, dirX * speed, dirY * speed, dirZ * speed);
        }
    }

}
