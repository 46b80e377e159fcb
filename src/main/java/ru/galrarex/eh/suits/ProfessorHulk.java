/*
 * Defines a suit with a fixed name, material and texture path. On the client, it builds a fresh
 * ModelProfessorHulk for each armor-model request and each first-person hand draw. onEquip first
 * runs the base Suit logic, then grants six passives and two abilities to the player. onUpdate
 * calls two player methods while the suit tick count is low. The ISize values change only when the
 * player wears the full suit.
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

import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.ability.EHAbility;
import ru.galrarex.eh.ability.abilities.passive.Passive;
import ru.galrarex.eh.ability.abilities.passive.Passives;
import ru.galrarex.eh.armors.SuitMaterials;
import ru.galrarex.eh.client.models.suits.ModelProfessorHulk;
import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.management.Suit;
import ru.galrarex.eh.suits.interfaces.ISize;

public class ProfessorHulk extends Suit implements ISize {

    @Override
    public String getName() {
        return "professor_hulk";
    }

    @Override
    public SuitMaterials getMaterial() {
        return SuitMaterials.ARMOR_1000;
    }

    @Override
    public String getTexture(ItemStack itemStack, Entity entity, EquipmentSlotType slot, String type) {
        return "eh:textures/models/suits/professor_hulk/professor_hulk.png";
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public BipedModel getArmorModel(LivingEntity entity, ItemStack itemStack, EquipmentSlotType slot, BipedModel _default) {
        // A new model is created on every call and bound to the given entity, so no model state is
        // shared between entities or frames.
        return new ModelProfessorHulk(entity);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(PlayerEntity player, MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int light, int overlay) {

        ModelProfessorHulk model = new ModelProfessorHulk(player);

        // The texture comes from the body-slot item's getArmorTexture for the chest stack, called
        // with an empty type string, so the hand uses the same texture as the worn chest piece.
        ResourceLocation loc = new ResourceLocation(EHPlayerHelper.getSlotBody(player).getArmorTexture(player.func_184582_a(EquipmentSlotType.CHEST), player, EquipmentSlotType.CHEST, ""));

        RenderType type = RenderType.func_228640_c_(loc);
        // Only the right arm part of the model is drawn, using the caller's light and overlay
        // values.
        model.RightArm.func_228308_a_(matrixStack, renderTypeBuffer.getBuffer(type), light, overlay);
    }

    @Override
    public void onUpdate(ItemStack stack, World world, PlayerEntity player) {
        super.onUpdate(stack, world, player);

        // This branch runs only while getSuitTick returns less than 5, after the base update has
        // already run.
        if (EHPlayerHelper.getSuitTick(player) < 5) {
            player.func_226284_e_(true);
            player.func_213323_x_();
        }
    }

    @Override
    public void onEquip(PlayerEntity player) {
        // The base equip logic runs before the passives and abilities below are added.
        super.onEquip(player);
        //Passive
        Passive.addPassive(player, Passives.ENDURANCE, 40, 0);
        Passive.addPassive(player, Passives.STRENGHT, 25, 0);
        Passive.addPassive(player, Passives.SUPER_SPEED, 15, 0);
        Passive.addPassive(player, Passives.BULLET_PROTECTION, 1, 0);
        Passive.addPassive(player, Passives.NO_FALL, 101, 0);
        Passive.addPassive(player, Passives.FIRE_PROTECTION, 1, 0);
        //Abilities
        EHAbility.addAbility(player, EHAbilities.LEAP, 1);
        EHAbility.addAbility(player, EHAbilities.RAISE, 2);
    }

    @Override
    public float getSize(PlayerEntity player) {
        // The size is 1.25 only with the full suit; any partial set gives 1.0.
        if (EHPlayerHelper.isWearingFullSuit(player)) return 1.25F;
        return 1.0F;
    }

    @Override
    public float getEyeHeight(PlayerEntity player) {
        // The eye height is 1.0 with the full suit and 0.0 otherwise, matching the getSize
        // condition.
        if (EHPlayerHelper.isWearingFullSuit(player)) return 1.0F;
        return 0.0F;
    }
}
