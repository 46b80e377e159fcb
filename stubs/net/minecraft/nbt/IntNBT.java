// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntNBT extends NumberNBT {
    private IntNBT(int data) {
        super(data, "");
    }

    /** valueOf(int) */
    public static IntNBT func_229692_a_(int value) {
        // This stub always makes a new tag, unlike Minecraft, which reuses cached tags from -128
        // to 1024.
        return new IntNBT(value);
    }

    @Override
    public void func_74734_a(DataOutput output) throws IOException {
        output.writeInt(this.data.intValue());
    }

    @Override
    public byte func_74732_a() {
        return 3;
    }
}
