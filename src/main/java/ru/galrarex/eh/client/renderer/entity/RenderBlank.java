/*
 * Renders an entity without drawing any geometry of its own. The render override only hands off to
 * the base renderer, and no texture is supplied.
 */
package ru.galrarex.eh.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderBlank extends EntityRenderer<Entity> {

	public RenderBlank(EntityRendererManager rm) {
		super(rm);
	}

	@Override
	public void func_225623_a_(Entity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int packedLightIn) {
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation func_110775_a(Entity entity) {
		// Returns null as the texture; nothing in this class binds or samples one.
		return null;
	}

}
