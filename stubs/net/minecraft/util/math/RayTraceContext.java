// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class RayTraceContext {
    private final Vector3d startVec;
    private final Vector3d endVec;
    /**
     * blockMode is stored but never read here; the real context uses it to choose which block
     * shape to trace against: collider, outline or visual.
     */
    private final RayTraceContext.BlockMode blockMode;
    private final RayTraceContext.FluidMode fluidMode;
    private final Entity entity;

    public RayTraceContext(Vector3d startVec, Vector3d endVec, RayTraceContext.BlockMode blockMode,
            RayTraceContext.FluidMode fluidMode, Entity entity) {
        this.startVec = startVec;
        this.endVec = endVec;
        this.blockMode = blockMode;
        this.fluidMode = fluidMode;
        this.entity = entity;
    }

    /** The start of the trace. */
    public Vector3d func_222253_a() {
        return this.startVec;
    }

    /** The end of the trace. */
    public Vector3d func_222250_b() {
        return this.endVec;
    }

    public RayTraceContext.FluidMode getFluidMode() {
        return this.fluidMode;
    }

    public Entity getEntity() {
        return this.entity;
    }

    public static enum BlockMode {
        COLLIDER,
        OUTLINE,
        VISUAL;
    }

    public static enum FluidMode {
        NONE,
        SOURCE_ONLY,
        ANY;
    }
}
