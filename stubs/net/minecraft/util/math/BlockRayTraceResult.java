// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
    /**
     * Face and inside are stored, but this stub has no getters for them, while the real class
     * exposes both.
     */
    private final Direction face;
    private final BlockPos pos;
    private final boolean isMissed;
    private final boolean inside;

    public BlockRayTraceResult(Vector3d hitVec, Direction face, BlockPos pos, boolean inside) {
        this(false, hitVec, face, pos, inside);
    }

    protected BlockRayTraceResult(boolean isMissed, Vector3d hitVec, Direction face, BlockPos pos, boolean inside) {
        super(hitVec);
        this.isMissed = isMissed;
        this.face = face;
        this.pos = pos;
        this.inside = inside;
    }

    /** createMiss(Vector3d, Direction, BlockPos) */
    public static BlockRayTraceResult func_216352_a(Vector3d hitVec, Direction face, BlockPos pos) {
        return new BlockRayTraceResult(true, hitVec, face, pos, false);
    }

    /** getPos() */
    public BlockPos func_216350_a() {
        return this.pos;
    }

    @Override
    public RayTraceResult.Type func_216346_c() {
        return this.isMissed ? RayTraceResult.Type.MISS : RayTraceResult.Type.BLOCK;
    }
}
