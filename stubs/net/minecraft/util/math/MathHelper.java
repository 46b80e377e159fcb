// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util.math;

public class MathHelper {
    /** sin(float) */
    public static float func_76126_a(float value) {
        // This uses exact Math.sin; the real method reads a precomputed lookup table, so its
        // results can differ slightly, and the same holds for cos.
        return (float) Math.sin(value);
    }

    /** cos(float) */
    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }

    /** sqrt(float) */
    public static float func_76129_c(float value) {
        return (float) Math.sqrt(value);
    }

    /** sqrt(double) */
    public static float func_76133_a(double value) {
        return (float) Math.sqrt(value);
    }

    /** floor(double) */
    public static int func_76128_c(double value) {
        int i = (int) value;
        return value < (double) i ? i - 1 : i;
    }

    /** lerp(float, float, float) */
    public static float func_219799_g(float pct, float start, float end) {
        return start + pct * (end - start);
    }
}
