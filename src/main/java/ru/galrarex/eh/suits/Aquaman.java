/*
 * Aquaman suit: while the wearer's head is underwater it keeps full air, gets night vision and
 * loses every other effect, and a sprinting wearer without Fast Swimming active is pushed along
 * the facing direction. While the suit tick is low it adds five passives. Equipping it grants
 * three abilities and, unless IS_TRIDENT_THROW is set, one trident as equipment. Client-only
 * methods supply the armor model, the texture and the first-person arm.
 */
package ru.galrarex.eh.suits;

import java.util.ArrayList;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.ability.EHAbility;
import ru.galrarex.eh.ability.EHEquipment;
import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.ability.abilities.passive.Passives;
import ru.galrarex.eh.armors.SuitMaterials;
import ru.galrarex.eh.client.models.suits.ModelAquaman;
import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.sync.SyncPlayerData;
import ru.galrarex.eh.items.RegisterItems;
import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.management.Suit;

public class Aquaman extends Suit
{

 @Override public String getName()
 {
	 return "aquaman"; 
 }
 
 @Override public SuitMaterials getMaterial()
	{
		return SuitMaterials.ARMOR_600;
	}
	
 @Override public boolean is3Slot()
 {
  return true;
 }

   @Override public String getTexture(ItemStack stack, Entity entity,
                              EquipmentSlotType slot, String type)
   {
    return "eh:textures/models/suits/aquaman/aquaman.png";
   }
   @OnlyIn(Dist.CLIENT)
   @Override public BipedModel getArmorModel
                                  (LivingEntity entity, ItemStack stack, EquipmentSlotType slot, BipedModel m)
{
return new ModelAquaman();
}
 @OnlyIn(Dist.CLIENT)@Override public void renderHand(PlayerEntity player,MatrixStack matrix, IRenderTypeBuffer buffer, int light, int overlay)
 {
	// A new model is built on every call; the texture is taken from the chest-slot item's armor
	// texture through getSlotBody, and only the right arm is drawn.
	ModelAquaman armorModel = new ModelAquaman();
	ResourceLocation 
	texture = new ResourceLocation(EHPlayerHelper.getSlotBody(player).getArmorTexture(player.func_184582_a(EquipmentSlotType.CHEST), player, EquipmentSlotType.CHEST, ""));
	RenderType renderType = RenderType.func_228640_c_(texture);
	armorModel.RightArm.func_228308_a_(matrix, buffer.getBuffer(renderType),light,overlay);
 }

 @Override public void onUpdate(ItemStack stack, World world, PlayerEntity player)
 {
  super.onUpdate(stack,world,player);
  if(isInWater(player))
  {
   //дыхание под водой
   player.func_70050_g(player.func_205010_bg());
   //Ночное видение под водой
   player.func_195064_c(new EffectInstance(Effects.field_76439_r,10,5,false,false));
   // Loops over a copy because removing effects from the live collection while iterating it would
   // throw; night vision is the one effect kept, so the effect added just above survives.
   for(EffectInstance effect:new ArrayList<>(player.func_70651_bq()))
   {
    if(effect.func_188419_a() != Effects.field_76439_r)
    {
     player.func_184596_c(effect.func_188419_a());
    }
   }
   if (!EHAbilities.FAST_SWIMMING.isActive(player) && (player.func_70051_ag()))
   {
    // рассчитываем новые координаты движения
    float rad = player.field_70177_z * 0.017453292f;
    float speed = 0.3f;
    float motionX = -MathHelper.func_76126_a(rad) * speed;
    float motionZ =  MathHelper.func_76134_b(rad) * speed;

    // задаем новые координаты движения, при этом ось y оставляем без изменений
    player.func_213293_j(motionX, player.func_213322_ci().field_72448_b, motionZ);
   }
  }
  // Passives are added only while the suit tick reads 0 through 9; a negative tick or one of 10 or
  // more adds none.
  if(EHPlayerHelper.getSuitTick(player) >= 0 && EHPlayerHelper.getSuitTick(player) < 10)
  {
   EHAbility.addPassive(player,Passives.ENDURANCE,30,0);
   EHAbility.addPassive(player,Passives.SUPER_SPEED,10,0);
   EHAbility.addPassive(player,Passives.HIGHT_JUMP,10,0);
   EHAbility.addPassive(player,Passives.STRENGHT,7,0);
   EHAbility.addPassive(player,Passives.NO_FALL,101,0);
  }
 }
 @Override public void onEquip(PlayerEntity player)
 {
  // Fast Swimming goes into slot 1 through Ability.addAbility, while the other two go through
  // EHAbility.addAbility.
  Ability.addAbility(player,EHAbilities.FAST_SWIMMING, 1);
  EHAbility.addAbility(player,EHAbilities.FISH_MANIPULATION,2);
  EHAbility.addAbility(player,EHAbilities.TRIDENT_LIGHTNING,3);//Трезубец молний 
  // The trident is handed out only while IS_TRIDENT_THROW is false in the synced player data, with
  // a cap of one.
  if(!SyncPlayerData.getInstance().get(player,EHTags.IS_TRIDENT_THROW).booleanValue())
  {
   EHEquipment.addEquipment(player,RegisterItems.AQUAMAN_TRIDENT.get());
   EHEquipment.setMaxItem(player, 1);
  }
 }
 //вода должна быть и на уровне головы
 private boolean isInWater(PlayerEntity player)
 {
  // Needs both the entity's own water check and water material in the block one above its feet
  // position, so water that only reaches the legs doesn't count.
  return player.func_70090_H() && player.field_70170_p.func_180495_p(new BlockPos(player.func_226277_ct_(), player.func_226278_cu_()+1, player.func_226281_cx_())).func_185904_a() == Material.field_151586_h;
 }
}
