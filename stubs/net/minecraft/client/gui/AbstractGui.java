// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.text.ITextComponent;

public abstract class AbstractGui {
    // fill: one coloured quad through the tessellator
    public static void func_238467_a_(MatrixStack matrixStack, int minX, int minY, int maxX, int maxY, int color) {
        // Unlike the game's fill, corners are not swapped when min exceeds max, and no blend or
        // texture state is set.
        Matrix4f matrix = matrixStack.func_227866_c_().func_227870_a_();
        float alpha = (float) (color >> 24 & 255) / 255.0F;
        float red = (float) (color >> 16 & 255) / 255.0F;
        float green = (float) (color >> 8 & 255) / 255.0F;
        float blue = (float) (color & 255) / 255.0F;
        BufferBuilder bufferbuilder = Tessellator.func_178181_a().func_178180_c();
        bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        bufferbuilder.func_227888_a_(matrix, (float) minX, (float) maxY, 0.0F).func_227885_a_(red, green, blue, alpha).func_181675_d();
        bufferbuilder.func_227888_a_(matrix, (float) maxX, (float) maxY, 0.0F).func_227885_a_(red, green, blue, alpha).func_181675_d();
        bufferbuilder.func_227888_a_(matrix, (float) maxX, (float) minY, 0.0F).func_227885_a_(red, green, blue, alpha).func_181675_d();
        bufferbuilder.func_227888_a_(matrix, (float) minX, (float) minY, 0.0F).func_227885_a_(red, green, blue, alpha).func_181675_d();
        Tessellator.func_178181_a().func_78381_a();
    }

    // blit: one textured quad of the bound texture through the tessellator
    public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
        Matrix4f matrix = matrixStack.func_227866_c_().func_227870_a_();
        float minU = uOffset / (float) textureWidth;
        float maxU = (uOffset + (float) width) / (float) textureWidth;
        float minV = vOffset / (float) textureHeight;
        float maxV = (vOffset + (float) height) / (float) textureHeight;
        BufferBuilder bufferbuilder = Tessellator.func_178181_a().func_178180_c();
        bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        bufferbuilder.func_227888_a_(matrix, (float) x, (float) (y + height), 0.0F).func_225583_a_(minU, maxV).func_181675_d();
        bufferbuilder.func_227888_a_(matrix, (float) (x + width), (float) (y + height), 0.0F).func_225583_a_(maxU, maxV).func_181675_d();
        bufferbuilder.func_227888_a_(matrix, (float) (x + width), (float) y, 0.0F).func_225583_a_(maxU, minV).func_181675_d();
        bufferbuilder.func_227888_a_(matrix, (float) x, (float) y, 0.0F).func_225583_a_(minU, minV).func_181675_d();
        Tessellator.func_178181_a().func_78381_a();
    }

    // drawCenteredString
    public static void func_238472_a_(MatrixStack matrixStack, FontRenderer fontRenderer, ITextComponent text, int x, int y, int color) {
        fontRenderer.func_243246_a(matrixStack, text, (float) (x - fontRenderer.func_78256_a(text.getString()) / 2), (float) y, color);
    }
}
