/*
 * Deathstroke suit with ARMOR_300 protection and no abilities of its own. Equipping it sets the
 * equipment colour to orange and hands out a katana, a pistol and grenades. The client-only
 * methods supply its model, its texture and the first-person right arm.
 */
package ru.galrarex.eh.suits;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.galrarex.eh.ability.EHEquipment;
import ru.galrarex.eh.armors.SuitMaterials;
import ru.galrarex.eh.client.EHColor;
import ru.galrarex.eh.client.models.suits.ModelDeathstroke;
import ru.galrarex.eh.items.RegisterItems;
import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.management.Suit;

public class Deathstroke extends Suit
{

 @Override public String getName()
 {
	 return "deathstroke"; 
 }
 
 @Override public SuitMaterials getMaterial()
	{
		return SuitMaterials.ARMOR_300;
	}
	
	
   @Override public String getTexture(ItemStack stack, Entity entity,
                              EquipmentSlotType slot, String type)
   {
    return "eh:textures/models/suits/deathstroke/deathstroke.png";
   }
   @OnlyIn(Dist.CLIENT)
@Override public BipedModel getArmorModel
                                  (LivingEntity entity, ItemStack stack, EquipmentSlotType slot, BipedModel m)
{
return new ModelDeathstroke();
}

 @OnlyIn(Dist.CLIENT)@Override public void renderHand(PlayerEntity player,MatrixStack matrix, IRenderTypeBuffer buffer, int light, int overlay)
 {
	// A fresh model is built on every call; the texture is looked up from the chest-slot item
	// through getSlotBody rather than taken from getTexture, and only RightArm is rendered.
	ModelDeathstroke armorModel = new ModelDeathstroke();
	ResourceLocation 
	texture = new ResourceLocation(EHPlayerHelper.getSlotBody(player).getArmorTexture(player.func_184582_a(EquipmentSlotType.CHEST), player, EquipmentSlotType.CHEST, ""));
	RenderType renderType = RenderType.func_228640_c_(texture);
	armorModel.RightArm.func_228308_a_(matrix, buffer.getBuffer(renderType),light,overlay);
 }


 @Override public void onUpdate(ItemStack stack, World world, PlayerEntity player)
 {
  // Nothing is added here, so each update does exactly what the base Suit does.
  super.onUpdate(stack,world,player);
 }
 
 @Override public void onEquip(PlayerEntity player)
 {
  EHEquipment.setColor(player,EHColor.ORANGE);
  EHEquipment.addEquipment(player,RegisterItems.KATANA.get(),RegisterItems.PISTOL.get(),RegisterItems.GRENADE.get());
  // The caps 1, 1 and 4 are listed in the same order as the items passed to addEquipment just
  // above.
  EHEquipment.setMaxItem(player, 1,1,4);
 }
}
