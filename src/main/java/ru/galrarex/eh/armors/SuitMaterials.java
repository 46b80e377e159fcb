/*
 * Supplies armor material values through the IArmorMaterial methods, with one enum constant per
 * material. Each constant fixes a name, a factor, a four-entry per-slot array, enchantability, an
 * equip sound, toughness and knockback resistance, and the methods return these fields. In every
 * constant the array, enchantability, toughness and knockback are zero, so the constants differ
 * only in name, factor and sound.
 */
package ru.galrarex.eh.armors;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public enum SuitMaterials implements IArmorMaterial {
    CLOTH("cloth", 150, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187728_s, 0.0F, 0.0F),
    NONE("none", 100, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187728_s, 0.0F, 0.0F),
    /**
     * Each ARMOR_ constant passes the number in its name as its factor, for example ARMOR_300
     * passes 300, while CLOTH uses 150 and NONE uses 100.
     */
    ARMOR_100("armor_100", 100, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187725_r, 0.0F, 0.0F),
    ARMOR_200("armor_200", 200, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187725_r, 0.0F, 0.0F),
    ARMOR_300("armor_300", 300, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187725_r, 0.0F, 0.0F),
    ARMOR_400("armor_400", 400, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187725_r, 0.0F, 0.0F),
    ARMOR_500("armor_500", 500, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187725_r, 0.0F, 0.0F),
    ARMOR_600("armor_600", 600, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187725_r, 0.0F, 0.0F),
    ARMOR_700("armor_700", 700, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187725_r, 0.0F, 0.0F),
    ARMOR_800("armor_800", 800, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187725_r, 0.0F, 0.0F),
    ARMOR_900("armor_900", 900, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187725_r, 0.0F, 0.0F),
    ARMOR_1000("armor_1000", 1000, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187725_r, 0.0F, 0.0F);
    private static final int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};
    private final String name;
    private final int maxDamageFactor;
    private final int[] damageReductionAmount;
    private final int enchantability;
    private final SoundEvent soundEvent;
    private final float toughness;
    private final float knockbackResistance;

    SuitMaterials(String nameIn, int maxDamageFactorIn, int[] damageReductionAmountsIn, int enchIn, SoundEvent equipSoundIn, float toughnessIn, float knockbackResistanceIn) {
        this.name = nameIn;
        this.maxDamageFactor = maxDamageFactorIn;
        this.damageReductionAmount = damageReductionAmountsIn;
        this.enchantability = enchIn;
        this.soundEvent = equipSoundIn;
        this.toughness = toughnessIn;
        this.knockbackResistance = knockbackResistanceIn;
    }

    /**
     * Returns the factor unchanged for every slot; with ARMOR_500 any slot gives 500.
     */
    public int func_200896_a(EquipmentSlotType slotIn) {
        return this.maxDamageFactor;
    }

    public int func_200902_b(EquipmentSlotType slotIn) {
        // func_188454_b must yield 0 to 3, or the lookup throws ArrayIndexOutOfBoundsException;
        // since every array holds zeros, each valid slot gives 0.
        return this.damageReductionAmount[slotIn.func_188454_b()];
    }

    public int func_200900_a() {
        return this.enchantability;
    }

    public SoundEvent func_200899_b() {
        return this.soundEvent;
    }

    public Ingredient func_200898_c() {
        // Returns null for every constant in place of an Ingredient.
        return null;
    }

    public float func_200901_e() {
        return this.toughness;
    }

    /**
     * The name getter is marked client-only, unlike the other getters here.
     */
    @OnlyIn(Dist.CLIENT)
    public String func_200897_d() {
        return this.name;
    }

    @Override
    public float func_230304_f_() {
        return knockbackResistance;
    }
}
