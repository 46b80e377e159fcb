/*
 * Draws a missile model with its own texture at a fifth of its size. The model is turned by an
 * angle blended over partialTicks and tilted by the entity's pitch. The transforms are confined to
 * a save and restore on matrixStack, ahead of the base renderer.
 */
package ru.galrarex.eh.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;

import ru.galrarex.eh.client.models.ModelMissile;
import ru.galrarex.eh.entity.projectile.EntityMissile;

public class RenderMissile extends EntityRenderer<EntityMissile> {

    private ModelMissile model = new ModelMissile();
    private ResourceLocation texture = new ResourceLocation("eh:textures/models/entity/missisle.png");

    public RenderMissile(EntityRendererManager rm) {
        super(rm);
    }

    @Override
    public void func_225623_a_(EntityMissile entityIn, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStack.func_227860_a_();
        RenderType renderType = RenderType.func_228640_c_(this.texture);
        // The scale is uniform, so applying it before the rotations gives the same result as
        // after.
        matrixStack.func_227862_a_(0.2F, 0.2F, 0.2F);
        // Tilt the missile to follow its pitch
        float tilt = 0;
        float pitch = entityIn.field_70125_A;
        // Tilt always equals 90 minus pitch: pitch 10 gives 80, pitch -10 gives 100.
        if (pitch > 0) {
            tilt = 90 - pitch;
        } else {
            tilt = 90 + Math.abs(pitch);
        }
        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70177_z, entityIn.func_195046_g(partialTicks))));
        matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(tilt));
        // The render type comes from the texture field, and all four color factors at 1.0 leave
        // the texture's colors unchanged.
        this.model.func_225598_a_(matrixStack, bufferIn.getBuffer(renderType), packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStack.func_227865_b_();

        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStack, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(EntityMissile entity) {
        return null;
    }

}
