// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntNBT extends NumberNBT {
    private final int data;

    private IntNBT(int data) {
        this.data = data;
    }

    /** valueOf(int) */
    public static IntNBT func_229692_a_(int value) {
        return new IntNBT(value);
    }

    @Override
    public void func_74734_a(DataOutput output) throws IOException {
        output.writeInt(this.data);
    }

    @Override
    public byte func_74732_a() {
        return 3;
    }

    @Override
    public IntNBT func_74737_b() {
        return this;
    }

    @Override
    public long func_150291_c() {
        return (long) this.data;
    }

    @Override
    public int func_150287_d() {
        return this.data;
    }

    @Override
    public byte func_150290_f() {
        return (byte) this.data;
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
        return o instanceof IntNBT && (((IntNBT) o).data == this.data);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.data);
    }

    @Override
    public String toString() {
        return this.data + "";
    }
}
