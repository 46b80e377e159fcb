/*
 * Draws the thrown trident entity with its own model and texture. For each frame it pushes a
 * matrix and rotates it by the entity's yaw and pitch. It then shifts the model slightly, renders
 * it into the buffer for the texture's render type, and pops the matrix before handing over to the
 * base renderer.
 */
package ru.galrarex.eh.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.galrarex.eh.client.models.entity.ModelTrident;
import ru.galrarex.eh.entity.projectile.EntityTrident;

@OnlyIn(Dist.CLIENT)
public class RenderTrident extends EntityRenderer<EntityTrident> {
    /**
     * Built once in the constructor and reused for every trident this renderer draws.
     */
    private ModelTrident model;
    private ResourceLocation texture;

    public RenderTrident(EntityRendererManager renderManager) {
        super(renderManager);
        this.model = new ModelTrident();
        this.texture = new ResourceLocation("eh:textures/items/models/aquaman_trident.png");
    }

    @Override
    public void func_225623_a_(EntityTrident entityIn, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // Some transformation before render
        matrixStack.func_227860_a_();
        // The fixed offsets are added to the entity's angles before rotating: yaw plus 270
        // degrees, then pitch plus 90 degrees.
        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(entityIn.field_70177_z + 180 + 90));
        matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(entityIn.field_70125_A + 90));
        // 0.8 / 4 = 0.2 blocks; the shift is applied after the rotations, so it moves along the
        // rotated X and Z axes.
        double size  = 0.8f / 4f;
        matrixStack.func_227861_a_(size, 0, size);

        // render model
        RenderType renderType = RenderType.func_228640_c_(texture);
        model.func_225598_a_(matrixStack, bufferIn.getBuffer(renderType), packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 1);

        // end transformation
        matrixStack.func_227865_b_();
        // Runs after the pop, so the base renderer works from the entity's untransformed matrix.
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStack, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(EntityTrident entity)
    {
        return null;
    }
}
