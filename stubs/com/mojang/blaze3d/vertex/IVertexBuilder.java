// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package com.mojang.blaze3d.vertex;

import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector4f;

public interface IVertexBuilder {
    // pos
    IVertexBuilder func_225582_a_(double x, double y, double z);

    // color
    IVertexBuilder func_225586_a_(int red, int green, int blue, int alpha);

    // tex
    IVertexBuilder func_225583_a_(float u, float v);

    // overlay
    IVertexBuilder func_225585_a_(int u, int v);

    // lightmap
    IVertexBuilder func_225587_b_(int u, int v);

    // normal
    IVertexBuilder func_225584_a_(float x, float y, float z);

    // endVertex
    void func_181675_d();

    // addVertex
    default void func_225588_a_(float x, float y, float z, float red, float green, float blue, float alpha, float texU, float texV, int overlayUV, int lightmapUV, float normalX, float normalY, float normalZ) {
        this.func_225582_a_(x, y, z);
        this.func_227885_a_(red, green, blue, alpha);
        this.func_225583_a_(texU, texV);
        this.func_227891_b_(overlayUV);
        this.func_227886_a_(lightmapUV);
        this.func_225584_a_(normalX, normalY, normalZ);
        this.func_181675_d();
    }

    // color
    default IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha) {
        return this.func_225586_a_((int) (red * 255.0F), (int) (green * 255.0F), (int) (blue * 255.0F), (int) (alpha * 255.0F));
    }

    // lightmap
    default IVertexBuilder func_227886_a_(int lightmapUV) {
        return this.func_225587_b_(lightmapUV & '\uffff', lightmapUV >> 16 & '\uffff');
    }

    // overlay
    default IVertexBuilder func_227891_b_(int overlayUV) {
        return this.func_225585_a_(overlayUV & '\uffff', overlayUV >> 16 & '\uffff');
    }

    // pos
    default IVertexBuilder func_227888_a_(Matrix4f matrix, float x, float y, float z) {
        Vector4f vector4f = new Vector4f(x, y, z, 1.0F);
        vector4f.func_229372_a_(matrix);
        return this.func_225582_a_(vector4f.func_195910_a(), vector4f.func_195913_b(), vector4f.func_195914_c());
    }
}
