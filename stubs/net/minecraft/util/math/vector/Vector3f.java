// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util.math.vector;

/**
 * Unlike Minecraft's Vector3f, this stub has no equals or hashCode, so two vectors with the same
 * components are equal only when they are the same object.
 */
public final class Vector3f {
    public static final Vector3f field_229178_a_ = new Vector3f(-1.0F, 0.0F, 0.0F);
    public static final Vector3f field_229179_b_ = new Vector3f(1.0F, 0.0F, 0.0F);
    public static final Vector3f field_229180_c_ = new Vector3f(0.0F, -1.0F, 0.0F);
    public static final Vector3f field_229181_d_ = new Vector3f(0.0F, 1.0F, 0.0F);
    public static final Vector3f field_229182_e_ = new Vector3f(0.0F, 0.0F, -1.0F);
    public static final Vector3f field_229183_f_ = new Vector3f(0.0F, 0.0F, 1.0F);

    private float x;
    private float y;
    private float z;

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getZ() {
        return this.z;
    }

    /** rotationDegrees(float): a rotation about this axis. */
    public Quaternion func_229187_a_(float degrees) {
        return new Quaternion(this, degrees, true);
    }

    /** rotation(float): a rotation about this axis, in radians. */
    public Quaternion func_229193_c_(float radians) {
        return new Quaternion(this, radians, false);
    }

    @Override
    public String toString() {
        return "[" + this.x + ", " + this.y + ", " + this.z + "]";
    }
}
