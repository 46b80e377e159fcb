package ru.galrarex.eh.management;

public class EHMath {
    /**
     * Linear blend from d to e. With d = 2, e = 6 and delta = 0.25 it gives 3. A delta outside
     * 0..1 extrapolates.
     */
    public static double lerp(double d, double e, double delta) {
        return d + (e - d) * delta;
    }

    public static float lerp(float d, float e, float delta) {
        return d + (e - d) * delta;
    }

}
