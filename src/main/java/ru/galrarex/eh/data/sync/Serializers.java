/*
 * Defines one shared serializer per supported value type. Each pairs a packet-buffer encoding,
 * used for network sync, with an NBT encoding, used for saving. SyncDataTag holds one of these
 * serializers. SyncPlayerData uses the buffer pair in DataEntry.write and read, and the NBT pair
 * in DataHolderStorage. No type marker is written, so each read must mirror its write exactly, and
 * both sides must pick the same serializer through the tag number sent before the value.
 */
package ru.galrarex.eh.data.sync;

import net.minecraft.nbt.ByteNBT;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.IntNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.nbt.StringNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

/**
 * The value types a SyncDataTag can hold, each written to a packet buffer and to NBT.
 */
public class Serializers {

    /**
     * A boolean travels as one byte on the wire and as a byte tag in NBT.
     */
    public static final IDataSerializer<Boolean> BOOLEAN = new IDataSerializer<Boolean>() {
        @Override
        public void write(PacketBuffer buf, Boolean value) {
            buf.writeBoolean(value);
        }

        @Override
        public Boolean read(PacketBuffer buf) {
            return buf.readBoolean();
        }

        @Override
        public INBT write(Boolean value) {
            return ByteNBT.func_229672_a_(value);
        }

        @Override
        public Boolean read(INBT nbt) {
            // Any nonzero byte reads as true, so a stored 2 also comes back true. A saved tag of
            // another NBT type throws ClassCastException here.
            return ((ByteNBT) nbt).func_150290_f() != 0;
        }
    };

    /**
     * Integers use the fixed-width writeInt rather than a VarInt, so every value costs four bytes
     * on the wire.
     */
    public static final IDataSerializer<Integer> INTEGER = new IDataSerializer<Integer>() {
        @Override
        public void write(PacketBuffer buf, Integer value) {
            buf.writeInt(value);
        }

        @Override
        public Integer read(PacketBuffer buf) {
            return buf.readInt();
        }

        @Override
        public INBT write(Integer value) {
            return IntNBT.func_229692_a_(value);
        }

        @Override
        public Integer read(INBT nbt) {
            return ((IntNBT) nbt).func_150287_d();
        }
    };

    /**
     * Floats take four bytes and doubles take eight, through the fixed-width buffer methods. Both
     * read(INBT) methods cast, so a tag of another type throws.
     */
    public static final IDataSerializer<Float> FLOAT = new IDataSerializer<Float>() {
        @Override
        public void write(PacketBuffer buf, Float value) {
            buf.writeFloat(value);
        }

        @Override
        public Float read(PacketBuffer buf) {
            return buf.readFloat();
        }

        @Override
        public INBT write(Float value) {
            return FloatNBT.func_229689_a_(value);
        }

        @Override
        public Float read(INBT nbt) {
            return ((FloatNBT) nbt).func_150288_h();
        }
    };

    public static final IDataSerializer<Double> DOUBLE = new IDataSerializer<Double>() {
        @Override
        public void write(PacketBuffer buf, Double value) {
            buf.writeDouble(value);
        }

        @Override
        public Double read(PacketBuffer buf) {
            return buf.readDouble();
        }

        @Override
        public INBT write(Double value) {
            return DoubleNBT.func_229684_a_(value);
        }

        @Override
        public Double read(INBT nbt) {
            return ((DoubleNBT) nbt).func_150286_g();
        }
    };

    /**
     * Unlike the other read(INBT) methods, the string read casts nothing and calls the method on
     * INBT itself.
     */
    public static final IDataSerializer<String> STRING = new IDataSerializer<String>() {
        @Override
        public void write(PacketBuffer buf, String value) {
            buf.func_180714_a(value);
        }

        @Override
        public String read(PacketBuffer buf) {
            return buf.func_218666_n();
        }

        @Override
        public INBT write(String value) {
            return StringNBT.func_229705_a_(value);
        }

        @Override
        public String read(INBT nbt) {
            return nbt.func_150285_a_();
        }
    };

    /**
     * A position is saved as a compound through NBTUtil, so read(INBT) requires a CompoundNBT and
     * throws on any other tag type.
     */
    public static final IDataSerializer<BlockPos> BLOCK_POS = new IDataSerializer<BlockPos>() {
        @Override
        public void write(PacketBuffer buf, BlockPos value) {
            buf.func_179255_a(value);
        }

        @Override
        public BlockPos read(PacketBuffer buf) {
            return buf.func_179259_c();
        }

        @Override
        public INBT write(BlockPos value) {
            return NBTUtil.func_186859_a(value);
        }

        @Override
        public BlockPos read(INBT nbt) {
            return NBTUtil.func_186861_c((CompoundNBT) nbt);
        }
    };

    /**
     * In NBT the compound passes through as is. write returns the same object and read only casts,
     * so the saved tag and the live value are one object.
     */
    public static final IDataSerializer<CompoundNBT> TAG_COMPOUND = new IDataSerializer<CompoundNBT>() {
        @Override
        public void write(PacketBuffer buf, CompoundNBT value) {
            buf.func_150786_a(value);
        }

        @Override
        public CompoundNBT read(PacketBuffer buf) {
            return buf.func_150793_b();
        }

        @Override
        public INBT write(CompoundNBT value) {
            return value;
        }

        @Override
        public CompoundNBT read(INBT nbt) {
            return (CompoundNBT) nbt;
        }
    };
}
