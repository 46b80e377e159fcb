// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class FloatNBT extends NumberNBT {
    private FloatNBT(float data) {
        super(data, "f");
    }

    /** valueOf(float) */
    public static FloatNBT func_229689_a_(float value) {
        // This stub always makes a new tag, unlike Minecraft, which reuses one for 0.0.
        return new FloatNBT(value);
    }

    @Override
    public void func_74734_a(DataOutput output) throws IOException {
        output.writeFloat(this.data.floatValue());
    }

    @Override
    public byte func_74732_a() {
        return 5;
    }
}
