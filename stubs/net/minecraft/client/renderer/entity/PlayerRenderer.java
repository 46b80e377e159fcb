// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class PlayerRenderer extends LivingRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> {
    public PlayerRenderer(EntityRendererManager renderManager) {
        this(renderManager, false);
    }

    public PlayerRenderer(EntityRendererManager renderManager, boolean useSmallArms) {
        super(renderManager, new PlayerModel<>(0.0F, useSmallArms), 0.5F);
        this.func_177094_a(new BipedArmorLayer<>(this, new BipedModel<>(0.5F), new BipedModel<>(1.0F)));
        // Only armour and held items; the real renderer also adds cape, elytra, head, arrow,
        // parrot and other layers.
        this.func_177094_a(new HeldItemLayer<>(this));
    }

    // render: RenderPlayerEvent.Pre (cancel skips), the living render, RenderPlayerEvent.Post
    @Override
    public void func_225623_a_(AbstractClientPlayerEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        this.setModelVisibilities(entityIn);
        if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(entityIn, this, partialTicks, matrixStackIn, bufferIn, packedLightIn))) {
            return;
        }
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(entityIn, this, partialTicks, matrixStackIn, bufferIn, packedLightIn));
    }

    // setModelVisibilities: every part shown, sneaking, an arm holding an item is posed for it
    private void setModelVisibilities(AbstractClientPlayerEntity clientPlayer) {
        PlayerModel<AbstractClientPlayerEntity> model = this.func_217764_d();
        // Every part, sleeves and trousers included, is always shown; the real renderer hides the
        // outer layers the player has turned off and shows only the head for spectators.
        model.field_78116_c.field_78806_j = true;
        model.field_178720_f.field_78806_j = true;
        model.field_78115_e.field_78806_j = true;
        model.field_178723_h.field_78806_j = true;
        model.field_178724_i.field_78806_j = true;
        model.field_178721_j.field_78806_j = true;
        model.field_178722_k.field_78806_j = true;
        model.field_178730_v.field_78806_j = true;
        model.field_178734_a.field_78806_j = true;
        model.field_178732_b.field_78806_j = true;
        model.field_178733_c.field_78806_j = true;
        model.field_178731_d.field_78806_j = true;
        model.field_228270_o_ = clientPlayer.func_225608_bj_();
        // Only EMPTY or ITEM; the real renderer also picks bow, crossbow and shield poses from the
        // held item and how it is being used.
        BipedModel.ArmPose mainPose = clientPlayer.func_184614_ca().func_190926_b() ? BipedModel.ArmPose.EMPTY : BipedModel.ArmPose.ITEM;
        BipedModel.ArmPose offPose = clientPlayer.func_184592_cb().func_190926_b() ? BipedModel.ArmPose.EMPTY : BipedModel.ArmPose.ITEM;
        if (clientPlayer.func_184591_cq() == HandSide.RIGHT) {
            model.field_187076_m = mainPose;
            model.field_187075_l = offPose;
        } else {
            model.field_187076_m = offPose;
            model.field_187075_l = mainPose;
        }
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
        // Uses the same render type as the arm; the real renderer draws the sleeve translucent.
        rendererArmwearIn.func_228308_a_(matrixStackIn, bufferIn.getBuffer(renderType), combinedLightIn, OverlayTexture.field_229196_a_);
    }
}
