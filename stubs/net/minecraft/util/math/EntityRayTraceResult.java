// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class EntityRayTraceResult extends RayTraceResult {
    private final Entity entity;

    /** Hit at the entity's position. */
    public EntityRayTraceResult(Entity entity) {
        this(entity, entity.func_213303_ch());
    }

    public EntityRayTraceResult(Entity entity, Vector3d hitVec) {
        super(hitVec);
        this.entity = entity;
    }

    /** getEntity() */
    public Entity func_216348_a() {
        return this.entity;
    }

    @Override
    public RayTraceResult.Type func_216346_c() {
        return RayTraceResult.Type.ENTITY;
    }
}
