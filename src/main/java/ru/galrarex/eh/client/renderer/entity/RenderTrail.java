/*
 * Draws a trail entity as a yellow lightning flash between where the entity is now and where it
 * spawned. No geometry of its own is drawn, and the base renderer runs after the flash.
 */
package ru.galrarex.eh.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;

import ru.galrarex.eh.client.renderer.lightning.EHRenderLightning;
import ru.galrarex.eh.entity.projectile.EntityTrail;

public class RenderTrail extends EntityRenderer<EntityTrail> {

	public RenderTrail(EntityRendererManager rm) {
		super(rm);
	}

	@Override
	public void func_225623_a_(EntityTrail entityIn, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int packedLightIn) {
		matrixStack.func_227860_a_();
		
		// Flash from the entity's current position back to its spawn point
		Vector3d start = new Vector3d(entityIn.func_226277_ct_(), entityIn.spawnPosY, entityIn.func_226281_cx_());

		// Both ends take spawnPosY, so the flash runs level at the spawn height, and only x and z
		// differ between start and end.
		Vector3d end = new Vector3d(entityIn.spawnPosX, entityIn.spawnPosY, entityIn.spawnPosZ);

		EHRenderLightning.renderLightningFlash(matrixStack, start, end, Color.yellow);

	
		matrixStack.func_227865_b_();

		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStack, bufferIn, packedLightIn);

	}

	@Override
	public ResourceLocation func_110775_a(EntityTrail entity) {
		return null;
	}

}
