// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Draws each worn armour piece: the item's own model if it gives one (Forge's getArmorModel hook),
 * else the default biped armour model, posed like the wearer and with the item's armour texture.
 */
public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
    private final A field_215338_a; // modelLeggings
    private final A field_215339_b; // modelArmor

    public BipedArmorLayer(IEntityRenderer<T, M> rendererIn, A modelLeggingsIn, A modelArmorIn) {
        super(rendererIn);
        this.field_215338_a = modelLeggingsIn;
        this.field_215339_b = modelArmorIn;
    }

    // render
    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        this.renderArmorPart(matrixStackIn, bufferIn, entitylivingbaseIn, EquipmentSlotType.CHEST, packedLightIn, this.field_215339_b);
        this.renderArmorPart(matrixStackIn, bufferIn, entitylivingbaseIn, EquipmentSlotType.LEGS, packedLightIn, this.field_215338_a);
        this.renderArmorPart(matrixStackIn, bufferIn, entitylivingbaseIn, EquipmentSlotType.FEET, packedLightIn, this.field_215339_b);
        this.renderArmorPart(matrixStackIn, bufferIn, entitylivingbaseIn, EquipmentSlotType.HEAD, packedLightIn, this.field_215339_b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void renderArmorPart(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, T entityIn, EquipmentSlotType slotIn, int packedLightIn, A modelIn) {
        ItemStack itemstack = entityIn.func_184582_a(slotIn);
        // Any armour item in the slot is drawn; the real layer also requires the item's own
        // equipment slot to match this one.
        if (itemstack.func_77973_b() instanceof ArmorItem) {
            ArmorItem armoritem = (ArmorItem) itemstack.func_77973_b();
            BipedModel model = armoritem.getArmorModel(entityIn, itemstack, slotIn, modelIn);
            if (model == null) {
                model = modelIn;
            }
            this.func_215332_c().func_217148_a(model);
            this.setModelSlotVisible(model, slotIn);
            RenderType renderType = RenderType.func_228640_c_(this.getArmorResource(entityIn, itemstack, slotIn, armoritem));
            // Drawn untinted, with no second layer and no glint; the real layer tints dyeable
            // armour by its colour, adds its overlay texture and draws the enchantment glint.
            model.func_225598_a_(matrixStackIn, bufferIn.getBuffer(renderType), packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    // setModelSlotVisible: only the parts the slot covers
    private void setModelSlotVisible(BipedModel<?> modelIn, EquipmentSlotType slotIn) {
        modelIn.field_78116_c.field_78806_j = slotIn == EquipmentSlotType.HEAD;
        modelIn.field_178720_f.field_78806_j = slotIn == EquipmentSlotType.HEAD;
        modelIn.field_78115_e.field_78806_j = slotIn == EquipmentSlotType.CHEST || slotIn == EquipmentSlotType.LEGS;
        modelIn.field_178723_h.field_78806_j = slotIn == EquipmentSlotType.CHEST;
        modelIn.field_178724_i.field_78806_j = slotIn == EquipmentSlotType.CHEST;
        modelIn.field_178721_j.field_78806_j = slotIn == EquipmentSlotType.LEGS || slotIn == EquipmentSlotType.FEET;
        modelIn.field_178722_k.field_78806_j = slotIn == EquipmentSlotType.LEGS || slotIn == EquipmentSlotType.FEET;
    }

    // getArmorResource: the material's texture, unless the item names its own (Forge's getArmorTexture hook)
    private ResourceLocation getArmorResource(T entityIn, ItemStack stack, EquipmentSlotType slotIn, ArmorItem item) {
        String texture = item.func_200880_d().func_200897_d();
        String domain = "minecraft";
        int idx = texture.indexOf(':');
        if (idx != -1) {
            domain = texture.substring(0, idx);
            texture = texture.substring(idx + 1);
        }
        String path = String.format("%s:textures/models/armor/%s_layer_%d.png", domain, texture, slotIn == EquipmentSlotType.LEGS ? 2 : 1);
        String own = item.getArmorTexture(stack, entityIn, slotIn, null);
        // A new location is built on every call; the real layer caches these locations by path.
        return new ResourceLocation(own != null ? own : path);
    }
}
