// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
    protected M field_77045_g; // entityModel
    protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>(); // layerRenderers

    public LivingRenderer(EntityRendererManager rendererManager, M entityModelIn, float shadowSizeIn) {
        super(rendererManager);
        this.field_77045_g = entityModelIn;
        this.field_76989_e = shadowSizeIn;
    }

    // addLayer
    public final boolean func_177094_a(LayerRenderer<T, M> layer) {
        return this.field_177097_h.add(layer);
    }

    // getEntityModel
    @Override
    public M func_217764_d() {
        return this.field_77045_g;
    }

    // render: RenderLivingEvent.Pre (cancel skips), the model posed for the entity and drawn with its
    // texture, the layers, RenderLivingEvent.Post
    @Override
    public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<T, M>(entityIn, this, partialTicks, matrixStackIn, bufferIn, packedLightIn))) {
            return;
        }
        matrixStackIn.func_227860_a_();
        this.field_77045_g.field_217112_c = entityIn.field_70733_aJ;
        // Always 0 here; the real renderer passes the head's yaw relative to the interpolated body
        // yaw, and it also rotates, flips and scales the pose, which this stub skips.
        float netHeadYaw = 0.0F;
        float headPitch = entityIn.field_70125_A;
        float limbSwingAmount = entityIn.field_184618_aE + (entityIn.field_70721_aZ - entityIn.field_184618_aE) * partialTicks;
        float limbSwing = entityIn.field_184619_aG - entityIn.field_70721_aZ * (1.0F - partialTicks);
        if (limbSwingAmount > 1.0F) {
            limbSwingAmount = 1.0F;
        }
        float ageInTicks = (float) entityIn.field_70173_aa + partialTicks;
        this.field_77045_g.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTicks);
        this.field_77045_g.setupAnim(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        RenderType renderType = this.field_77045_g.func_228282_a_(this.func_110775_a(entityIn));
        if (renderType != null) {
            // Always the no-hurt overlay at full opacity and white; the real renderer tints the
            // entity red when it is hurt or dying and fades invisible entities.
            this.field_77045_g.func_225598_a_(matrixStackIn, bufferIn.getBuffer(renderType), packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
        for (LayerRenderer<T, M> layer : this.field_177097_h) {
            layer.func_225628_a_(matrixStackIn, bufferIn, packedLightIn, entityIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
        }
        matrixStackIn.func_227865_b_();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<T, M>(entityIn, this, partialTicks, matrixStackIn, bufferIn, packedLightIn));
    }
}
