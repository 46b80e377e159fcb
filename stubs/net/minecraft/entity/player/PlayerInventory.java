// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(this.field_70462_a, this.field_70460_b, this.field_184439_c);
    public int field_70461_c;
    public final PlayerEntity field_70458_d;

    public PlayerInventory(PlayerEntity playerIn) {
        this.field_70458_d = playerIn;
    }

    public ItemStack func_70448_g() {
        return this.field_70461_c >= 0 && this.field_70461_c < 9 ? this.field_70462_a.get(this.field_70461_c) : ItemStack.field_190927_a;
    }

    /**
     * Unlike Minecraft, merging needs both stacks to have no tag at all rather than equal tags,
     * and the selected slot and offhand are not tried first.
     */
    public boolean func_70441_a(ItemStack itemStackIn) {
        if (itemStackIn.func_190926_b()) {
            return false;
        }
        for (int i = 0; i < this.field_70462_a.size() && !itemStackIn.func_190926_b(); ++i) {
            ItemStack slot = this.field_70462_a.get(i);
            if (!slot.func_190926_b() && slot.func_77973_b() == itemStackIn.func_77973_b()
                    && slot.func_77978_p() == null && itemStackIn.func_77978_p() == null) {
                int room = Math.min(slot.func_77976_d(), 64) - slot.func_190916_E();
                int moved = Math.min(room, itemStackIn.func_190916_E());
                if (moved > 0) {
                    slot.func_190920_e(slot.func_190916_E() + moved);
                    itemStackIn.func_190918_g(moved);
                }
            }
        }
        for (int i = 0; i < this.field_70462_a.size() && !itemStackIn.func_190926_b(); ++i) {
            if (this.field_70462_a.get(i).func_190926_b()) {
                this.field_70462_a.set(i, itemStackIn.func_77946_l());
                itemStackIn.func_190920_e(0);
            }
        }
        return itemStackIn.func_190926_b();
    }

    public void func_184437_d(ItemStack stack) {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (int i = 0; i < list.size(); ++i) {
                if (list.get(i) == stack) {
                    list.set(i, ItemStack.field_190927_a);
                    break;
                }
            }
        }
    }

    /**
     * tick(): inventoryTick of every stack (main, armour, offhand, each with its index in its list and selected
     * when that index is the hotbar slot), then onArmorTick of each armour stack (Forge).
     */
    public void func_70429_k() {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (int i = 0; i < list.size(); ++i) {
                if (!list.get(i).func_190926_b()) {
                    list.get(i).func_77945_a(this.field_70458_d.field_70170_p, this.field_70458_d, i, this.field_70461_c == i);
                }
            }
        }
        for (ItemStack armour : this.field_70460_b) {
            if (!armour.func_190926_b()) {
                armour.func_77973_b().onArmorTick(armour, this.field_70458_d.field_70170_p, this.field_70458_d);
            }
        }
    }

    /** write(ListNBT): each stack with its "Slot" (main 0-35, armour 100-103, offhand 150). */
    public ListNBT func_70442_a(ListNBT nbtTagListIn) {
        for (int i = 0; i < this.field_70462_a.size(); ++i) {
            write(nbtTagListIn, this.field_70462_a.get(i), i);
        }
        for (int i = 0; i < this.field_70460_b.size(); ++i) {
            write(nbtTagListIn, this.field_70460_b.get(i), i + 100);
        }
        for (int i = 0; i < this.field_184439_c.size(); ++i) {
            write(nbtTagListIn, this.field_184439_c.get(i), i + 150);
        }
        return nbtTagListIn;
    }

    private static void write(ListNBT list, ItemStack stack, int slot) {
        if (!stack.func_190926_b()) {
            CompoundNBT tag = new CompoundNBT();
            tag.func_74774_a("Slot", (byte) slot);
            stack.func_77955_b(tag);
            list.add(tag);
        }
    }

    /** read(ListNBT) */
    public void func_70443_b(ListNBT nbtTagListIn) {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (int i = 0; i < list.size(); ++i) {
                list.set(i, ItemStack.field_190927_a);
            }
        }
        for (int i = 0; i < nbtTagListIn.size(); ++i) {
            CompoundNBT tag = nbtTagListIn.func_150305_b(i);
            int slot = tag.func_74771_c("Slot") & 255;
            ItemStack stack = ItemStack.func_199557_a(tag);
            if (stack.func_190926_b()) {
                continue;
            }
            if (slot < this.field_70462_a.size()) {
                this.field_70462_a.set(slot, stack);
            } else if (slot >= 100 && slot < this.field_70460_b.size() + 100) {
                this.field_70460_b.set(slot - 100, stack);
            } else if (slot >= 150 && slot < this.field_184439_c.size() + 150) {
                this.field_184439_c.set(slot - 150, stack);
            }
        }
    }
}
