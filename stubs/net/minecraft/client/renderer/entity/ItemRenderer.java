// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** Draws a dropped item (an item entity) through the item renderer. */
public class ItemRenderer extends EntityRenderer<ItemEntity> {
    private final net.minecraft.client.renderer.ItemRenderer field_177080_a; // itemRenderer

    public ItemRenderer(EntityRendererManager renderManagerIn, net.minecraft.client.renderer.ItemRenderer itemRendererIn) {
        super(renderManagerIn);
        this.field_177080_a = itemRendererIn;
        this.field_76989_e = 0.15F;
    }

    // render
    @Override
    public void func_225623_a_(ItemEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        ItemStack itemstack = entityIn.func_92059_d();
        matrixStackIn.func_227860_a_();
        IBakedModel model = this.field_177080_a.func_184393_a(itemstack, entityIn.field_70170_p, null);
        // A fixed lift; the real renderer bobs the item up and down, spins it over time and draws
        // extra copies for larger stacks.
        matrixStackIn.func_227861_a_(0.0D, 0.25D, 0.0D);
        this.field_177080_a.func_229111_a_(itemstack, ItemCameraTransforms.TransformType.GROUND, false, matrixStackIn, bufferIn, packedLightIn, OverlayTexture.field_229196_a_, model);
        matrixStackIn.func_227865_b_();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    // getEntityTexture
    @Override
    public ResourceLocation func_110775_a(ItemEntity entity) {
        return new ResourceLocation("minecraft:textures/atlas/blocks.png");
    }
}
