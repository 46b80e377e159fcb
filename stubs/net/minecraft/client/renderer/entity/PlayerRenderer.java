// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;

public class PlayerRenderer extends LivingRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> {
    public PlayerRenderer(EntityRendererManager renderManager) {
        this(renderManager, false);
    }

    public PlayerRenderer(EntityRendererManager renderManager, boolean useSmallArms) {
        super(renderManager, new PlayerModel<>(0.0F, useSmallArms), 0.5F);
    }

    // getEntityTexture
    @Override
    public ResourceLocation func_110775_a(AbstractClientPlayerEntity entity) {
        return entity.func_110306_p();
    }

    // renderRightArm (first person)
    public void func_229144_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, AbstractClientPlayerEntity playerIn) {
        this.renderItem(matrixStackIn, bufferIn, combinedLightIn, playerIn, this.field_77045_g.field_178723_h, this.field_77045_g.field_178732_b);
    }

    // renderLeftArm (first person)
    public void func_229146_b_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, AbstractClientPlayerEntity playerIn) {
        this.renderItem(matrixStackIn, bufferIn, combinedLightIn, playerIn, this.field_77045_g.field_178724_i, this.field_77045_g.field_178734_a);
    }

    private void renderItem(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, AbstractClientPlayerEntity playerIn, ModelRenderer rendererArmIn, ModelRenderer rendererArmwearIn) {
        PlayerModel<AbstractClientPlayerEntity> model = this.field_77045_g;
        model.field_217112_c = 0.0F;
        model.field_228270_o_ = false;
        model.setupAnim(playerIn, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        rendererArmIn.field_78795_f = 0.0F;
        RenderType renderType = RenderType.func_228634_a_(playerIn.func_110306_p());
        rendererArmIn.func_228308_a_(matrixStackIn, bufferIn.getBuffer(renderType), combinedLightIn, OverlayTexture.field_229196_a_);
        rendererArmwearIn.field_78795_f = 0.0F;
        rendererArmwearIn.func_228308_a_(matrixStackIn, bufferIn.getBuffer(renderType), combinedLightIn, OverlayTexture.field_229196_a_);
    }
}
