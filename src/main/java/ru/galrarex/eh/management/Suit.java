/*
 * Abstract base for a full armor suit. A subclass supplies its name, material, texture and client
 * model, calls reg to add its armor items to the shared ITEMS deferred register, and can be listed
 * by name in the static SUITS map through register. The suit's onUpdate clears power and abilities
 * while the suit tick is low and then calls onEquip. The remaining instance methods are empty
 * hooks for equipping, tag setup, HUD, hand and armor rendering that subclasses override as
 * needed.
 */
package ru.galrarex.eh.management;

import com.google.common.collect.Maps;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Map;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.armors.ArmorSuit;
import ru.galrarex.eh.armors.SuitMaterials;
import ru.galrarex.eh.client.event.RenderLayerEvent;
import ru.galrarex.eh.power.PowerHelper;

public abstract class Suit {
    /**
     * Map from suit name to Suit. put replaces any earlier suit with the same name, and as a
     * HashMap it keeps no insertion order.
     */
    public static final Map SUITS = Maps.newHashMap();

    /**
     * A suit named "mark50" is never added, so a lookup for it in SUITS returns null.
     */
    public static void register(Suit suit) {
        if (!suit.getName().equals("mark50"))
            SUITS.put(suit.getName(), suit);
    }

    /**
     * Set by reg. HELMET stays null for suits whose is3Slot returns true, so callers must check it
     * before use.
     */
    public RegistryObject<ArmorSuit> HELMET;
    public RegistryObject<ArmorSuit> CHEST;
    public RegistryObject<ArmorSuit> LEGS;
    public RegistryObject<ArmorSuit> BOOTS;

    /**
     * Each supplier captures suit and builds its ArmorSuit only when ITEMS fires, with registry
     * names such as "eh:" plus the suit name plus "_chest".
     */
    protected void reg(Suit suit) {
        if (!suit.is3Slot())
            HELMET = ITEMS.register(suit.getName() + "_helmet", () -> new ArmorSuit(suit, suit.getMaterial(), EquipmentSlotType.HEAD));
        CHEST = ITEMS.register(suit.getName() + "_chest", () -> new ArmorSuit(suit, suit.getMaterial(), EquipmentSlotType.CHEST));
        LEGS = ITEMS.register(suit.getName() + "_legs", () -> new ArmorSuit(suit, suit.getMaterial(), EquipmentSlotType.LEGS));
        BOOTS = ITEMS.register(suit.getName() + "_boots", () -> new ArmorSuit(suit, suit.getMaterial(), EquipmentSlotType.FEET));
    }

    /**
     * Uses the slot's func_188450_d value as the name suffix and delegates to the three-argument
     * overload.
     */
    protected ArmorSuit createItem(Suit suit, EquipmentSlotType slot) {
        return createItem(suit, slot, slot.func_188450_d());
    }

    /**
     * Builds the item at once rather than through ITEMS. It uses the suit's name, not "eh", as the
     * registry namespace: suit "alpha" with name "legs" gives "alpha:alpha_legs". The cast is
     * needed because setRegistryName returns the Item type.
     */
    protected ArmorSuit createItem(Suit suit, EquipmentSlotType slot, String name) {
        return (ArmorSuit) new ArmorSuit(suit, suit.getMaterial(), slot)
                .setRegistryName(suit.getName(), suit.getName() + "_" + name);
    }

    public boolean is3Slot() {
        return false;
    }

    public abstract String getName();

    public abstract SuitMaterials getMaterial();

    public abstract String getTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type);

    @OnlyIn(Dist.CLIENT)
    public abstract BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default);

    public void onUpdate(ItemStack stack, World world, PlayerEntity player) {
        // setTag is called on every update for as long as func_77978_p still gives null.
        if (stack.func_77978_p() == null)
            setTag(player, stack);
        // Same reset as SingleArmor.onUpdate: while getSuitTick stays below 2, any active power
        // has its tick zeroed and its abilities and passives reset before onEquip, so these steps
        // can repeat over several calls.
        if (EHPlayerHelper.getSuitTick(player) < 2) {
            if (PowerHelper.isPower(player)) {
                PowerHelper.setTickPower(player, 0);
                EHAbilities.resetAbilities(player);
                EHAbilities.resetPassive(player);
            }

            this.onEquip(player);
        }
    }

    public void onEquip(PlayerEntity player) {

    }

    public void setTag(PlayerEntity player, ItemStack stack) {

    }

    @OnlyIn(Dist.CLIENT)
    public void guiOverlay(RenderGameOverlayEvent.Pre e, int scaledWidth, int scaledHeight) {

    }

    public void onMask(PlayerEntity player) {

    }

    @OnlyIn(Dist.CLIENT)
    public void renderHand(PlayerEntity player, MatrixStack matrix, IRenderTypeBuffer buffer, int combinedLight, int overlay) {
    }

    @OnlyIn(Dist.CLIENT)
    public void renderHelmetOverlay(ItemStack stack, PlayerEntity player, int scaledWidth, int scaledHeight, float partialTicks) {
    }

    @OnlyIn(Dist.CLIENT)
    public void renderArmor(RenderLayerEvent.Armor.Post event) {}

    /**
     * Shared item register for every suit under "eh". reg adds to it, so it has to be attached to
     * the mod event bus before any suit armor from reg exists.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "eh");

}
