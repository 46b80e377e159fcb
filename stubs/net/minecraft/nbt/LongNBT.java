// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class LongNBT extends NumberNBT {
    private final long data;

    private LongNBT(long data) {
        this.data = data;
    }

    /** valueOf(long) */
    public static LongNBT func_229698_a_(long value) {
        return new LongNBT(value);
    }

    @Override
    public void func_74734_a(DataOutput output) throws IOException {
        output.writeLong(this.data);
    }

    @Override
    public byte func_74732_a() {
        return 4;
    }

    @Override
    public LongNBT func_74737_b() {
        return this;
    }

    @Override
    public long func_150291_c() {
        return (long) this.data;
    }

    @Override
    public int func_150287_d() {
        return (int) this.data;
    }

    @Override
    public byte func_150290_f() {
        return (byte) (int) this.data;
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
        return o instanceof LongNBT && (((LongNBT) o).data == this.data);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.data);
    }

    @Override
    public String toString() {
        return this.data + "L";
    }
}
