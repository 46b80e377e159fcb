// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ArmorItem extends Item {
    protected final EquipmentSlotType field_77881_a;
    private final int damageReduceAmount;
    /**
     * These are stored but become no attribute modifiers here: func_111205_h stays Item's empty
     * map, while the game's armor gives armor and toughness in its own slot.
     */
    private final float toughness;
    protected final float field_234655_c_;
    protected final IArmorMaterial field_200882_e;

    public ArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties builderIn) {
        super(builderIn.func_200918_c(materialIn.func_200896_a(slot)));
        this.field_200882_e = materialIn;
        this.field_77881_a = slot;
        this.damageReduceAmount = materialIn.func_200902_b(slot);
        this.toughness = materialIn.func_200901_e();
        this.field_234655_c_ = materialIn.func_230304_f_();
    }

    /** getEquipmentSlot() */
    public EquipmentSlotType func_185083_B_() {
        return this.field_77881_a;
    }

    public IArmorMaterial func_200880_d() {
        return this.field_200882_e;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        ItemStack worn = playerIn.func_184582_a(this.field_77881_a);
        if (worn.func_190926_b()) {
            playerIn.func_184201_a(this.field_77881_a, itemstack.func_77946_l());
            itemstack.func_190920_e(0);
            return ActionResult.func_233538_a_(itemstack, worldIn.field_72995_K);
        } else {
            return ActionResult.func_226251_d_(itemstack);
        }
    }
}
