// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

/**
 * The game's class extends CollectionNBT, a list of IntNBT elements; this stub implements INBT
 * alone, so it offers no size, get or add.
 */
public class IntArrayNBT implements INBT {
    private int[] intArray;

    public IntArrayNBT(int[] intArray) {
        this.intArray = intArray;
    }

    /** getIntArray() */
    public int[] func_150302_c() {
        return this.intArray;
    }

    @Override
    public void func_74734_a(DataOutput output) throws IOException {
        output.writeInt(this.intArray.length);
        for (int i : this.intArray) {
            output.writeInt(i);
        }
    }

    @Override
    public byte func_74732_a() {
        return 11;
    }

    @Override
    public IntArrayNBT func_74737_b() {
        return new IntArrayNBT(this.intArray.clone());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntArrayNBT && Arrays.equals(((IntArrayNBT) o).intArray, this.intArray);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.intArray);
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("[I;");
        for (int i = 0; i < this.intArray.length; i++) {
            if (i != 0) {
                b.append(',');
            }
            b.append(this.intArray[i]);
        }
        return b.append(']').toString();
    }
}
