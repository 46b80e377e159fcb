/*
 * Draws jagged lightning bolts as line strips between two world positions. Each method samples
 * points evenly along the straight line from start to end and adds a random offset to each point.
 * It then makes the points relative to the camera and draws them twice over the same coordinates.
 * The first pass is a thin strip in a much brighter colour, and the second is a wide translucent
 * strip in the base colour, giving a bright core inside a glow. Render state is switched off
 * before each pass and switched back on after it. The static trail lists are shared public storage
 * that none of these methods reads or writes.
 */
package ru.galrarex.eh.client.renderer.lightning;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class EHRenderLightning {

    /**
     * Ten separate public lists of trail records; being static, their contents last for the whole
     * client session, and nothing in this class adds to them or clears them.
     */
    public static ArrayList<EHLightningTrail> listTrail = new ArrayList<EHLightningTrail>();//create a ArrayList to store Lightning positions
    public static ArrayList<EHLightningTrail> listTrail2 = new ArrayList<EHLightningTrail>();//create a ArrayList to store Lightning positions
    public static ArrayList<EHLightningTrail> listTrail3 = new ArrayList<EHLightningTrail>();//create a ArrayList to store Lightning positions
    public static ArrayList<EHLightningTrail> listTrail4 = new ArrayList<EHLightningTrail>();//create a ArrayList to store Lightning positions
    public static ArrayList<EHLightningTrail> listTrail5 = new ArrayList<EHLightningTrail>();//create a ArrayList to store Lightning positions
    public static ArrayList<EHLightningTrail> listTrail6 = new ArrayList<EHLightningTrail>();//create a ArrayList to store Lightning positions
    public static ArrayList<EHLightningTrail> listTrail7 = new ArrayList<EHLightningTrail>();//create a ArrayList to store Lightning positions
    public static ArrayList<EHLightningTrail> listTrail8 = new ArrayList<EHLightningTrail>();//create a ArrayList to store Lightning positions
    public static ArrayList<EHLightningTrail> listTrail9 = new ArrayList<EHLightningTrail>();//create a ArrayList to store Lightning positions
    public static ArrayList<EHLightningTrail> listTrail10 = new ArrayList<EHLightningTrail>();//create a ArrayList to store Lightning positions

	
	/**
	 * Fixed-shape bolt from one entity to another: 16 points with jitter width 0.5, starting at
	 * the first entity's position and ending at the target's position raised by half its height.
	 */
	public static void renderLightningEntityToEntity(Entity player, Entity target, MatrixStack matrixStack, Color color) {
		Vector3d playerPos = new Vector3d(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
		// Adding half the target's height moves the end point from the target's base position up
		// to its middle.
		Vector3d targetPos = new Vector3d(target.func_226277_ct_(), target.func_226278_cu_() + target.func_213302_cg() / 2, target.func_226281_cx_());
		// A fresh Random on every call gives different offsets each frame, so the bolt changes
		// shape every time it is drawn.
		Random random = new Random();
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferBuilder = tessellator.func_178180_c();
		RenderSystem.disableTexture();
		RenderSystem.disableLighting();
		RenderSystem.disableAlphaTest();
		RenderSystem.enableBlend();
		RenderSystem.disableCull();
		// Standard source-alpha blending, so the colour's alpha value controls how translucent the
		// lines are.
		RenderSystem.blendFunc(770, 771);
		RenderSystem.lineWidth(3.5F);
		// Mode 3 is a line strip, so each vertex connects to the one before it; each vertex
		// carries a position and a colour.
		bufferBuilder.func_181668_a(3, DefaultVertexFormats.field_181706_f);
		// Each brighter() call divides every non-zero component by 0.7 and caps the result at 255,
		// e.g. a red of 100 goes 100 → 142 → 202 → 255; a zero component stays zero unless all
		// three are zero.
		Color newColor = color.brighter().brighter().brighter();
		float red = (float) color.getRed() / 255.0F;
		float green = (float) color.getGreen() / 255.0F;
		float blue = (float) color.getBlue() / 255.0F;
		// The core pass uses this alpha as it is, while the glow pass uses it minus 0.55, e.g. 255
		// → 1.0 core and 0.45 glow.
		float alpha = (float) color.getAlpha() / 255.0F;
		float detail = 0.5F;
		int segments = 16;
		// The offset points are stored so that the glow pass traces exactly the same jagged path
		// as the core.
		float coordX[] = new float[segments];
		float coordY[] = new float[segments];
		float coordZ[] = new float[segments];

		for (int i = 0; i < segments; i++) {
			// With 16 segments, t runs 0, 1/15, ... 1.
			double t = (double) i / (double) (segments - 1);
			// start + (end − start) × t, so point 0 is the start and point 15 is the end before
			// any offset is added.
			Vector3d lerp = playerPos.func_178787_e(targetPos.func_178788_d(playerPos).func_186678_a(t));
			if (i < segments) {
				// Each axis gets an offset in [−0.25, 0.25), and the two end points are moved as
				// well.
				double dx = (random.nextDouble() - 0.5D) * (double) detail;
				double dy = (random.nextDouble() - 0.5D) * (double) detail;
				double dz = (random.nextDouble() - 0.5D) * (double) detail;
				lerp = lerp.func_72441_c(dx, dy, dz);
			}

			// The camera position is subtracted so the vertices are relative to the camera; it is
			// looked up again on every iteration but has the same value for the whole call.
			Vector3d viewPosition = Minecraft.func_71410_x().field_71460_t.func_215316_n().func_216785_c();
			coordX[i] = (float) (lerp.field_72450_a - viewPosition.field_72450_a);
			coordY[i] = (float) (lerp.field_72448_b - viewPosition.field_72448_b);
			coordZ[i] = (float) (lerp.field_72449_c - viewPosition.field_72449_c);
			bufferBuilder.func_227888_a_(matrixStack.func_227866_c_().func_227870_a_(), coordX[i], coordY[i], coordZ[i]).func_227885_a_(newColor.getRed()/255.0F, newColor.getGreen()/255.0F, newColor.getBlue()/255.0F, alpha).func_181675_d();
		}

		// Flushes the strip to the screen; the state is switched back on afterwards, whatever it
		// was before the call.
		tessellator.func_78381_a();
		RenderSystem.enableCull();
		RenderSystem.disableBlend();
		RenderSystem.enableAlphaTest();
		RenderSystem.enableLighting();
		RenderSystem.enableTexture();
		
		
		
		RenderSystem.disableTexture();
		RenderSystem.disableLighting();
		RenderSystem.disableAlphaTest();
		RenderSystem.enableBlend();
		RenderSystem.disableCull();
		RenderSystem.blendFunc(770, 771);
		// The wide second pass forms the glow around the thin core.
		RenderSystem.lineWidth(24.0F);
		bufferBuilder.func_181668_a(3, DefaultVertexFormats.field_181706_f);

		for (int i = 0; i < segments; i++) 
		{
			// Base colour rather than the brightened one, drawn over the same stored points.
			bufferBuilder.func_227888_a_(matrixStack.func_227866_c_().func_227870_a_(), coordX[i], coordY[i], coordZ[i]).func_227885_a_(red, green, blue, alpha-0.55F).func_181675_d();
		} 
		tessellator.func_78381_a();
		RenderSystem.enableCull();
		RenderSystem.disableBlend();
		RenderSystem.enableAlphaTest();
		RenderSystem.enableLighting();
		RenderSystem.enableTexture();
	}
	
	
	/**
	 * General form of the bolt with caller-chosen jitter width and point count; segmentsIn must be
	 * at least 2, because 1 makes t = 0/0 = NaN and 0 draws an empty strip.
	 */
	public static void renderLightning(MatrixStack matrixStack, Vector3d start, Vector3d end, float detailIn, int segmentsIn, Color color) {
		Vector3d playerPos = new Vector3d(start.field_72450_a, start.field_72448_b, start.field_72449_c);
		Vector3d targetPos = new Vector3d(end.field_72450_a, end.field_72448_b, end.field_72449_c);
		Random random = new Random();
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferBuilder = tessellator.func_178180_c();
		RenderSystem.disableTexture();
		RenderSystem.disableLighting();
		RenderSystem.disableAlphaTest();
		RenderSystem.enableBlend();
		RenderSystem.disableCull();
		RenderSystem.blendFunc(770, 771);
		RenderSystem.lineWidth(3.5F);
		bufferBuilder.func_181668_a(3, DefaultVertexFormats.field_181706_f);
		Color newColor = color.brighter().brighter().brighter();
		float red = (float) color.getRed() / 255.0F;
		float green = (float) color.getGreen() / 255.0F;
		float blue = (float) color.getBlue() / 255.0F;
		float alpha = (float) color.getAlpha() / 255.0F;
		// The jitter width is the full span per axis, e.g. a detailIn of 1.0 gives offsets in
		// [−0.5, 0.5); a detailIn of 0 gives a straight line.
		float detail = detailIn;
		int segments = segmentsIn;
		float coordX[] = new float[segments];
		float coordY[] = new float[segments];
		float coordZ[] = new float[segments];

		for (int i = 0; i < segments; i++) {
			// With 5 segments, t takes the values 0, 0.25, 0.5, 0.75 and 1.
			double t = (double) i / (double) (segments - 1);
			Vector3d lerp = playerPos.func_178787_e(targetPos.func_178788_d(playerPos).func_186678_a(t));
			if (i < segments) {
				double dx = (random.nextDouble() - 0.5D) * (double) detail;
				double dy = (random.nextDouble() - 0.5D) * (double) detail;
				double dz = (random.nextDouble() - 0.5D) * (double) detail;
				lerp = lerp.func_72441_c(dx, dy, dz);
			}

			Vector3d viewPosition = Minecraft.func_71410_x().field_71460_t.func_215316_n().func_216785_c();
			coordX[i] = (float) (lerp.field_72450_a - viewPosition.field_72450_a);
			coordY[i] = (float) (lerp.field_72448_b - viewPosition.field_72448_b);
			coordZ[i] = (float) (lerp.field_72449_c - viewPosition.field_72449_c);
			// Core vertices use the brightened colour with the caller's alpha.
			bufferBuilder.func_227888_a_(matrixStack.func_227866_c_().func_227870_a_(), coordX[i], coordY[i], coordZ[i]).func_227885_a_(newColor.getRed()/255.0F, newColor.getGreen()/255.0F, newColor.getBlue()/255.0F, alpha).func_181675_d();
		}

		tessellator.func_78381_a();
		RenderSystem.enableCull();
		RenderSystem.disableBlend();
		RenderSystem.enableAlphaTest();
		RenderSystem.enableLighting();
		RenderSystem.enableTexture();
		
		
		
		RenderSystem.disableTexture();
		RenderSystem.disableLighting();
		RenderSystem.disableAlphaTest();
		RenderSystem.enableBlend();
		RenderSystem.disableCull();
		RenderSystem.blendFunc(770, 771);
		RenderSystem.lineWidth(24.0F);
		bufferBuilder.func_181668_a(3, DefaultVertexFormats.field_181706_f);

		for (int i = 0; i < segments; i++) 
		{
			// Same stored points as the core; the glow alpha is the colour's alpha minus 0.55.
			bufferBuilder.func_227888_a_(matrixStack.func_227866_c_().func_227870_a_(), coordX[i], coordY[i], coordZ[i]).func_227885_a_(red, green, blue, alpha-0.55F).func_181675_d();
		} 
		tessellator.func_78381_a();
		RenderSystem.enableCull();
		RenderSystem.disableBlend();
		RenderSystem.enableAlphaTest();
		RenderSystem.enableLighting();
		RenderSystem.enableTexture();
	}
	
	
	/**
	 * Straight, opaque bolt: 4 points with no jitter, a fully opaque core and a glow at a fixed
	 * alpha of 0.45. The alpha of the colour passed in is never read here.
	 */
	public static void renderLightningFlash(MatrixStack matrixStack, Vector3d start, Vector3d end, Color color) {
		Vector3d playerPos = new Vector3d(start.field_72450_a, start.field_72448_b, start.field_72449_c);
		Vector3d targetPos = new Vector3d(end.field_72450_a, end.field_72448_b, end.field_72449_c);
		Random random = new Random();
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferBuilder = tessellator.func_178180_c();
		RenderSystem.disableTexture();
		RenderSystem.disableLighting();
		RenderSystem.disableAlphaTest();
		RenderSystem.enableBlend();
		RenderSystem.disableCull();
		RenderSystem.blendFunc(770, 771);
		RenderSystem.lineWidth(3.5F);
		bufferBuilder.func_181668_a(3, DefaultVertexFormats.field_181706_f);
		Color newColor = color.brighter().brighter().brighter();
		float red = (float) color.getRed() / 255.0F;
		float green = (float) color.getGreen() / 255.0F;
		float blue = (float) color.getBlue() / 255.0F;
		// A zero detail multiplies every random offset to zero, so the points lie exactly on the
		// line at t = 0, 1/3, 2/3 and 1.
		float detail = 0.0F;
		// Four points make three straight pieces along the line.
		int segments = 4;
		float coordX[] = new float[segments];
		float coordY[] = new float[segments];
		float coordZ[] = new float[segments];

		for (int i = 0; i < segments; i++) {
			double t = (double) i / (double) (segments - 1);
			Vector3d lerp = playerPos.func_178787_e(targetPos.func_178788_d(playerPos).func_186678_a(t));
			if (i < segments) {
				double dx = (random.nextDouble() - 0.5D) * (double) detail;
				double dy = (random.nextDouble() - 0.5D) * (double) detail;
				double dz = (random.nextDouble() - 0.5D) * (double) detail;
				lerp = lerp.func_72441_c(dx, dy, dz);
			}

			Vector3d viewPosition = Minecraft.func_71410_x().field_71460_t.func_215316_n().func_216785_c();
			coordX[i] = (float) (lerp.field_72450_a - viewPosition.field_72450_a);
			coordY[i] = (float) (lerp.field_72448_b - viewPosition.field_72448_b);
			coordZ[i] = (float) (lerp.field_72449_c - viewPosition.field_72449_c);
			// The core is fully opaque no matter what alpha the passed colour has.
			float newAlpha = 1.0F;
			bufferBuilder.func_227888_a_(matrixStack.func_227866_c_().func_227870_a_(), coordX[i], coordY[i], coordZ[i]).func_227885_a_(newColor.getRed()/255.0F, newColor.getGreen()/255.0F, newColor.getBlue()/255.0F, newAlpha).func_181675_d();
		}

		tessellator.func_78381_a();
		RenderSystem.enableCull();
		RenderSystem.disableBlend();
		RenderSystem.enableAlphaTest();
		RenderSystem.enableLighting();
		RenderSystem.enableTexture();

			RenderSystem.disableTexture();
			RenderSystem.disableLighting();
			RenderSystem.disableAlphaTest();
			RenderSystem.enableBlend();
			RenderSystem.disableCull();
			RenderSystem.blendFunc(770, 771);
			RenderSystem.lineWidth(24.0F);
			bufferBuilder.func_181668_a(3, DefaultVertexFormats.field_181706_f);

			for (int i = 0; i < segments; i++) 
			{
				// A fixed 0.45 matches the glow the other methods produce for a fully opaque
				// colour (1.0 − 0.55).
				float newAlpha = 0.45f;
				bufferBuilder.func_227888_a_(matrixStack.func_227866_c_().func_227870_a_(), coordX[i], coordY[i], coordZ[i]).func_227885_a_(red, green, blue, newAlpha).func_181675_d();
			} 
			// Draws the glow strip; the state is switched back on afterwards, as in the other
			// methods.
			tessellator.func_78381_a();
			RenderSystem.enableCull();
			RenderSystem.disableBlend();
			RenderSystem.enableAlphaTest();
			RenderSystem.enableLighting();
			RenderSystem.enableTexture();
	}

}
