// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface INBT {
    /** write(DataOutput): the payload only (no type id, no name). */
    void func_74734_a(DataOutput output) throws IOException;

    /** getId(): the NBT type id (1 byte, 3 int, 8 string, 10 compound, ...). */
    byte func_74732_a();

    /** copy() */
    INBT func_74737_b();

    /** getString(): the text of a string tag; the SNBT form of any other tag. */
    default String func_150285_a_() {
        return this.toString();
    }
}
