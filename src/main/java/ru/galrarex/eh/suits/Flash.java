/*
 * Flash suit of CLOTH material: equipping it adds the NO_FALL passive at 25 and the same four
 * abilities the Flash power grants. While the Flash speed scroll is above 0 and the super-speed
 * passive reports lightning, both the first-person arm and the third-person armor layer get a
 * second pass. That pass draws the model parts slightly enlarged, in the glowing render type built
 * from ModelFlash.lights, over the normal textured pass.
 */
package ru.galrarex.eh.suits;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.ability.EHAbility;
import ru.galrarex.eh.ability.abilities.passive.Passives;
import ru.galrarex.eh.armors.SuitMaterials;
import ru.galrarex.eh.client.event.RenderLayerEvent;
import ru.galrarex.eh.client.models.suits.ModelFlash;
import ru.galrarex.eh.client.renderer.EHRenderType;
import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.management.Suit;

public class Flash extends Suit
{

 @Override public String getName()
 {
  return "flash"; 
 }
 
 @Override public SuitMaterials getMaterial()
 {
  return SuitMaterials.CLOTH;
 }
 
 @Override public String getTexture(ItemStack stack, Entity entity,EquipmentSlotType slot, String type)
 {
  return "eh:textures/models/suits/flash/flash.png";
 }
 @OnlyIn(Dist.CLIENT)@Override public BipedModel getArmorModel
                                 (LivingEntity entity, ItemStack stack, EquipmentSlotType slot, BipedModel m)
 {
  return new ModelFlash();
 }
 @OnlyIn(Dist.CLIENT)@Override public void renderHand(PlayerEntity player,MatrixStack matrix, IRenderTypeBuffer buffer, int light, int overlay)
 {
     ModelFlash armorModel = new ModelFlash();
     // Base pass: the texture comes from the chest-slot item through getSlotBody, so the arm shows
     // whatever texture that item reports.
     ResourceLocation texture = new ResourceLocation(EHPlayerHelper.getSlotBody(player).getArmorTexture(player.func_184582_a(EquipmentSlotType.CHEST), player, EquipmentSlotType.CHEST, ""));
     RenderType renderType = RenderType.func_228640_c_(texture);
     armorModel.RightArm.func_228308_a_(matrix, buffer.getBuffer(renderType),light,overlay);
      //светящийся слой поверх руки во время бега с молниями
      if(EHAbilities.FLASH_SPEED.getSpeedScroll(player) > 0 && Passives.SUPER_SPEED.isLightning(player))
      {
       // The push keeps the 1.02 scale confined to this glow pass, so the glow shell sits just
       // outside the base arm; the pop restores the stack for whatever is rendered next.
       matrix.func_227860_a_();
       matrix.func_227862_a_(1.02F,1.02F,1.02F);
       armorModel.RightArm.func_228308_a_(matrix, buffer.getBuffer(EHRenderType.getLight(ModelFlash.lights)),light,overlay);
       matrix.func_227865_b_();
      }
 }
 @Override public void onEquip(PlayerEntity player)
 {
  EHAbility.addPassive(player,Passives.NO_FALL,25,0);//No Fall from Flash
  // setMaxSpeed is called with 10 for this player, and the ability it returns is what goes into
  // slot 1.
  EHAbility.addAbility(player, EHAbilities.FLASH_SPEED.setMaxSpeed(player, 10), 1);//Flash Speed
  EHAbility.addAbility(player, EHAbilities.ARM_VORTEX, 2);
  EHAbility.addAbility(player, EHAbilities.SLOW_MOTION, 3);
  EHAbility.addAbility(player, EHAbilities.VIBRATION, 4);
 }
@OnlyIn(Dist.CLIENT)@Override public void renderArmor(RenderLayerEvent.Armor.Post event)
{
 // The base armor layer is rendered first, so the glow is drawn on top of it.
 super.renderArmor(event);
 LivingEntity entity = event.getEntityLiving();
 // Non-player entities get only the base layer.
 if(entity instanceof PlayerEntity)
 {
  PlayerEntity player = (PlayerEntity)entity;
  // A fresh ModelFlash supplies the glow geometry, while the renderer's current model supplies
  // each part's pose; the glow is drawn only when that model is a PlayerModel.
  EntityModel model = event.getRenderer().func_217764_d();
  ModelFlash flash = new ModelFlash();
  if(model instanceof PlayerModel)
  {
   PlayerModel playerModel = (PlayerModel)model;

   if(EHAbilities.FLASH_SPEED.getSpeedScroll(player) > 0 && Passives.SUPER_SPEED.isLightning(player))
   {
    // Each of the six blocks follows one pattern: push, apply the player model part's pose so the
    // glow follows the animated limb, scale by 1.02, render the matching ModelFlash part into the
    // glow buffer with the event's light and no overlay, then pop. The pose is applied before the
    // scale so the enlargement happens around the part's own pivot.
    event.getMatrixStack().func_227860_a_();
    playerModel.field_178723_h.func_228307_a_(event.getMatrixStack());
    event.getMatrixStack().func_227862_a_(1.02F,1.02F,1.02F);
    flash.RightArm.func_228308_a_(event.getMatrixStack(), event.getBuffer().getBuffer(EHRenderType.getLight(ModelFlash.lights)),event.getLight(),OverlayTexture.field_229196_a_);
    event.getMatrixStack().func_227865_b_();
   
    event.getMatrixStack().func_227860_a_();
    playerModel.field_78116_c.func_228307_a_(event.getMatrixStack());
    event.getMatrixStack().func_227862_a_(1.02F,1.02F,1.02F);
    flash.Head.func_228308_a_(event.getMatrixStack(), event.getBuffer().getBuffer(EHRenderType.getLight(ModelFlash.lights)),event.getLight(),OverlayTexture.field_229196_a_);
    event.getMatrixStack().func_227865_b_();
   
    event.getMatrixStack().func_227860_a_();
    playerModel.field_178724_i.func_228307_a_(event.getMatrixStack());
    event.getMatrixStack().func_227862_a_(1.02F,1.02F,1.02F);
    flash.LeftArm.func_228308_a_(event.getMatrixStack(), event.getBuffer().getBuffer(EHRenderType.getLight(ModelFlash.lights)),event.getLight(),OverlayTexture.field_229196_a_);
    event.getMatrixStack().func_227865_b_();
   
    event.getMatrixStack().func_227860_a_();
    playerModel.field_178721_j.func_228307_a_(event.getMatrixStack());
    event.getMatrixStack().func_227862_a_(1.02F,1.02F,1.02F);
    flash.RightLeg.func_228308_a_(event.getMatrixStack(), event.getBuffer().getBuffer(EHRenderType.getLight(ModelFlash.lights)),event.getLight(),OverlayTexture.field_229196_a_);
    event.getMatrixStack().func_227865_b_();
   
    event.getMatrixStack().func_227860_a_();
    playerModel.field_178722_k.func_228307_a_(event.getMatrixStack());
    event.getMatrixStack().func_227862_a_(1.02F,1.02F,1.02F);
    flash.LeftLeg.func_228308_a_(event.getMatrixStack(), event.getBuffer().getBuffer(EHRenderType.getLight(ModelFlash.lights)),event.getLight(),OverlayTexture.field_229196_a_);
    event.getMatrixStack().func_227865_b_();
   
    event.getMatrixStack().func_227860_a_();
    playerModel.field_78115_e.func_228307_a_(event.getMatrixStack());
    event.getMatrixStack().func_227862_a_(1.02F,1.02F,1.02F);
    flash.Body.func_228308_a_(event.getMatrixStack(), event.getBuffer().getBuffer(EHRenderType.getLight(ModelFlash.lights)),event.getLight(),OverlayTexture.field_229196_a_);
    event.getMatrixStack().func_227865_b_();
   }

  }
 }
}
}
