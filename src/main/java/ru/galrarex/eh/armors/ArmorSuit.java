/*
 * Builds an armor item that hands most of its behaviour to the Suit it was constructed with. That
 * covers the texture, the model, first-person hand rendering, the helmet overlay, the armor layer,
 * the GUI overlay, the mask action and per-tick updates. The rendering methods are marked
 * client-only, while onMask, the texture lookup and the name getters carry no side restriction.
 */
package ru.galrarex.eh.armors;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import ru.galrarex.eh.EHCreativeTab;
import ru.galrarex.eh.client.event.RenderLayerEvent;
import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.management.Suit;

public class ArmorSuit extends ArmorItem {
    private final Suit suit;

    public ArmorSuit(Suit suit, SuitMaterials sm, EquipmentSlotType slot) {
        // The properties place the item in the EHCreativeTab.TAB_SUITS tab; the Suit is stored
        // after the super call and is never replaced.
        super(sm, slot, new Item.Properties().func_200916_a(EHCreativeTab.TAB_SUITS));
        this.suit = suit;
    }

    public String getSuitName(){
        return suit.getName();
    }
    public boolean is3Slot(){
        return suit.is3Slot();
    }
    public Suit getSuit() {
        return suit;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        return suit.getTexture(stack, entity, slot, type);
    }

    @OnlyIn(Dist.CLIENT)
    public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
        // Passes the inherited field_77881_a to the suit instead of the armorSlot argument.
        return suit.getArmorModel(entityLiving, itemStack, field_77881_a, _default);
    }

    @OnlyIn(Dist.CLIENT)
    public void renderHand(PlayerEntity player, MatrixStack matrix, IRenderTypeBuffer builder, int light, int overlay) {
        suit.renderHand(player, matrix, builder, light, overlay);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderHelmetOverlay(ItemStack stack, PlayerEntity player, int width, int height, float partialTicks) {
        // The default overlay runs first, so the suit's overlay is drawn after it.
        super.renderHelmetOverlay(stack, player, width, height, partialTicks);
        suit.renderHelmetOverlay(stack, player, width, height, partialTicks);
    }

    // Only updates the suit while the full suit is worn.
    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        if (EHPlayerHelper.isWearingFullSuit(player))
            suit.onUpdate(stack, world, player);
    }

    @OnlyIn(Dist.CLIENT)
    public void renderArmor(RenderLayerEvent.Armor.Post event) {
        suit.renderArmor(event);
    }

    @OnlyIn(Dist.CLIENT)
    public void guiOverlay(RenderGameOverlayEvent.Pre e, int width, int height) {
        suit.guiOverlay(e, width, height);
    }
    /**
     * Not marked client-only, so it can be called on either side.
     */
    public void onMask(PlayerEntity player){
        suit.onMask(player);
    }
}
