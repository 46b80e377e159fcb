/*
 * Emits colored vertices for two shapes. render writes a cube into a vertex builder the caller
 * supplies, placed by the current matrix of a MatrixStack. draw builds a flat disk in a
 * tessellator buffer that the whole class shares, and finishes that buffer itself. render leaves
 * submission to whoever owns the builder, while draw expects the shared buffer to be already
 * begun.
 */
package ru.galrarex.eh.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class Disk {

	/**
	 * Held statically, so every draw call writes into this one tessellator's buffer and calls
	 * cannot interleave.
	 */
	private static final Tessellator tessellator = Tessellator.func_178181_a();
	private static final BufferBuilder bufferBuilder = tessellator.func_178180_c();

	
	// Emits the six faces of a cube with edge length "sides" as quads
	public static void render(MatrixStack matrixStack, IVertexBuilder builder, double x, double y, double z, int sides, int radius, float red, float green, float blue, float alpha, int combinedLight){
		// Every vertex below is transformed by this matrix, so the cube follows whatever
		// translation and rotation the caller has applied.
		Matrix4f poseStack = matrixStack.func_227866_c_().func_227870_a_();
		
		// Every corner is shifted by 5 on each axis, so the cube spans x+5 to x+5+sides; for x=0
		// and sides=2 it covers 5 to 7 on x, and likewise on y and z.
		int xOffset = 5;
		int yOffset = 5;
		int zOffset = 5;
		
		// Each face is four consecutive vertices with position, color and light in that order, so
		// the builder's format must take quads of exactly those elements; this first face lies in
		// the plane z+5.
		builder.func_227888_a_(poseStack, (float)x + xOffset, (float) y + yOffset, (float)z + zOffset).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
		builder.func_227888_a_(poseStack, (float)x + xOffset + sides, (float) y + yOffset, (float)z + zOffset).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
		builder.func_227888_a_(poseStack, (float)x + xOffset + sides, (float) y + yOffset + sides, (float)z + zOffset).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
		builder.func_227888_a_(poseStack, (float)x + xOffset, (float) y + yOffset + sides, (float)z + zOffset).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();

		// Face on the far x side, at x+5+sides.
		builder.func_227888_a_(poseStack, (float)x + xOffset + sides, (float) y + yOffset, (float)z + zOffset).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
		builder.func_227888_a_(poseStack, (float)x + xOffset + sides, (float) y + yOffset, (float)z + zOffset + sides).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
		builder.func_227888_a_(poseStack, (float)x + xOffset + sides, (float) y + yOffset + sides, (float)z + zOffset + sides).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
		builder.func_227888_a_(poseStack, (float)x + xOffset + sides, (float) y + yOffset + sides, (float)z + zOffset).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();

		
		// Face on the far z side, at z+5+sides.
		builder.func_227888_a_(poseStack, (float)x + xOffset + sides, (float) y + yOffset, (float)z + zOffset + sides).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
		builder.func_227888_a_(poseStack, (float)x + xOffset, (float) y + yOffset, (float)z + zOffset + sides).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
		builder.func_227888_a_(poseStack, (float)x + xOffset, (float) y + yOffset + sides, (float)z + zOffset + sides).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
		builder.func_227888_a_(poseStack, (float)x + xOffset + sides, (float) y + yOffset + sides, (float)z + zOffset + sides).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
		

		
		// Face on the near x side, at x+5.
		builder.func_227888_a_(poseStack, (float)x + xOffset, (float) y + yOffset, (float)z + zOffset + sides).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
		builder.func_227888_a_(poseStack, (float)x + xOffset, (float) y + yOffset, (float)z + zOffset).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
		builder.func_227888_a_(poseStack, (float)x + xOffset, (float) y + yOffset + sides, (float)z + zOffset).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
		builder.func_227888_a_(poseStack, (float)x + xOffset, (float) y + yOffset + sides, (float)z + zOffset + sides).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();


		// Top face, at y+5+sides.
		builder.func_227888_a_(poseStack, (float)x + xOffset, (float) y + yOffset + sides, (float)z + zOffset).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
		builder.func_227888_a_(poseStack, (float)x + xOffset, (float) y + yOffset + sides, (float)z + zOffset + sides).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
		builder.func_227888_a_(poseStack, (float)x + xOffset + sides, (float) y + yOffset + sides, (float)z + zOffset + sides).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
		builder.func_227888_a_(poseStack, (float)x + xOffset + sides, (float) y + yOffset + sides, (float)z + zOffset).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
		
		

		// Bottom face, at y+5.
		builder.func_227888_a_(poseStack, (float)x + xOffset, (float) y + yOffset, (float)z + zOffset).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
		builder.func_227888_a_(poseStack, (float)x + xOffset + sides, (float) y + yOffset, (float)z + zOffset).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
		builder.func_227888_a_(poseStack, (float)x + xOffset + sides, (float) y + yOffset, (float)z + zOffset + sides).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
		builder.func_227888_a_(poseStack, (float)x + xOffset, (float) y + yOffset, (float)z + zOffset + sides).func_227885_a_(red, green, blue, alpha).func_227886_a_(combinedLight).func_181675_d();
	}
	
	
	
	
	// Center vertex followed by the rim points of a flat disk in the XZ plane
	public static void draw(double x, double y, double z, double radius, int sides, float red, float green, float blue, float alpha) {
		
        // The center goes first so that, read as a fan, each later rim point forms a triangle with
        // it and the previous rim point.
        bufferBuilder.func_225582_a_(x, y, z).func_227885_a_(red, green, blue, alpha).func_181675_d();

        // The loop runs sides+1 times because i equal to sides gives angle 2π, which repeats the
        // first rim point and closes the ring. For sides=4, rim points fall at 0, π/2, π, 3π/2 and
        // 2π, six vertices with the center. A sides of 0 divides zero by zero and gives a NaN
        // angle.
        for (int i = 0; i <= sides; i++) {
            double angle = (Math.PI * 2 * i / sides);
            // A radius of 0 collapses every rim point onto the center.
            double xPos = x + radius * Math.cos(angle);
            double zPos = z + radius * Math.sin(angle);
            bufferBuilder.func_225582_a_(xPos, y, zPos).func_227885_a_(red, green, blue, alpha).func_181675_d();
        }

        
        // Each call submits just this one disk, so the shared buffer has to be begun again before
        // the next draw.
        tessellator.func_78381_a();
    }

}
