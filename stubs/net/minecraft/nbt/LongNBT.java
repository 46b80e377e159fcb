// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Always builds a new tag; the game's valueOf hands back shared cached tags for small values.
 */
public class LongNBT extends NumberNBT {
    private LongNBT(long data) {
        super(data, "L");
    }

    /** valueOf(long) */
    public static LongNBT func_229698_a_(long value) {
        return new LongNBT(value);
    }

    @Override
    public void func_74734_a(DataOutput output) throws IOException {
        output.writeLong(this.data.longValue());
    }

    @Override
    public byte func_74732_a() {
        return 4;
    }
}
