// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.field_190927_a;
    private int age;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public ItemEntity(World worldIn, double x, double y, double z, ItemStack stack) {
        this(EntityType.field_200765_E, worldIn);
        this.func_70107_b(x, y, z);
        this.func_92058_a(stack);
    }

    public ItemStack func_92059_d() {
        return this.item;
    }

    public void func_92058_a(ItemStack stack) {
        this.item = stack;
    }

    /** setPickupDelay(int) */
    public void func_174867_a(int ticks) {
        this.pickupDelay = ticks;
    }

    /** tick(): falls (0.04), slides to a stop on the ground; gone after 6000 ticks. */
    @Override
    public void func_70071_h_() {
        // Unlike Minecraft, an item here never floats, merges with nearby items or goes to a
        // touching player, and ground friction ignores the block's slipperiness.
        super.func_70071_h_();
        if (this.pickupDelay > 0) {
            --this.pickupDelay;
        }
        if (!this.hostMovesItself()) {
            return;
        }
        if (!this.func_189652_ae()) {
            this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
        }
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        float friction = this.field_70122_E ? 0.6F * 0.98F : 0.98F;
        this.func_213317_d(this.func_213322_ci().func_216372_d(friction, 0.98D, friction));
        if (++this.age >= 6000) {
            this.func_70106_y();
        }
    }

    @Override
    public IPacket<?> func_213297_N() {
        // No spawn packet here.
        return null;
    }
}
