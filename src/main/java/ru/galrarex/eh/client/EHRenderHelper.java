/*
 * Writes untextured, coloured geometry for a box, a flat ring and a sphere, all through one
 * private vertex helper that applies the stack's current transform. renderFilledBox and
 * renderSphere write into a builder the caller supplies, with a light value the caller picks.
 * renderDisk instead fetches its own builder from a buffer source and always uses FULL_BRIGHT. The
 * ring and sphere are centred on the local origin, while the box uses its own corners, so callers
 * place the ring and sphere by translating the stack first.
 */
package ru.galrarex.eh.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.awt.Color;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.galrarex.eh.client.renderer.EHRenderType;

/**
 * Coloured shapes drawn straight into a vertex builder, in the stack's current frame. Every shape
 * is made of quads, so the builder must come from a quad render type, and each vertex carries
 * position, colour and light.
 */
@OnlyIn(Dist.CLIENT)
public class EHRenderHelper {

    /**
     * Packed light at full sky and block light: a shape drawn with it ignores the world's light.
     */
    private static final int FULL_BRIGHT = 0xF000F0;

    /**
     * The six faces of the box, each one quad in one colour.
     */
    public static void renderFilledBox(MatrixStack matrixStack, IVertexBuilder builder, AxisAlignedBB box, float red, float green, float blue, float alpha, int light) {
        // The transform is read once and used for all 24 vertices, four per face, with no vertex
        // shared between faces.
        Matrix4f matrix = matrixStack.func_227866_c_().func_227870_a_();
        // The corners are narrowed from double to float because vertex takes floats, so very large
        // world coordinates lose precision unless the stack was translated near them first.
        float x0 = (float) box.field_72340_a;
        float y0 = (float) box.field_72338_b;
        float z0 = (float) box.field_72339_c;
        float x1 = (float) box.field_72336_d;
        float y1 = (float) box.field_72337_e;
        float z1 = (float) box.field_72334_f;

        // Bottom and top
        vertex(builder, matrix, x0, y0, z0, red, green, blue, alpha, light);
        vertex(builder, matrix, x1, y0, z0, red, green, blue, alpha, light);
        vertex(builder, matrix, x1, y0, z1, red, green, blue, alpha, light);
        vertex(builder, matrix, x0, y0, z1, red, green, blue, alpha, light);

        // The top quad lists its corners in the reverse order of the bottom one, so the two wind
        // oppositely when seen from the same side; each pair below follows the same rule.
        vertex(builder, matrix, x0, y1, z0, red, green, blue, alpha, light);
        vertex(builder, matrix, x0, y1, z1, red, green, blue, alpha, light);
        vertex(builder, matrix, x1, y1, z1, red, green, blue, alpha, light);
        vertex(builder, matrix, x1, y1, z0, red, green, blue, alpha, light);

        // North and south
        vertex(builder, matrix, x0, y0, z0, red, green, blue, alpha, light);
        vertex(builder, matrix, x0, y1, z0, red, green, blue, alpha, light);
        vertex(builder, matrix, x1, y1, z0, red, green, blue, alpha, light);
        vertex(builder, matrix, x1, y0, z0, red, green, blue, alpha, light);

        vertex(builder, matrix, x0, y0, z1, red, green, blue, alpha, light);
        vertex(builder, matrix, x1, y0, z1, red, green, blue, alpha, light);
        vertex(builder, matrix, x1, y1, z1, red, green, blue, alpha, light);
        vertex(builder, matrix, x0, y1, z1, red, green, blue, alpha, light);

        // West and east
        vertex(builder, matrix, x0, y0, z0, red, green, blue, alpha, light);
        vertex(builder, matrix, x0, y0, z1, red, green, blue, alpha, light);
        vertex(builder, matrix, x0, y1, z1, red, green, blue, alpha, light);
        vertex(builder, matrix, x0, y1, z0, red, green, blue, alpha, light);

        vertex(builder, matrix, x1, y0, z0, red, green, blue, alpha, light);
        vertex(builder, matrix, x1, y1, z0, red, green, blue, alpha, light);
        vertex(builder, matrix, x1, y1, z1, red, green, blue, alpha, light);
        vertex(builder, matrix, x1, y0, z1, red, green, blue, alpha, light);
    }

