// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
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
}
