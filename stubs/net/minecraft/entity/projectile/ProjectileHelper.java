// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public final class ProjectileHelper {
    public static EntityRayTraceResult func_221273_a(Entity shooter, Vector3d startVec, Vector3d endVec, AxisAlignedBB boundingBox,
            Predicate<Entity> filter, double distance) {
        World world = shooter.field_70170_p;
        double d0 = distance;
        Entity entity = null;
        Vector3d vector3d = null;
        for (Entity entity1 : world.func_175674_a(shooter, boundingBox, filter)) {
            AxisAlignedBB axisalignedbb = entity1.func_174813_aQ();
            Optional<Vector3d> optional = axisalignedbb.func_216365_b(startVec, endVec);
            if (axisalignedbb.func_72318_a(startVec)) {
                if (d0 >= 0.0D) {
                    entity = entity1;
                    vector3d = optional.orElse(startVec);
                    d0 = 0.0D;
                }
            } else if (optional.isPresent()) {
                Vector3d vector3d1 = optional.get();
                double d1 = startVec.func_72436_e(vector3d1);
                // The game adds a rule here that this stub lacks: a candidate with the same lowest
                // riding entity as the shooter that riders cannot interact with is taken only
                // while d0 is 0, and it never lowers d0.
                if (d1 < d0 || d0 == 0.0D) {
                    entity = entity1;
                    vector3d = vector3d1;
                    d0 = d1;
                }
            }
        }
        return entity == null ? null : new EntityRayTraceResult(entity, vector3d);
    }

    /**
     * func_234618_a_(Entity, Predicate): what a flying projectile meets this tick along its motion: the first
     * solid block, or an entity (accepted by the filter) on the way before it.
     */
    public static RayTraceResult func_234618_a_(Entity projectile, Predicate<Entity> filter) {
        Vector3d motion = projectile.func_213322_ci();
        World world = projectile.field_70170_p;
        Vector3d start = projectile.func_213303_ch();
        Vector3d end = start.func_178787_e(motion);
        RayTraceResult result = world.func_217299_a(new RayTraceContext(start, end, RayTraceContext.BlockMode.COLLIDER,
                RayTraceContext.FluidMode.NONE, projectile));
        if (result.func_216346_c() != RayTraceResult.Type.MISS) {
            end = result.func_216347_e();
        }
        RayTraceResult entityResult = func_221271_a(world, projectile, start, end,
                projectile.func_174813_aQ().func_216361_a(motion).func_186662_g(1.0D), filter);
        return entityResult != null ? entityResult : result;
    }

    /**
     * rayTraceEntities(World, Entity, Vector3d, Vector3d, AxisAlignedBB, Predicate): the nearest entity in the box
     * (not the projectile) whose box, grown by 0.3, the segment enters; null when none.
     */
    public static EntityRayTraceResult func_221271_a(World worldIn, Entity projectile, Vector3d startVec, Vector3d endVec,
            AxisAlignedBB boundingBox, Predicate<Entity> filter) {
        double best = Double.MAX_VALUE;
        Entity entity = null;
        for (Entity candidate : worldIn.func_175674_a(projectile, boundingBox, filter)) {
            AxisAlignedBB box = candidate.func_174813_aQ().func_186662_g(0.3D);
            if (box.func_72318_a(startVec)) {
                continue;
            }
            Optional<Vector3d> hit = box.func_216365_b(startVec, endVec);
            if (hit.isPresent()) {
                double d = startVec.func_72436_e(hit.get());
                if (d < best) {
                    entity = candidate;
                    best = d;
                }
            }
        }
        return entity == null ? null : new EntityRayTraceResult(entity);
    }
}
