// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
    public static final EntitySize field_213835_bs = EntitySize.func_220314_b(0.6F, 1.8F);
    private static final EntitySize SWIMMING_SIZE = EntitySize.func_220314_b(0.6F, 0.6F);

    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    protected FoodStats field_71100_bB = new FoodStats();
    private final String name;

    public PlayerEntity(World worldIn, BlockPos pos, float yaw, String name) {
        super(EntityType.field_200729_aH, worldIn);
        this.name = name;
        this.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
        this.field_70177_z = yaw;
        this.func_110148_a(Attributes.field_233823_f_).func_111128_a(1.0D);
        this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.1D);
    }

    public FoodStats func_71024_bL() {
        return this.field_71100_bB;
    }

    @Override
    public abstract boolean func_175149_v();

    @Override
    public EntitySize func_213305_a(Pose poseIn) {
        return poseIn == Pose.SWIMMING ? SWIMMING_SIZE : field_213835_bs;
    }

    @Override
    protected float func_213316_a(Pose poseIn, EntitySize sizeIn) {
        return poseIn == Pose.SWIMMING ? 0.4F : 1.62F;
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slotIn) {
        if (slotIn == EquipmentSlotType.MAINHAND) {
            return this.field_71071_by.func_70448_g();
        } else if (slotIn == EquipmentSlotType.OFFHAND) {
            return this.field_71071_by.field_184439_c.get(0);
        } else {
            return slotIn.func_188453_a() == EquipmentSlotType.Group.ARMOR
                    ? this.field_71071_by.field_70460_b.get(slotIn.func_188454_b()) : ItemStack.field_190927_a;
        }
    }

    @Override
    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
        if (slotIn == EquipmentSlotType.MAINHAND) {
            this.field_71071_by.field_70462_a.set(this.field_71071_by.field_70461_c, stack);
        } else if (slotIn == EquipmentSlotType.OFFHAND) {
            this.field_71071_by.field_184439_c.set(0, stack);
        } else if (slotIn.func_188453_a() == EquipmentSlotType.Group.ARMOR) {
            this.field_71071_by.field_70460_b.set(slotIn.func_188454_b(), stack);
        }
    }

    @Override
    public HandSide func_184591_cq() {
        return HandSide.RIGHT;
    }
}
