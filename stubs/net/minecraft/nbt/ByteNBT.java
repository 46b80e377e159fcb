// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteNBT extends NumberNBT {
    private ByteNBT(byte data) {
        super(data, "b");
    }

    /** valueOf(byte) */
    public static ByteNBT func_229671_a_(byte value) {
        // This stub always makes a new tag, unlike Minecraft, which returns a cached one.
        return new ByteNBT(value);
    }

    /** valueOf(boolean): 1 or 0. */
    public static ByteNBT func_229672_a_(boolean value) {
        return new ByteNBT((byte) (value ? 1 : 0));
    }

    @Override
    public void func_74734_a(DataOutput output) throws IOException {
        output.writeByte(this.data.byteValue());
    }

    @Override
    public byte func_74732_a() {
        return 1;
    }
}
