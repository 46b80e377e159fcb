// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleNBT extends NumberNBT {
    private final double data;

    private DoubleNBT(double data) {
        this.data = data;
    }

    /** valueOf(double) */
    public static DoubleNBT func_229684_a_(double value) {
        return new DoubleNBT(value);
    }

    @Override
    public void func_74734_a(DataOutput output) throws IOException {
        output.writeDouble(this.data);
    }

    @Override
    public byte func_74732_a() {
        return 6;
    }

    @Override
    public DoubleNBT func_74737_b() {
        return this;
    }

    @Override
    public long func_150291_c() {
        return (long) this.data;
    }

    @Override
    public int func_150287_d() {
        return (int) Math.floor(this.data);
    }

    @Override
    public byte func_150290_f() {
        return (byte) (int) Math.floor(this.data);
    }

    @Override
    public double func_150286_g() {
        return this.data;
    }

    @Override
    public float func_150288_h() {
        return (float) this.data;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DoubleNBT && (((DoubleNBT) o).data == this.data);
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.data);
    }

    @Override
    public String toString() {
        return this.data + "d";
    }
}
