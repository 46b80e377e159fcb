// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util.math.vector;

public class Vector3d {
    public static final Vector3d field_186680_a = new Vector3d(0.0D, 0.0D, 0.0D);

    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vector3d(double x, double y, double z) {
        this.field_72450_a = x == -0.0D ? 0.0D : x;
        this.field_72448_b = y == -0.0D ? 0.0D : y;
        this.field_72449_c = z == -0.0D ? 0.0D : z;
    }

    /** subtract(Vector3d) */
    public Vector3d func_178788_d(Vector3d vec) {
        return this.func_178786_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    /** subtract(double, double, double) */
    public Vector3d func_178786_a(double x, double y, double z) {
        return this.func_72441_c(-x, -y, -z);
    }

    /** add(Vector3d) */
    public Vector3d func_178787_e(Vector3d vec) {
        return this.func_72441_c(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    /** add(double, double, double) */
    public Vector3d func_72441_c(double x, double y, double z) {
        return new Vector3d(this.field_72450_a + x, this.field_72448_b + y, this.field_72449_c + z);
    }

    /** scale(double) */
    public Vector3d func_186678_a(double factor) {
        return this.func_216372_d(factor, factor, factor);
    }

    /** mul(double, double, double) */
    public Vector3d func_216372_d(double x, double y, double z) {
        return new Vector3d(this.field_72450_a * x, this.field_72448_b * y, this.field_72449_c * z);
    }

    /** normalize() */
    public Vector3d func_72432_b() {
        double len = this.func_72433_c();
        return len < 1.0E-4D ? field_186680_a : new Vector3d(this.field_72450_a / len, this.field_72448_b / len, this.field_72449_c / len);
    }

    /** length() */
    public double func_72433_c() {
        // This uses full double precision; the real method takes the root through MathHelper's
        // float sqrt, so its lengths, distances and normalized vectors are rounded to float
        // precision.
        return Math.sqrt(this.func_189985_c());
    }

    /** lengthSquared() */
    public double func_189985_c() {
        return this.field_72450_a * this.field_72450_a + this.field_72448_b * this.field_72448_b + this.field_72449_c * this.field_72449_c;
    }

    /** distanceTo(Vector3d) */
    public double func_72438_d(Vector3d vec) {
        return Math.sqrt(this.func_72436_e(vec));
    }

    /** squareDistanceTo(Vector3d) */
    public double func_72436_e(Vector3d vec) {
        double dx = vec.field_72450_a - this.field_72450_a;
        double dy = vec.field_72448_b - this.field_72448_b;
        double dz = vec.field_72449_c - this.field_72449_c;
        return dx * dx + dy * dy + dz * dz;
    }

    /** getX() */
    public final double func_82615_a() {
        return this.field_72450_a;
    }

    /** getY() */
    public final double func_82617_b() {
        return this.field_72448_b;
    }

    /** getZ() */
    public final double func_82616_c() {
        return this.field_72449_c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Vector3d)) {
            return false;
        }
        Vector3d v = (Vector3d) o;
        return Double.compare(v.field_72450_a, this.field_72450_a) == 0
                && Double.compare(v.field_72448_b, this.field_72448_b) == 0
                && Double.compare(v.field_72449_c, this.field_72449_c) == 0;
    }

    @Override
    public int hashCode() {
        long h = Double.doubleToLongBits(this.field_72450_a);
        int r = (int) (h ^ h >>> 32);
        h = Double.doubleToLongBits(this.field_72448_b);
        r = 31 * r + (int) (h ^ h >>> 32);
        h = Double.doubleToLongBits(this.field_72449_c);
        return 31 * r + (int) (h ^ h >>> 32);
    }

    @Override
    public String toString() {
        return "(" + this.field_72450_a + ", " + this.field_72448_b + ", " + this.field_72449_c + ")";
    }
}
