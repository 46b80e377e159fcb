// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.nbt;

/** The number tags: one value, read back as any number type. */
public abstract class NumberNBT implements INBT {
    protected final Number data;
    private final String suffix;

    protected NumberNBT(Number data, String suffix) {
        this.data = data;
        this.suffix = suffix;
    }

    @Override
    public NumberNBT func_74737_b() {
        return this;
    }

    /** getLong() */
    public long func_150291_c() {
        return this.data.longValue();
    }

    /** getInt() */
    public int func_150287_d() {
        // Floors the double value for every number type, whereas the game's long tag casts the
        // long itself, so a long beyond the int range gives a different int here.
        return (int) Math.floor(this.data.doubleValue());
    }

    /** getByte() */
    public byte func_150290_f() {
        return (byte) func_150287_d();
    }

    /** getDouble() */
    public double func_150286_g() {
        return this.data.doubleValue();
    }

    /** getFloat() */
    public float func_150288_h() {
        return this.data.floatValue();
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((NumberNBT) o).data.equals(this.data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return this.data + this.suffix;
    }
}
