// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** Binary NBT: a root compound written as type id 10, an empty name, then its payload. */
public class CompressedStreamTools {
    /** write(CompoundNBT, DataOutput) */
    public static void func_74800_a(CompoundNBT compound, DataOutput output) throws IOException {
        output.writeByte(compound.func_74732_a());
        output.writeUTF("");
        compound.func_74734_a(output);
    }

    /** read(DataInput) */
    public static CompoundNBT func_74794_a(DataInput input) throws IOException {
        byte id = input.readByte();
        if (id != 10) {
            throw new IOException("Root tag must be a named compound tag");
        }
        input.readUTF();
        return (CompoundNBT) readPayload(id, input, 0);
    }

    private static INBT readPayload(byte id, DataInput input, int depth) throws IOException {
        // Past depth 512 this stub throws IOException, and it does so for a tag of any type.
        // Minecraft throws RuntimeException, and only when it reads a compound or a list.
        if (depth > 512) {
            throw new IOException("Tried to read NBT tag with too high complexity, depth > 512");
        }
        // Short, byte-array and long-array ids (2, 7, 12) are not read in this stub and end in the
        // IOException below. Minecraft reads them.
        switch (id) {
            case 1:
                return ByteNBT.func_229671_a_(input.readByte());
            case 3:
                return IntNBT.func_229692_a_(input.readInt());
            case 4:
                return LongNBT.func_229698_a_(input.readLong());
            case 5:
                return FloatNBT.func_229689_a_(input.readFloat());
            case 6:
                return DoubleNBT.func_229684_a_(input.readDouble());
            case 8:
                return StringNBT.func_229705_a_(input.readUTF());
            case 10: {
                CompoundNBT compound = new CompoundNBT();
                byte type;
                while ((type = input.readByte()) != 0) {
                    String key = input.readUTF();
                    compound.func_218657_a(key, readPayload(type, input, depth + 1));
                }
                return compound;
            }
            case 9: {
                byte type = input.readByte();
                int size = input.readInt();
                ListNBT list = new ListNBT();
                for (int i = 0; i < size; i++) {
                    list.add(readPayload(type, input, depth + 1));
                }
                return list;
            }
            case 11: {
                int[] a = new int[input.readInt()];
                for (int i = 0; i < a.length; i++) {
                    a[i] = input.readInt();
                }
                return new IntArrayNBT(a);
            }
            default:
                throw new IOException("Unknown NBT type id " + id);
        }
    }
}
