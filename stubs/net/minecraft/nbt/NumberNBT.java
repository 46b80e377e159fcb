// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.nbt;

public abstract class NumberNBT implements INBT {
    /** getLong() */
    public abstract long func_150291_c();

    /** getInt() */
    public abstract int func_150287_d();

    /** getByte() */
    public abstract byte func_150290_f();

    /** getDouble() */
    public abstract double func_150286_g();

    /** getFloat() */
    public abstract float func_150288_h();
}
