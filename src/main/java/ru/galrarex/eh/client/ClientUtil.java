/*
 * Gives client code one shared ClientUtil, made on the first getInstance call, whose only query
 * finds the nearest entity along the local player's line of sight. The query casts against blocks
 * first and then hands the possibly shortened reach to ProjectileHelper, so the block test must
 * stay ahead of the entity test.
 */
package ru.galrarex.eh.client;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-side singleton for queries about what the local player sees.
 */
@OnlyIn(Dist.CLIENT)
public class ClientUtil {

    /**
     * ClientUtil has no other fields, so every caller gets the same behaviour from the one shared
     * object.
     */
    private static ClientUtil instance;

    public static ClientUtil getInstance() {
        if (instance == null) {
            instance = new ClientUtil();
        }
        return instance;
    }

    private ClientUtil() {
    }

    /**
     * The entity under the crosshair: a ray from the local player's eyes along the look vector,
     * at most distance long and cut short by the first block it hits, tested against the bounding
     * boxes of the entities near it. The nearest hit wins. Null when there is no player, no world
     * or nothing is hit.
     */
    public Entity getEntityInCrosshair(float partialTicks, double distance) {
        PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        // A zero or negative distance also returns null, before any ray is cast.
        if (player == null || player.field_70170_p == null || distance <= 0) return null;

        Vector3d eyes = player.func_174824_e(partialTicks);
        Vector3d look = player.func_70040_Z();
        Vector3d end = eyes.func_178787_e(look.func_186678_a(distance));

        // A block in the way shortens the reach to the block's hit point.
        double reachSq = distance * distance;
        // reachSq starts as distance squared, e.g. 25 for distance 5, and keeps that value when
        // the block cast reports MISS.
        RayTraceResult blockHit = player.func_213324_a(distance, partialTicks, false);
        if (blockHit != null && blockHit.func_216346_c() != RayTraceResult.Type.MISS) {
            // With a block hit 3 away, reachSq drops to 9, so an entity 4 away behind it (16 > 9)
            // is not returned.
            reachSq = blockHit.func_216347_e().func_72436_e(eyes);
        }

        // Only entities whose boxes lie near the ray segment are tested.
        AxisAlignedBB searchBox = new AxisAlignedBB(eyes.field_72450_a, eyes.field_72448_b, eyes.field_72449_c,
                end.field_72450_a, end.field_72448_b, end.field_72449_c).func_186662_g(1.0D);
        // The lambda keeps only entities for which func_175149_v is false and func_70067_L is
        // true; every other entity in searchBox is skipped.
        EntityRayTraceResult entityHit = ProjectileHelper.func_221273_a(player, eyes, end, searchBox,
                (e) -> !e.func_175149_v() && e.func_70067_L(), reachSq);
        // A miss gives null, just like the early return, so callers need only one null check.
        return entityHit == null ? null : entityHit.func_216348_a();
    }
}
