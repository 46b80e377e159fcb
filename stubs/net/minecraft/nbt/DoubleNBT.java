// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleNBT extends NumberNBT {
    private DoubleNBT(double data) {
        super(data, "d");
    }

    /** valueOf(double) */
    public static DoubleNBT func_229684_a_(double value) {
        // This stub always makes a new tag, unlike Minecraft, which reuses one for 0.0.
        return new DoubleNBT(value);
    }

    @Override
    public void func_74734_a(DataOutput output) throws IOException {
        output.writeDouble(this.data.doubleValue());
    }

    @Override
    public byte func_74732_a() {
        return 6;
    }
}
