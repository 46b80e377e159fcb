// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundNBT implements INBT {
    private final Map<String, INBT> tagMap;

    public CompoundNBT() {
        this(new HashMap<>());
    }

    protected CompoundNBT(Map<String, INBT> tagMap) {
        this.tagMap = tagMap;
    }

    @Override
    public void func_74734_a(DataOutput output) throws IOException {
        for (Map.Entry<String, INBT> e : this.tagMap.entrySet()) {
            INBT tag = e.getValue();
            output.writeByte(tag.func_74732_a());
            if (tag.func_74732_a() != 0) {
                output.writeUTF(e.getKey());
                tag.func_74734_a(output);
            }
        }
        output.writeByte(0);
    }

    @Override
    public byte func_74732_a() {
        return 10;
    }

    /** keySet() */
    public Set<String> func_150296_c() {
        return this.tagMap.keySet();
    }

    /** put(String, INBT): returns the previous tag or null. */
    public INBT func_218657_a(String key, INBT value) {
        if (value == null) {
            throw new IllegalArgumentException("Invalid null NBT value with key " + key);
        }
        return this.tagMap.put(key, value);
    }

    /** putByte(String, byte) */
    public void func_74774_a(String key, byte value) {
        this.tagMap.put(key, ByteNBT.func_229671_a_(value));
    }

    /** putInt(String, int) */
    public void func_74768_a(String key, int value) {
        this.tagMap.put(key, IntNBT.func_229692_a_(value));
    }

    /** putLong(String, long) */
    public void func_74772_a(String key, long value) {
        this.tagMap.put(key, LongNBT.func_229698_a_(value));
    }

    /** putUniqueId(String, UUID): stored as an int array of four. */
    public void func_186854_a(String key, UUID value) {
        long most = value.getMostSignificantBits();
        long least = value.getLeastSignificantBits();
        this.tagMap.put(key, new IntArrayNBT(new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
    }

    /** getUniqueId(String): the UUID of a four-int array; fails when there is none. */
    public UUID func_186857_a(String key) {
        INBT tag = this.tagMap.get(key);
        if (!(tag instanceof IntArrayNBT) || ((IntArrayNBT) tag).func_150302_c().length != 4) {
            throw new IllegalArgumentException("Expected UUID-Array to be of length 4");
        }
        int[] a = ((IntArrayNBT) tag).func_150302_c();
        return new UUID((long) a[0] << 32 | (long) a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | (long) a[3] & 0xFFFFFFFFL);
    }

    /** putFloat(String, float) */
    public void func_74776_a(String key, float value) {
        this.tagMap.put(key, FloatNBT.func_229689_a_(value));
    }

    /** putDouble(String, double) */
    public void func_74780_a(String key, double value) {
        this.tagMap.put(key, DoubleNBT.func_229684_a_(value));
    }

    /** putString(String, String) */
    public void func_74778_a(String key, String value) {
        this.tagMap.put(key, StringNBT.func_229705_a_(value));
    }

    /** putIntArray(String, int[]) */
    public void func_74783_a(String key, int[] value) {
        this.tagMap.put(key, new IntArrayNBT(value));
    }

    /** putBoolean(String, boolean): a byte 1 or 0. */
    public void func_74757_a(String key, boolean value) {
        this.func_74774_a(key, (byte) (value ? 1 : 0));
    }

    /** get(String): the tag or null. */
    public INBT func_74781_a(String key) {
        return this.tagMap.get(key);
    }

    /** contains(String) */
    public boolean func_74764_b(String key) {
        return this.tagMap.containsKey(key);
    }

    private NumberNBT number(String key) {
        INBT tag = this.tagMap.get(key);
        return tag instanceof NumberNBT ? (NumberNBT) tag : null;
    }

    /** getByte(String): 0 when absent or not a number. */
    public byte func_74771_c(String key) {
        NumberNBT n = this.number(key);
        return n == null ? 0 : n.func_150290_f();
    }

    /** getInt(String): 0 when absent or not a number. */
    public int func_74762_e(String key) {
        NumberNBT n = this.number(key);
        return n == null ? 0 : n.func_150287_d();
    }

    /** getLong(String): 0 when absent or not a number. */
    public long func_74763_f(String key) {
        NumberNBT n = this.number(key);
        return n == null ? 0L : n.func_150291_c();
    }

    /** getFloat(String): 0 when absent or not a number. */
    public float func_74760_g(String key) {
        NumberNBT n = this.number(key);
        return n == null ? 0.0F : n.func_150288_h();
    }

    /** getDouble(String): 0 when absent or not a number. */
    public double func_74769_h(String key) {
        NumberNBT n = this.number(key);
        return n == null ? 0.0D : n.func_150286_g();
    }

    /** getString(String): "" when absent or not a string. */
    public String func_74779_i(String key) {
        INBT tag = this.tagMap.get(key);
        return tag instanceof StringNBT ? tag.func_150285_a_() : "";
    }

    /** getIntArray(String): empty when absent or not an int array. */
    public int[] func_74759_k(String key) {
        INBT tag = this.tagMap.get(key);
        return tag instanceof IntArrayNBT ? ((IntArrayNBT) tag).func_150302_c() : new int[0];
    }

    /** getCompound(String): a new empty compound when absent or not a compound. */
    public CompoundNBT func_74775_l(String key) {
        INBT tag = this.tagMap.get(key);
        return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
    }

    /** getList(String, int type): a new empty list when absent, not a list or of another element type. */
    public ListNBT func_150295_c(String key, int type) {
        INBT tag = this.tagMap.get(key);
        if (tag instanceof ListNBT) {
            ListNBT list = (ListNBT) tag;
            if (list.isEmpty() || list.func_230528_d__() == type) {
                return list;
            }
        }
        return new ListNBT();
    }

    /** hasUniqueId(String): a four-int array is stored under the key. */
    public boolean func_186855_b(String key) {
        INBT tag = this.tagMap.get(key);
        return tag instanceof IntArrayNBT && ((IntArrayNBT) tag).func_150302_c().length == 4;
    }

    /** getBoolean(String) */
    public boolean func_74767_n(String key) {
        return this.func_74771_c(key) != 0;
    }

    /** copy(): a deep copy. */
    @Override
    public CompoundNBT func_74737_b() {
        Map<String, INBT> copy = new HashMap<>();
        this.tagMap.forEach((k, v) -> copy.put(k, v.func_74737_b()));
        return new CompoundNBT(copy);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof CompoundNBT && this.tagMap.equals(((CompoundNBT) o).tagMap);
    }

    @Override
    public int hashCode() {
        return this.tagMap.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("{");
        for (String key : new java.util.TreeSet<>(this.tagMap.keySet())) {
            if (b.length() != 1) {
                b.append(',');
            }
            boolean plain = key.matches("[A-Za-z0-9._+-]+");
            b.append(plain ? key : StringNBT.quoteAndEscape(key)).append(':').append(this.tagMap.get(key));
        }
        return b.append('}').toString();
    }
}
