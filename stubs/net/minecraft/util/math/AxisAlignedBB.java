// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util.math;

import java.util.Optional;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class AxisAlignedBB {
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    /** The unit box of a block. */
    public AxisAlignedBB(BlockPos pos) {
        this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
    }

    public AxisAlignedBB(Vector3d min, Vector3d max) {
        this(min.field_72450_a, min.field_72448_b, min.field_72449_c, max.field_72450_a, max.field_72448_b, max.field_72449_c);
    }

    /** grow(double): every side moved out by value. */
    public AxisAlignedBB func_186662_g(double value) {
        return this.func_72314_b(value, value, value);
    }

    /** grow(double, double, double) */
    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        return new AxisAlignedBB(this.field_72340_a - x, this.field_72338_b - y, this.field_72339_c - z,
                this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
    }

    /** expand(double, double, double): stretches the box along a vector, on the side it points to. */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        double minX = this.field_72340_a;
        double minY = this.field_72338_b;
        double minZ = this.field_72339_c;
        double maxX = this.field_72336_d;
        double maxY = this.field_72337_e;
        double maxZ = this.field_72334_f;
        if (x < 0.0D) {
            minX += x;
        } else {
            maxX += x;
        }
        if (y < 0.0D) {
            minY += y;
        } else {
            maxY += y;
        }
        if (z < 0.0D) {
            minZ += z;
        } else {
            maxZ += z;
        }
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** expand(Vector3d) */
    public AxisAlignedBB func_216361_a(Vector3d vec) {
        return this.func_72321_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    /** offset(double, double, double) */
    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return new AxisAlignedBB(this.field_72340_a + x, this.field_72338_b + y, this.field_72339_c + z,
                this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
    }

    /** offset(Vector3d) */
    public AxisAlignedBB func_191194_a(Vector3d vec) {
        return this.func_72317_d(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    /** intersects(AxisAlignedBB): the boxes overlap with a volume (touching faces do not count). */
    public boolean func_72326_a(AxisAlignedBB other) {
        return this.func_186668_a(other.field_72340_a, other.field_72338_b, other.field_72339_c,
                other.field_72336_d, other.field_72337_e, other.field_72334_f);
    }

    /** intersects(double, double, double, double, double, double) */
    public boolean func_186668_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return this.field_72340_a < maxX && this.field_72336_d > minX
                && this.field_72338_b < maxY && this.field_72337_e > minY
                && this.field_72339_c < maxZ && this.field_72334_f > minZ;
    }

    /** contains(Vector3d) */
    public boolean func_72318_a(Vector3d vec) {
        return vec.field_72450_a >= this.field_72340_a && vec.field_72450_a < this.field_72336_d
                && vec.field_72448_b >= this.field_72338_b && vec.field_72448_b < this.field_72337_e
                && vec.field_72449_c >= this.field_72339_c && vec.field_72449_c < this.field_72334_f;
    }

    /**
     * rayTrace(Vector3d, Vector3d): the first point where the segment from start to end meets the
     * box surface (the exit point when start is inside), or empty.
     */
    public Optional<Vector3d> func_216365_b(Vector3d start, Vector3d end) {
        // Unlike the real class, which tests only the faces the segment enters and so gives empty
        // when start is inside the box, this stub returns the exit point in that case.
        double[] hit = this.clip(start, end);
        if (hit == null) {
            return Optional.empty();
        }
        return Optional.of(lerp(start, end, hit[0]));
    }

    private static Vector3d lerp(Vector3d a, Vector3d b, double t) {
        return new Vector3d(a.field_72450_a + (b.field_72450_a - a.field_72450_a) * t,
                a.field_72448_b + (b.field_72448_b - a.field_72448_b) * t,
                a.field_72449_c + (b.field_72449_c - a.field_72449_c) * t);
    }

    /** Slab clip: {fraction along the segment, ordinal of the face hit}, or null. */
    private double[] clip(Vector3d start, Vector3d end) {
        double[] s = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
        double[] d = {end.field_72450_a - s[0], end.field_72448_b - s[1], end.field_72449_c - s[2]};
        double[] min = {this.field_72340_a, this.field_72338_b, this.field_72339_c};
        double[] max = {this.field_72336_d, this.field_72337_e, this.field_72334_f};
        // faces hit when entering through the min side / the max side of each axis
        Direction[] minFace = {Direction.WEST, Direction.DOWN, Direction.NORTH};
        Direction[] maxFace = {Direction.EAST, Direction.UP, Direction.SOUTH};
        double tEnter = Double.NEGATIVE_INFINITY;
        double tExit = Double.POSITIVE_INFINITY;
        Direction enterFace = null;
        Direction exitFace = null;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-12D) {
                if (s[i] < min[i] || s[i] > max[i]) {
                    return null;
                }
                continue;
            }
            double t1 = (min[i] - s[i]) / d[i];
            double t2 = (max[i] - s[i]) / d[i];
            Direction f1 = minFace[i];
            Direction f2 = maxFace[i];
            if (t1 > t2) {
                double t = t1;
                t1 = t2;
                t2 = t;
                Direction f = f1;
                f1 = f2;
                f2 = f;
            }
            if (t1 > tEnter) {
                tEnter = t1;
                enterFace = f1;
            }
            if (t2 < tExit) {
                tExit = t2;
                exitFace = f2;
            }
        }
        if (tEnter > tExit) {
            return null;
        }
        if (tEnter >= 0.0D && tEnter <= 1.0D && enterFace != null) {
            return new double[]{tEnter, enterFace.ordinal()};
        }
        if (tEnter < 0.0D && tExit >= 0.0D && tExit <= 1.0D && exitFace != null) {
            return new double[]{tExit, exitFace.ordinal()};
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AxisAlignedBB)) {
            return false;
        }
        AxisAlignedBB b = (AxisAlignedBB) o;
        return Double.compare(b.field_72340_a, this.field_72340_a) == 0 && Double.compare(b.field_72338_b, this.field_72338_b) == 0
                && Double.compare(b.field_72339_c, this.field_72339_c) == 0 && Double.compare(b.field_72336_d, this.field_72336_d) == 0
                && Double.compare(b.field_72337_e, this.field_72337_e) == 0 && Double.compare(b.field_72334_f, this.field_72334_f) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new double[]{this.field_72340_a, this.field_72338_b, this.field_72339_c,
                this.field_72336_d, this.field_72337_e, this.field_72334_f});
    }

    @Override
    public String toString() {
        // The prefix is "box[" here; the real class prints "AABB[" before the same coordinates.
        return "box[" + this.field_72340_a + ", " + this.field_72338_b + ", " + this.field_72339_c + "] -> ["
                + this.field_72336_d + ", " + this.field_72337_e + ", " + this.field_72334_f + "]";
    }
}