    /**
     * A flat ring in the XZ plane around the origin, between innerRadius and outerRadius, cut into
     * sides segments. It is drawn full bright with EHRenderType.getFill from the given buffers.
     */
    public static void renderDisk(MatrixStack matrixStack, IRenderTypeBuffer buffer, float outerRadius, float innerRadius, int sides, Color color) {
        // With zero or negative sides, nothing is written and no builder is requested from buffer.
        if (sides <= 0) return;
        // The render type is chosen here, not by the caller, so every disk goes through
        // EHRenderType.getFill whatever buffer source is passed.
        IVertexBuilder builder = buffer.getBuffer(EHRenderType.getFill());
        Matrix4f matrix = matrixStack.func_227866_c_().func_227870_a_();
        // Color's 0 to 255 channels are scaled to 0 to 1; e.g. a channel of 128 gives about 0.502.
        float red = color.getRed() / 255F;
        float green = color.getGreen() / 255F;
        float blue = color.getBlue() / 255F;
        float alpha = color.getAlpha() / 255F;

        for (int i = 0; i < sides; i++) {
            // Segment i ends at the angle where segment i+1 starts, so neighbouring quads share an
            // edge. With sides 4 the angles are 0, π/2, π, 3π/2 and 2π, and segment 0 runs from
            // (inner,0,0) and (outer,0,0) to (0,0,outer) and (0,0,inner). An innerRadius of 0
            // collapses each quad to a triangle and fills the whole disk.
            double a0 = Math.PI * 2 * i / sides;
            double a1 = Math.PI * 2 * (i + 1) / sides;
            float cos0 = (float) Math.cos(a0);
            float sin0 = (float) Math.sin(a0);
            float cos1 = (float) Math.cos(a1);
            float sin1 = (float) Math.sin(a1);
            // One quad per segment: inner edge to outer edge.
            vertex(builder, matrix, innerRadius * cos0, 0, innerRadius * sin0, red, green, blue, alpha, FULL_BRIGHT);
            vertex(builder, matrix, outerRadius * cos0, 0, outerRadius * sin0, red, green, blue, alpha, FULL_BRIGHT);
            vertex(builder, matrix, outerRadius * cos1, 0, outerRadius * sin1, red, green, blue, alpha, FULL_BRIGHT);
            vertex(builder, matrix, innerRadius * cos1, 0, innerRadius * sin1, red, green, blue, alpha, FULL_BRIGHT);
        }
    }

    /**
     * A sphere around the origin, cut into slices around the Y axis and stacks from pole to pole.
     */
    public static void renderSphere(MatrixStack matrixStack, IVertexBuilder builder, float radius, int slices, int stacks, int light, Color color) {
        // Zero or negative counts return before the stack or colour is read.
        if (slices <= 0 || stacks <= 0) return;
        Matrix4f matrix = matrixStack.func_227866_c_().func_227870_a_();
        float red = color.getRed() / 255F;
        float green = color.getGreen() / 255F;
        float blue = color.getBlue() / 255F;
        float alpha = color.getAlpha() / 255F;

        for (int i = 0; i < stacks; i++) {
            // Polar angle from the top pole (0) to the bottom pole (pi).
            double p0 = Math.PI * i / stacks;
            double p1 = Math.PI * (i + 1) / stacks;
            // Each ring has height radius·cos and ring radius radius·sin, so every point lies at
            // distance radius from the origin. E.g. stacks 2 gives polar angles 0, π/2 and π:
            // rings of radius 0, radius and almost 0 at heights radius, 0 and -radius.
            float y0 = radius * (float) Math.cos(p0);
            float y1 = radius * (float) Math.cos(p1);
            // At the poles the ring radius is zero or nearly so, and the two vertices there nearly
            // coincide, so the first and last stacks draw thin triangles instead of full quads.
            float r0 = radius * (float) Math.sin(p0);
            float r1 = radius * (float) Math.sin(p1);
            for (int j = 0; j < slices; j++) {
                double t0 = Math.PI * 2 * j / slices;
                double t1 = Math.PI * 2 * (j + 1) / slices;
                float cos0 = (float) Math.cos(t0);
                float sin0 = (float) Math.sin(t0);
                float cos1 = (float) Math.cos(t1);
                float sin1 = (float) Math.sin(t1);
                // Each quad runs from ring i to ring i+1 at angle t0 and back along t1, for
                // 4·slices·stacks vertices in all, e.g. 512 for 16 slices and 8 stacks.
                vertex(builder, matrix, r0 * cos0, y0, r0 * sin0, red, green, blue, alpha, light);
                vertex(builder, matrix, r1 * cos0, y1, r1 * sin0, red, green, blue, alpha, light);
                vertex(builder, matrix, r1 * cos1, y1, r1 * sin1, red, green, blue, alpha, light);
                vertex(builder, matrix, r0 * cos1, y0, r0 * sin1, red, green, blue, alpha, light);
            }
        }
    }

    /**
     * Position through matrix, then colour, then light, then the end of the vertex: the render
     * type behind builder must use a format with exactly these elements, in this order.
     */
    private static void vertex(IVertexBuilder builder, Matrix4f matrix, float x, float y, float z, float red, float green, float blue, float alpha, int light) {
        builder.func_227888_a_(matrix, x, y, z).func_227885_a_(red, green, blue, alpha).func_227886_a_(light).func_181675_d();
    }
}
