// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A list of tags of one type (entity positions, inventories, effects in saved entities). */
public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> tagList = new ArrayList<>();
    private byte tagType;

    @Override
    public void func_74734_a(DataOutput output) throws IOException {
        output.writeByte(this.tagList.isEmpty() ? 0 : this.tagType);
        output.writeInt(this.tagList.size());
        for (INBT tag : this.tagList) {
            tag.func_74734_a(output);
        }
    }

    @Override
    public byte func_74732_a() {
        return 9;
    }

    /** getTagType(): the id of the elements (0 while empty). */
    public int func_230528_d__() {
        return this.tagType;
    }

    @Override
    public INBT get(int index) {
        return this.tagList.get(index);
    }

    @Override
    public INBT set(int index, INBT tag) {
        this.checkType(tag);
        return this.tagList.set(index, tag);
    }

    @Override
    public void add(int index, INBT tag) {
        this.checkType(tag);
        this.tagList.add(index, tag);
    }

    @Override
    public INBT remove(int index) {
        return this.tagList.remove(index);
    }

    @Override
    public int size() {
        return this.tagList.size();
    }

    private void checkType(INBT tag) {
        if (tag.func_74732_a() == 0) {
            throw new UnsupportedOperationException("Invalid tag of type 0");
        }
        if (this.tagType == 0 || this.tagList.isEmpty()) {
            this.tagType = tag.func_74732_a();
        } else if (this.tagType != tag.func_74732_a()) {
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.func_74732_a() + " to list of " + this.tagType);
        }
    }

    /** getCompound(int): a new empty compound when the element is not one. */
    public CompoundNBT func_150305_b(int i) {
        if (i >= 0 && i < this.tagList.size() && this.tagList.get(i) instanceof CompoundNBT) {
            return (CompoundNBT) this.tagList.get(i);
        }
        return new CompoundNBT();
    }

    /** getDouble(int) */
    public double func_150309_d(int i) {
        // Any numeric element is read here, so an int element gives its value as a double.
        // Minecraft returns 0.0 unless the element is a double tag.
        return i >= 0 && i < this.tagList.size() && this.tagList.get(i) instanceof NumberNBT
                ? ((NumberNBT) this.tagList.get(i)).func_150286_g() : 0.0D;
    }

    /** getFloat(int) */
    public float func_150308_e(int i) {
        // Any numeric element is read here. Minecraft returns 0.0 unless the element is a float
        // tag.
        return i >= 0 && i < this.tagList.size() && this.tagList.get(i) instanceof NumberNBT
                ? ((NumberNBT) this.tagList.get(i)).func_150288_h() : 0.0F;
    }

    @Override
    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        for (INBT tag : this.tagList) {
            copy.add(tag.func_74737_b());
        }
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ListNBT && this.tagList.equals(((ListNBT) o).tagList);
    }

    @Override
    public int hashCode() {
        return this.tagList.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < this.tagList.size(); i++) {
            if (i != 0) {
                b.append(',');
            }
            b.append(this.tagList.get(i));
        }
        return b.append(']').toString();
    }
}
