/*
 * Defines a single-piece armor item whose slot is chosen by the caller; RegisterItems passes
 * CHEST. Its onEquip hook grants TRANSFORMATION_MARK_50 through EHAbility.addAbility with the
 * value 2. Its look is a fixed texture path plus a ModelMark50ArcReactor built on the client.
 */
package ru.galrarex.eh.items;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.galrarex.eh.EHCreativeTab;
import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.ability.EHAbility;
import ru.galrarex.eh.client.models.mark50.ModelMark50ArcReactor;
import ru.galrarex.eh.management.SingleArmor;

public class ItemArcReactorMark50 extends SingleArmor {

    public ItemArcReactorMark50(EquipmentSlotType slot) {
        super(slot, new Properties().func_200916_a(EHCreativeTab.TAB_WEAPONS).func_200918_c(-1));
    }

    public int getMaxDamage(ItemStack stack) {
        return -1;
    }
    public int func_77626_a(ItemStack stack) {
        return 72000;
    }

    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.NONE;
    }

    @Override
    public void onEquip(PlayerEntity player) {
        // Runs whenever SingleArmor calls onEquip; the 2 goes to EHAbility.addAbility unchanged.
        EHAbility.addAbility(player, EHAbilities.TRANSFORMATION_MARK_50, 2);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        // The same path is returned for every stack, entity, slot and type argument.
        return "eh:textures/models/suits/mark50/reactor.png";
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
        // Builds a new model on every call and ignores the _default model passed in. The method
        // exists only in the client distribution.
        return new ModelMark50ArcReactor();
    }
}
