// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class FloatNBT extends NumberNBT {
    private final float data;

    private FloatNBT(float data) {
        this.data = data;
    }

    /** valueOf(float) */
    public static FloatNBT func_229689_a_(float value) {
        return new FloatNBT(value);
    }

    @Override
    public void func_74734_a(DataOutput output) throws IOException {
        output.writeFloat(this.data);
    }

    @Override
    public byte func_74732_a() {
        return 5;
    }

    @Override
    public FloatNBT func_74737_b() {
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
        return o instanceof FloatNBT && (((FloatNBT) o).data == this.data);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.data);
    }

    @Override
    public String toString() {
        return this.data + "f";
    }
}
