// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
    protected M field_77045_g; // entityModel

    public LivingRenderer(EntityRendererManager rendererManager, M entityModelIn, float shadowSizeIn) {
        super(rendererManager);
        this.field_77045_g = entityModelIn;
        this.field_76989_e = shadowSizeIn;
    }

    // getEntityModel
    @Override
    public M func_217764_d() {
        return this.field_77045_g;
    }

    // render: poses the model for the entity and draws it with the entity's texture
    @Override
    public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStackIn.func_227860_a_();
        float ageInTicks = (float) entityIn.field_70173_aa + partialTicks;
        this.field_77045_g.func_212843_a_(entityIn, 0.0F, 0.0F, partialTicks);
        this.field_77045_g.setupAnim(entityIn, 0.0F, 0.0F, ageInTicks, 0.0F, entityIn.field_70125_A);
        RenderType renderType = this.field_77045_g.func_228282_a_(this.func_110775_a(entityIn));
        if (renderType != null) {
            this.field_77045_g.func_225598_a_(matrixStackIn, bufferIn.getBuffer(renderType), packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
        matrixStackIn.func_227865_b_();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }
}
