/*
 * Draws a blaster bolt as two nested filled boxes: an opaque white core and a half-transparent
 * blue shell. The bolt is turned by an angle blended over partialTicks and then tilted by the
 * pitch. All transforms sit between the save and restore on matrixStack, so the base renderer runs
 * with the caller's matrix.
 */
package ru.galrarex.eh.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.galrarex.eh.client.EHRenderHelper;
import ru.galrarex.eh.entity.projectile.EntityBlaster;

@OnlyIn(Dist.CLIENT)
public class RenderBlaster extends EntityRenderer<EntityBlaster> {

	public RenderBlaster(EntityRendererManager rm) {
		super(rm);
	}

	@Override
	public void func_225623_a_(EntityBlaster entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int packedLightIn) {
		matrixStack.func_227860_a_();
		// Tilt the bolt to follow the projectile's pitch
		float tilt = 0;
		float pitch = entity.field_70125_A;
		// Both branches give 90 minus pitch, since adding the absolute value of a non-positive
		// pitch equals subtracting it: 30 gives 60, -30 gives 120, 0 gives 90.
		if (pitch > 0) {
			tilt = 90 - pitch;
		} else {
			tilt = 90 + Math.abs(pitch);
		}
		Color c = new Color(1, 153, 227);
		matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entity.field_70177_z, entity.func_195046_g(partialTicks))));
		matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(tilt));
		// The corners are sorted into min and max, so x runs -0.1 to 0, y runs -0.2 to 0 and z
		// runs -0.1 to 0, then each side grows by 0.03125.
		AxisAlignedBB box = new AxisAlignedBB(-0.1, -0.2, 0, 0, 0, -0.1).func_186662_g(0.03125);
		
		matrixStack.func_227862_a_(0.6F, 0.6F, 0.6F);
		EHRenderHelper.renderFilledBox(matrixStack, bufferIn.getBuffer(RenderType.func_228657_l_()), box, 1, 1, 1, 1, packedLightIn);
		// The shell is the core grown a further 0.09 per side, drawn second in the same buffer
		// type with color 1, 153, 227 over 255 and alpha 0.5.
		EHRenderHelper.renderFilledBox(matrixStack, bufferIn.getBuffer(RenderType.func_228657_l_()), box.func_186662_g(0.09f), c.getRed() / 255f, c.getGreen() / 255f,
				c.getBlue() / 255f, 1f / 2f, packedLightIn);
		matrixStack.func_227865_b_();
		
		super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation func_110775_a(EntityBlaster entity) {
		return null;
	}

}
