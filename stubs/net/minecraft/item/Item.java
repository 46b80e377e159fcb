// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.item;

import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

    protected final ItemGroup field_77701_a;
    private final int maxStackSize;
    private final int maxDamage;

    public Item(Item.Properties properties) {
        this.field_77701_a = properties.group;
        this.maxDamage = properties.maxDamage;
        this.maxStackSize = properties.maxStackSize;
    }

    public static int func_150891_b(Item itemIn) {
        return itemIn == null ? 0 : ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).getID(itemIn);
    }

    public static Item func_150899_d(int id) {
        Item item = ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).getValue(id);
        return item == null ? Items.field_190931_a : item;
    }

    public Item func_199767_j() {
        return this;
    }

    public final int func_77639_j() {
        return this.maxStackSize;
    }

    public final int func_77612_l() {
        return this.maxDamage;
    }

    public boolean func_77645_m() {
        return this.maxDamage > 0;
    }

    /**
     * Always passes here; the game's item starts being eaten when it is food, and food also sets
     * the use duration and EAT action that func_77626_a and func_77661_b fix at 0 and NONE in this
     * stub.
     */
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
    }

    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
    }

    public void func_219972_a(World worldIn, LivingEntity livingEntityIn, ItemStack stack, int count) {
    }

    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
    }

    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.NONE;
    }

    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
        return false;
    }

    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        return ImmutableMultimap.of();
    }

    // Forge's item extensions (IForgeItem), as Item has them.

    public int getMaxDamage(ItemStack stack) {
        return this.func_77612_l();
    }

    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        return false;
    }

    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        return null;
    }

    public <A extends BipedModel<?>> A getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, A _default) {
        return null;
    }

    public void renderHelmetOverlay(ItemStack stack, PlayerEntity player, int width, int height, float partialTicks) {
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;
        private ItemGroup group;

        public Item.Properties func_200917_a(int maxStackSizeIn) {
            if (this.maxDamage > 0) {
                throw new RuntimeException("Unable to have damage AND stack.");
            }
            this.maxStackSize = maxStackSizeIn;
            return this;
        }

        public Item.Properties func_200918_c(int maxDamageIn) {
            return this.maxDamage == 0 ? this.func_200915_b(maxDamageIn) : this;
        }

        public Item.Properties func_200915_b(int maxDamageIn) {
            this.maxDamage = maxDamageIn;
            this.maxStackSize = 1;
            return this;
        }

        public Item.Properties func_200916_a(ItemGroup groupIn) {
            this.group = groupIn;
            return this;
        }
    }
}
