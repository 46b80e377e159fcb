package ru.galrarex.eh.management;

public class EHMath {
    /**
     * Linear blend from start to end. With start = 2, end = 6 and delta = 0.25 it gives 3. A delta outside
     * 0..1 extrapolates.
     */
    public static double lerp(double start, double end, double delta) {
        return start + (end - start) * delta;
    }

    public static float lerp(float start, float end, float delta) {
        return start + (end - start) * delta;
    }

}
