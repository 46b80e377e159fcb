// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.item;

import java.util.function.Consumer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int count;
    private CompoundNBT tag;
    private boolean emptyCacheFlag;

    public ItemStack(IItemProvider itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(IItemProvider itemIn, int countIn) {
        this.item = itemIn == null ? null : itemIn.func_199767_j();
        this.count = countIn;
        if (this.item != null && this.item.func_77645_m()) {
            this.func_196085_b(this.func_77952_i());
        }
        this.updateEmptyState();
    }

    private void updateEmptyState() {
        this.emptyCacheFlag = this.func_190926_b();
    }

    public boolean func_190926_b() {
        if (this == field_190927_a) {
            return true;
        } else if (this.item != null && this.item != Items.field_190931_a) {
            return this.count <= 0;
        } else {
            return true;
        }
    }

    public Item func_77973_b() {
        return this.emptyCacheFlag ? Items.field_190931_a : this.item;
    }

    public int func_190916_E() {
        return this.emptyCacheFlag ? 0 : this.count;
    }

    public void func_190920_e(int count) {
        this.count = count;
        this.updateEmptyState();
    }

    public void func_190918_g(int decrement) {
        this.func_190920_e(this.count - decrement);
    }

    public int func_77976_d() {
        return this.func_77973_b().func_77639_j();
    }

    public int func_77988_m() {
        return this.func_77973_b().func_77626_a(this);
    }

    public CompoundNBT func_77978_p() {
        return this.tag;
    }

    public void func_77982_d(CompoundNBT nbt) {
        this.tag = nbt;
        if (this.func_77973_b().func_77645_m()) {
            this.func_196085_b(this.func_77952_i());
        }
    }

    public CompoundNBT func_196082_o() {
        if (this.tag == null) {
            this.func_77982_d(new CompoundNBT());
        }
        return this.tag;
    }

    public boolean func_77984_f() {
        // The game also returns false when the tag's Unbreakable flag is set; this stub never
        // looks at it.
        return !this.emptyCacheFlag && this.func_77973_b().getMaxDamage(this) > 0;
    }

    public int func_77952_i() {
        return this.tag == null ? 0 : this.tag.func_74762_e("Damage");
    }

    public void func_196085_b(int damage) {
        this.func_196082_o().func_74768_a("Damage", Math.max(0, damage));
    }

    public int func_77958_k() {
        return this.func_77973_b().getMaxDamage(this);
    }

    public <T extends LivingEntity> void func_222118_a(int amount, T entityIn, Consumer<T> onBroken) {
        // Unlike the game, creative-mode players still wear items down here, the Unbreaking
        // enchantment never skips a point, and the item's own damageItem hook is not consulted.
        if (!entityIn.field_70170_p.field_72995_K && this.func_77984_f() && amount > 0) {
            int damage = this.func_77952_i() + amount;
            this.func_196085_b(damage);
            if (damage >= this.func_77958_k()) {
                onBroken.accept(entityIn);
                this.func_190918_g(1);
                this.func_196085_b(0);
            }
        }
    }

    public ItemStack func_77946_l() {
        if (this.func_190926_b()) {
            return field_190927_a;
        }
        // The game's copy also carries the stack's capabilities and pop animation; here only item,
        // count and tag are copied.
        ItemStack copy = new ItemStack(this.func_77973_b(), this.count);
        if (this.tag != null) {
            copy.tag = this.tag.func_74737_b();
        }
        return copy;
    }

    public boolean onEntitySwing(LivingEntity entity) {
        return this.func_77973_b().onEntitySwing(this, entity);
    }

    /** useItemRightClick(World, PlayerEntity, Hand) */
    public ActionResult<ItemStack> func_77957_a(World worldIn, PlayerEntity playerIn, Hand hand) {
        return this.func_77973_b().func_77659_a(worldIn, playerIn, hand);
    }

    /** inventoryTick(World, Entity, int, boolean) */
    public void func_77945_a(World worldIn, Entity entityIn, int inventorySlot, boolean isCurrentItem) {
        if (!this.func_190926_b()) {
            this.func_77973_b().func_77663_a(this, worldIn, entityIn, inventorySlot, isCurrentItem);
        }
    }

    /** write(CompoundNBT): "id" (the item's registry name), "Count", and "tag" when there is one. */
    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        ResourceLocation name = this.func_77973_b().getRegistryName();
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) this.count);
        if (this.tag != null) {
            nbt.func_218657_a("tag", this.tag.func_74737_b());
        }
        return nbt;
    }

    /** read(CompoundNBT): the stack saved by write; empty when the item is not registered. */
    public static ItemStack func_199557_a(CompoundNBT compound) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id")));
        if (item == null) {
            return field_190927_a;
        }
        ItemStack stack = new ItemStack(item, compound.func_74771_c("Count"));
        if (compound.func_74764_b("tag")) {
            stack.tag = compound.func_74775_l("tag").func_74737_b();
        }
        return stack;
    }
}
