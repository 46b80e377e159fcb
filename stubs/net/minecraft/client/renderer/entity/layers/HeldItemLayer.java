// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;

/** Draws the items in the entity's hands through the item renderer. */
public class HeldItemLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
    public HeldItemLayer(IEntityRenderer<T, M> rendererIn) {
        super(rendererIn);
    }

    // render
    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        boolean rightHanded = entitylivingbaseIn.func_184591_cq() == HandSide.RIGHT;
        ItemStack left = rightHanded ? entitylivingbaseIn.func_184592_cb() : entitylivingbaseIn.func_184614_ca();
        ItemStack right = rightHanded ? entitylivingbaseIn.func_184614_ca() : entitylivingbaseIn.func_184592_cb();
        if (!left.func_190926_b() || !right.func_190926_b()) {
            // The real layer also shrinks and shifts the held items of child entities at this
            // point.
            matrixStackIn.func_227860_a_();
            this.func_229135_a_(entitylivingbaseIn, right, ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, HandSide.RIGHT, matrixStackIn, bufferIn, packedLightIn);
            this.func_229135_a_(entitylivingbaseIn, left, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND, HandSide.LEFT, matrixStackIn, bufferIn, packedLightIn);
            matrixStackIn.func_227865_b_();
        }
    }

    // renderArmWithItem
    private void func_229135_a_(LivingEntity entityIn, ItemStack stackIn, ItemCameraTransforms.TransformType transformTypeIn, HandSide handSideIn, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        if (!stackIn.func_190926_b()) {
            matrixStackIn.func_227860_a_();
            boolean leftHand = handSideIn == HandSide.LEFT;
            // Only the fixed offset is applied; the real layer first moves to the model's posed
            // hand and turns the item 90 and 180 degrees, so here the item does not follow the
            // arm.
            matrixStackIn.func_227861_a_((double) ((float) (leftHand ? -1 : 1) / 16.0F), 0.125D, -0.625D);
            Minecraft.func_71410_x().func_175599_af().func_229109_a_(entityIn, stackIn, transformTypeIn, leftHand, matrixStackIn, bufferIn, entityIn.field_70170_p, packedLightIn, OverlayTexture.field_229196_a_);
            matrixStackIn.func_227865_b_();
        }
    }
}
