// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    /** Rounds each coordinate down. */
    public BlockPos(double x, double y, double z) {
        super(x, y, z);
    }

    public BlockPos(Vector3d vec) {
        this(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    /** add(int, int, int) */
    public BlockPos func_177982_a(int x, int y, int z) {
        return x == 0 && y == 0 && z == 0 ? this
                : new BlockPos(this.func_177958_n() + x, this.func_177956_o() + y, this.func_177952_p() + z);
    }
}
