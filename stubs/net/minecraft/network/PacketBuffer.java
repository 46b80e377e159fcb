// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

/**
 * A growable byte buffer (big-endian, as netty's ByteBuf) with a reader and a writer index:
 * what is written can be read back in the same order.
 */
public class PacketBuffer {
    private byte[] data;
    private int readerIndex;
    private int writerIndex;

    public PacketBuffer() {
        this.data = new byte[64];
    }

    /** A buffer holding the given bytes, ready to be read. */
    public PacketBuffer(byte[] bytes) {
        this.data = bytes.clone();
        this.writerIndex = bytes.length;
    }

    public int readerIndex() {
        return this.readerIndex;
    }

    public int writerIndex() {
        return this.writerIndex;
    }

    public int readableBytes() {
        return this.writerIndex - this.readerIndex;
    }

    public boolean isReadable() {
        return this.readableBytes() > 0;
    }

    /** The bytes not read yet. */
    public byte[] toByteArray() {
        return Arrays.copyOfRange(this.data, this.readerIndex, this.writerIndex);
    }

    private void ensureWritable(int n) {
        if (this.writerIndex + n > this.data.length) {
            this.data = Arrays.copyOf(this.data, Math.max(this.data.length * 2, this.writerIndex + n));
        }
    }

    private void checkReadable(int n) {
        if (this.readableBytes() < n) {
            throw new IndexOutOfBoundsException("readerIndex(" + this.readerIndex + ") + length(" + n
                    + ") exceeds writerIndex(" + this.writerIndex + ")");
        }
    }

    public PacketBuffer writeByte(int value) {
        this.ensureWritable(1);
        this.data[this.writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        this.checkReadable(1);
        return this.data[this.readerIndex++];
    }

    public PacketBuffer writeBytes(byte[] bytes) {
        this.ensureWritable(bytes.length);
        System.arraycopy(bytes, 0, this.data, this.writerIndex, bytes.length);
        this.writerIndex += bytes.length;
        return this;
    }

    public PacketBuffer readBytes(byte[] dst) {
        this.checkReadable(dst.length);
        System.arraycopy(this.data, this.readerIndex, dst, 0, dst.length);
        this.readerIndex += dst.length;
        return this;
    }

    public PacketBuffer writeBoolean(boolean value) {
        return this.writeByte(value ? 1 : 0);
    }

    public boolean readBoolean() {
        return this.readByte() != 0;
    }

    public PacketBuffer writeInt(int value) {
        return this.writeByte(value >>> 24).writeByte(value >>> 16).writeByte(value >>> 8).writeByte(value);
    }

    public int readInt() {
        this.checkReadable(4);
        return (this.readByte() & 0xFF) << 24 | (this.readByte() & 0xFF) << 16 | (this.readByte() & 0xFF) << 8 | this.readByte() & 0xFF;
    }

    public PacketBuffer writeLong(long value) {
        return this.writeInt((int) (value >>> 32)).writeInt((int) value);
    }

    public long readLong() {
        this.checkReadable(8);
        return (long) this.readInt() << 32 | this.readInt() & 0xFFFFFFFFL;
    }

    public PacketBuffer writeFloat(float value) {
        return this.writeInt(Float.floatToRawIntBits(value));
    }

    public float readFloat() {
        return Float.intBitsToFloat(this.readInt());
    }

    public PacketBuffer writeDouble(double value) {
        return this.writeLong(Double.doubleToRawLongBits(value));
    }

    public double readDouble() {
        return Double.longBitsToDouble(this.readLong());
    }

    /** writeVarInt(int): 7 bits a byte, low bits first, the high bit set while more follow. */
    public PacketBuffer func_150787_b(int value) {
        while ((value & -128) != 0) {
            this.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        return this.writeByte(value);
    }

    /** readVarInt() */
    public int func_150792_a() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = this.readByte();
            value |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) {
                throw new RuntimeException("VarInt too big");
            }
        } while ((b & 128) != 0);
        return value;
    }

    /** writeString(String): the UTF-8 length as a VarInt, then the bytes (at most 32767 chars). */
    public PacketBuffer func_180714_a(String string) {
        return this.func_211400_a(string, 32767);
    }

    /** writeString(String, int) */
    public PacketBuffer func_211400_a(String string, int maxLength) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        // Throws a plain RuntimeException, where the game throws netty's EncoderException; the
        // read errors below are likewise plain RuntimeExceptions, not DecoderException.
        if (bytes.length > maxLength) {
            throw new RuntimeException("String too big (was " + bytes.length + " bytes encoded, max " + maxLength + ")");
        }
        this.func_150787_b(bytes.length);
        return this.writeBytes(bytes);
    }

    /** readString() with the default limit of 32767 chars. */
    public String func_218666_n() {
        return this.func_150789_c(32767);
    }

    /** readString(int maxLength) */
    public String func_150789_c(int maxLength) {
        int length = this.func_150792_a();
        if (length > maxLength * 4) {
            throw new RuntimeException("The received encoded string buffer length is longer than maximum allowed (" + length + " > " + maxLength * 4 + ")");
        }
        if (length < 0) {
            throw new RuntimeException("The received encoded string buffer length is less than zero! Weird string!");
        }
        byte[] bytes = new byte[length];
        this.readBytes(bytes);
        String s = new String(bytes, StandardCharsets.UTF_8);
        if (s.length() > maxLength) {
            throw new RuntimeException("The received string length is longer than maximum allowed (" + s.length() + " > " + maxLength + ")");
        }
        return s;
    }

    /** writeCompoundTag(CompoundNBT): a single 0 byte for null. */
    public PacketBuffer func_150786_a(CompoundNBT nbt) {
        if (nbt == null) {
            return this.writeByte(0);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            CompressedStreamTools.func_74800_a(nbt, new DataOutputStream(out));
            return this.writeBytes(out.toByteArray());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** readCompoundTag(): null for a 0 byte. */
    public CompoundNBT func_150793_b() {
        int start = this.readerIndex;
        if (this.readByte() == 0) {
            return null;
        }
        this.readerIndex = start;
        // Reads with no size limit, whereas the game's readCompoundTag caps the tag at 2097152
        // bytes through an NBTSizeTracker.
        try {
            return CompressedStreamTools.func_74794_a(new DataInputStream(new InputStream() {
                @Override
                public int read() {
                    return PacketBuffer.this.isReadable() ? PacketBuffer.this.readByte() & 0xFF : -1;
                }
            }));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** writeBlockPos(BlockPos): packed in a long (x 26 bits, z 26 bits, y 12 bits). */
    public PacketBuffer func_179255_a(BlockPos pos) {
        long packed = ((long) pos.func_177958_n() & 0x3FFFFFFL) << 38
                | ((long) pos.func_177952_p() & 0x3FFFFFFL) << 12
                | (long) pos.func_177956_o() & 0xFFFL;
        return this.writeLong(packed);
    }

    /** readBlockPos() */
    public BlockPos func_179259_c() {
        long packed = this.readLong();
        int x = (int) (packed >> 38);
        int y = (int) (packed << 52 >> 52);
        int z = (int) (packed << 26 >> 38);
        return new BlockPos(x, y, z);
    }
}
