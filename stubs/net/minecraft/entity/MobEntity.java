// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    private final NonNullList<ItemStack> inventoryHands = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
    private final NonNullList<ItemStack> inventoryArmor = NonNullList.func_191197_a(4, ItemStack.field_190927_a);

    protected MobEntity(EntityType<? extends MobEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slotIn) {
        switch (slotIn.func_188453_a()) {
            case HAND:
                return this.inventoryHands.get(slotIn.func_188454_b());
            case ARMOR:
                return this.inventoryArmor.get(slotIn.func_188454_b());
            default:
                return ItemStack.field_190927_a;
        }
    }

    @Override
    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
        switch (slotIn.func_188453_a()) {
            case HAND:
                this.inventoryHands.set(slotIn.func_188454_b(), stack);
                break;
            case ARMOR:
                this.inventoryArmor.set(slotIn.func_188454_b(), stack);
        }
    }

    @Override
    public HandSide func_184591_cq() {
        // Mobs are always right-handed here; Minecraft gives each mob a LeftHanded flag, set at
        // random on spawn.
        return HandSide.RIGHT;
    }
}
