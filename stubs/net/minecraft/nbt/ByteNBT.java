// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteNBT extends NumberNBT {
    private final byte data;

    private ByteNBT(byte data) {
        this.data = data;
    }

    /** valueOf(byte) */
    public static ByteNBT func_229671_a_(byte value) {
        return new ByteNBT(value);
    }

    /** valueOf(boolean): 1 or 0. */
    public static ByteNBT func_229672_a_(boolean value) {
        return new ByteNBT((byte) (value ? 1 : 0));
    }

    @Override
    public void func_74734_a(DataOutput output) throws IOException {
        output.writeByte(this.data);
    }

    @Override
    public byte func_74732_a() {
        return 1;
    }

    @Override
    public ByteNBT func_74737_b() {
        return this;
    }

    @Override
    public long func_150291_c() {
        return this.data;
    }

    @Override
    public int func_150287_d() {
        return this.data;
    }

    @Override
    public byte func_150290_f() {
        return this.data;
    }

    @Override
    public double func_150286_g() {
        return this.data;
    }

    @Override
    public float func_150288_h() {
        return this.data;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteNBT && ((ByteNBT) o).data == this.data;
    }

    @Override
    public int hashCode() {
        return this.data;
    }

    @Override
    public String toString() {
        return this.data + "b";
    }
}
