// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRendererManager field_76990_c; // renderManager
    /**
     * Only stored; the real manager draws the ground shadow at this size, but the stub manager
     * never does.
     */
    protected float field_76989_e; // shadowSize

    protected EntityRenderer(EntityRendererManager renderManager) {
        this.field_76990_c = renderManager;
    }

    // render: the name tag is left out, so nothing is drawn here
    public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
    }

    // getEntityTexture
    public abstract ResourceLocation func_110775_a(T entity);
}
