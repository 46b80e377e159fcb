// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util.math.vector;

/**
 * Lacks Minecraft's equals, hashCode and toString, so these vectors compare by identity here.
 */
public class Vector4f {
    private float x;
    private float y;
    private float z;
    private float w;

    public Vector4f(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /** getX() */
    public float func_195910_a() {
        return this.x;
    }

    /** getY() */
    public float func_195913_b() {
        return this.y;
    }

    /** getZ() */
    public float func_195914_c() {
        return this.z;
    }

    /** transform(Matrix4f): this = matrix * this */
    public void func_229372_a_(Matrix4f matrix) {
        float[] m = matrix.m;
        float nx = m[0] * this.x + m[1] * this.y + m[2] * this.z + m[3] * this.w;
        float ny = m[4] * this.x + m[5] * this.y + m[6] * this.z + m[7] * this.w;
        float nz = m[8] * this.x + m[9] * this.y + m[10] * this.z + m[11] * this.w;
        float nw = m[12] * this.x + m[13] * this.y + m[14] * this.z + m[15] * this.w;
        this.x = nx;
        this.y = ny;
        this.z = nz;
        this.w = nw;
    }
}
