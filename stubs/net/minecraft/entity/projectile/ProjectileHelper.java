// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.EntityRayTraceResult;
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
                if (d1 < d0 || d0 == 0.0D) {
                    entity = entity1;
                    vector3d = vector3d1;
                    d0 = d1;
                }
            }
        }
        return entity == null ? null : new EntityRayTraceResult(entity, vector3d);
    }
}
