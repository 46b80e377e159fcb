/*
 * Draws a grenade model with its own texture, scaled to three quarters and turned over by a half
 * rotation. The transforms are undone before the base renderer runs.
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

import ru.galrarex.eh.client.models.entity.ModelGrenade;
import ru.galrarex.eh.entity.projectile.EntityGrenade;

@OnlyIn(Dist.CLIENT)
public class RenderGrenade extends EntityRenderer<EntityGrenade> {

    private ModelGrenade model = new ModelGrenade();
    private ResourceLocation texture = new ResourceLocation("eh:textures/models/entity/grenade.png");

    public RenderGrenade(EntityRendererManager rm) {
        super(rm);
    }

    @Override
    public void func_225623_a_(EntityGrenade entityIn, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStack.func_227860_a_();
        // The render type is built from the texture field here, so the null from the texture
        // method is not what this drawing uses.
        RenderType renderType = RenderType.func_228640_c_(this.texture);
        matrixStack.func_227862_a_(0.75F, 0.75F, 0.75F);
        // A 180 degree turn about a fixed axis flips the model over; it does not follow the
        // entity's rotation.
        matrixStack.func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(180));
        // All four color factors are 1.0, so the texture's colors pass through unchanged, with the
        // default overlay.
        this.model.func_225598_a_(matrixStack, bufferIn.getBuffer(renderType), packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStack.func_227865_b_();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStack, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(EntityGrenade entity) {
        return null;
    }

}
