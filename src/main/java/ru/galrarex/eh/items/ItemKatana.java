/*
 * Defines a melee item with no use action that adds fixed attribute modifiers while held in the
 * main hand. The modifiers are built once in the constructor into an immutable multimap shared by
 * all stacks.
 */
package ru.galrarex.eh.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;

import ru.galrarex.eh.EHCreativeTab;

public class ItemKatana extends Item {

    private final Multimap katanaAttributes;

    public ItemKatana() {
        super(new Properties().func_200916_a(EHCreativeTab.TAB_WEAPONS).func_200918_c(-1));
        ImmutableMultimap.Builder builder = ImmutableMultimap.builder();
        // Adds 8 to Attributes.field_233823_f_ and -1 to Attributes.field_233825_h_, against 12
        // and -2.9 on the trident, under the same inherited IDs.
        builder.put(Attributes.field_233823_f_, new AttributeModifier(
                field_111210_e, "Tool modifier", 8, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.field_233825_h_, new AttributeModifier(
                field_185050_h, "Tool modifier", -1, AttributeModifier.Operation.ADDITION));
        this.katanaAttributes = builder.build();
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        return -1;
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.NONE;
    }

    @Override
    public Multimap func_111205_h(EquipmentSlotType equipmentSlot) {
        // Only MAINHAND gets these modifiers; other slots use the inherited map.
        return equipmentSlot == EquipmentSlotType.MAINHAND ? katanaAttributes : super.func_111205_h(equipmentSlot);
    }
}
