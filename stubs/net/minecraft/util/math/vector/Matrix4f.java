// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util.math.vector;

public final class Matrix4f {
    /** Row-major entries m[row * 4 + column]; a new matrix is all zero. */
    final float[] m = new float[16];

    public Matrix4f() {
    }

    public Matrix4f(Matrix4f other) {
        System.arraycopy(other.m, 0, this.m, 0, 16);
    }

    /** The rotation matrix of a quaternion. */
    public Matrix4f(Quaternion q) {
        float x = q.getX();
        float y = q.getY();
        float z = q.getZ();
        float w = q.getW();
        this.set(0, 0, 1.0F - 2.0F * (y * y + z * z));
        this.set(0, 1, 2.0F * (x * y - z * w));
        this.set(0, 2, 2.0F * (x * z + y * w));
        this.set(1, 0, 2.0F * (x * y + z * w));
        this.set(1, 1, 1.0F - 2.0F * (x * x + z * z));
        this.set(1, 2, 2.0F * (y * z - x * w));
        this.set(2, 0, 2.0F * (x * z - y * w));
        this.set(2, 1, 2.0F * (y * z + x * w));
        this.set(2, 2, 1.0F - 2.0F * (x * x + y * y));
        this.set(3, 3, 1.0F);
    }

    /** makeTranslate(float, float, float) */
    public static Matrix4f func_226599_b_(float x, float y, float z) {
        Matrix4f r = new Matrix4f();
        r.func_226591_a_();
        r.set(0, 3, x);
        r.set(1, 3, y);
        r.set(2, 3, z);
        return r;
    }

    /** makeScale(float, float, float) */
    public static Matrix4f func_226593_a_(float x, float y, float z) {
        Matrix4f r = new Matrix4f();
        r.func_226591_a_();
        r.set(0, 0, x);
        r.set(1, 1, y);
        r.set(2, 2, z);
        return r;
    }

    /** setIdentity() */
    public void func_226591_a_() {
        java.util.Arrays.fill(this.m, 0.0F);
        this.m[0] = this.m[5] = this.m[10] = this.m[15] = 1.0F;
    }

    private void set(int row, int column, float value) {
        this.m[row * 4 + column] = value;
    }

    /** mul(Matrix4f): this = this * other */
    public void func_226595_a_(Matrix4f other) {
        float[] r = new float[16];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                float s = 0.0F;
                for (int k = 0; k < 4; k++) {
                    s += this.m[i * 4 + k] * other.m[k * 4 + j];
                }
                r[i * 4 + j] = s;
            }
        }
        System.arraycopy(r, 0, this.m, 0, 16);
    }

    /** mul(Quaternion) */
    public void func_226596_a_(Quaternion q) {
        this.func_226595_a_(new Matrix4f(q));
    }
}
