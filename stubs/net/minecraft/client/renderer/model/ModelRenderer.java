// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.math.vector.Vector4f;

public class ModelRenderer {
    private float field_78801_a = 64.0F; // textureWidth
    private float field_78799_b = 32.0F; // textureHeight
    private int field_78803_o; // textureOffsetX
    private int field_78813_p; // textureOffsetY
    public float field_78800_c; // rotationPointX
    public float field_78797_d; // rotationPointY
    public float field_78798_e; // rotationPointZ
    public float field_78795_f; // rotateAngleX
    public float field_78796_g; // rotateAngleY
    public float field_78808_h; // rotateAngleZ
    public boolean field_78809_i; // mirror
    public boolean field_78806_j = true; // showModel
    private final List<ModelRenderer.ModelBox> field_78804_l = new ArrayList<>(); // cubeList
    private final List<ModelRenderer> field_78805_m = new ArrayList<>(); // childModels

    public ModelRenderer(Model model) {
        model.accept(this);
        this.func_78787_b(model.field_78090_t, model.field_78089_u);
    }

    public ModelRenderer(Model model, int texOffX, int texOffY) {
        this(model.field_78090_t, model.field_78089_u, texOffX, texOffY);
        model.accept(this);
    }

    public ModelRenderer(int textureWidthIn, int textureHeightIn, int textureOffsetXIn, int textureOffsetYIn) {
        this.func_78787_b(textureWidthIn, textureHeightIn);
        this.func_78784_a(textureOffsetXIn, textureOffsetYIn);
    }

    // copyModelAngles
    public void func_217177_a(ModelRenderer modelRendererIn) {
        this.field_78795_f = modelRendererIn.field_78795_f;
        this.field_78796_g = modelRendererIn.field_78796_g;
        this.field_78808_h = modelRendererIn.field_78808_h;
        this.field_78800_c = modelRendererIn.field_78800_c;
        this.field_78797_d = modelRendererIn.field_78797_d;
        this.field_78798_e = modelRendererIn.field_78798_e;
    }

    // addChild
    public void func_78792_a(ModelRenderer renderer) {
        this.field_78805_m.add(renderer);
    }

    // setTextureOffset
    public ModelRenderer func_78784_a(int x, int y) {
        this.field_78803_o = x;
        this.field_78813_p = y;
        return this;
    }

    // setTextureSize
    public ModelRenderer func_78787_b(int textureWidthIn, int textureHeightIn) {
        this.field_78801_a = (float) textureWidthIn;
        this.field_78799_b = (float) textureHeightIn;
        return this;
    }

    // addBox
    public void func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {
        this.addBox(x, y, z, width, height, depth, delta, this.field_78809_i);
    }

    // addBox
    public void func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirrorIn) {
        this.addBox(x, y, z, width, height, depth, delta, mirrorIn);
    }

    private void addBox(float x, float y, float z, float width, float height, float depth, float delta, boolean mirrorIn) {
        this.field_78804_l.add(new ModelRenderer.ModelBox(this.field_78803_o, this.field_78813_p, x, y, z, width, height, depth, delta, mirrorIn));
    }

    // setRotationPoint
    public void func_78793_a(float rotationPointXIn, float rotationPointYIn, float rotationPointZIn) {
        this.field_78800_c = rotationPointXIn;
        this.field_78797_d = rotationPointYIn;
        this.field_78798_e = rotationPointZIn;
    }

    // render
    public void func_228308_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn) {
        this.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    // render
    public void func_228309_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        if (this.field_78806_j) {
            if (!this.field_78804_l.isEmpty() || !this.field_78805_m.isEmpty()) {
                matrixStackIn.func_227860_a_();
                this.func_228307_a_(matrixStackIn);
                this.func_228306_a_(matrixStackIn.func_227866_c_(), bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
                for (ModelRenderer child : this.field_78805_m) {
                    child.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
                }
                matrixStackIn.func_227865_b_();
            }
        }
    }

    // translateRotate
    public void func_228307_a_(MatrixStack matrixStackIn) {
        matrixStackIn.func_227861_a_((double) (this.field_78800_c / 16.0F), (double) (this.field_78797_d / 16.0F), (double) (this.field_78798_e / 16.0F));
        if (this.field_78808_h != 0.0F) {
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_(this.field_78808_h));
        }
        if (this.field_78796_g != 0.0F) {
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229193_c_(this.field_78796_g));
        }
        if (this.field_78795_f != 0.0F) {
            matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229193_c_(this.field_78795_f));
        }
    }

    // doRender: every box gives its six faces, four vertices each
    private void func_228306_a_(MatrixStack.Entry matrixEntryIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        Matrix4f matrix = matrixEntryIn.func_227870_a_();
        for (ModelRenderer.ModelBox box : this.field_78804_l) {
            float[][] corners = box.corners();
            // Normals come from FACES as they stand; the host turns them by the pose's normal
            // matrix and flips x for a mirrored box.
            for (int[] face : ModelRenderer.ModelBox.FACES) {
                for (int i = 0; i < 4; i++) {
                    float[] c = corners[face[i]];
                    Vector4f pos = new Vector4f(c[0] / 16.0F, c[1] / 16.0F, c[2] / 16.0F, 1.0F);
                    pos.func_229372_a_(matrix);
                    // Every one of a box's 24 vertices gets the same texture coordinate, its
                    // texture offset over the texture size: offset (40, 16) on 64 by 32 gives
                    // (0.625, 0.5); the host lays each face out on the texture with its own
                    // coordinates.
                    bufferIn.func_225588_a_(pos.func_195910_a(), pos.func_195913_b(), pos.func_195914_c(), red, green, blue, alpha,
                            box.u / this.field_78801_a, box.v / this.field_78799_b, packedOverlayIn, packedLightIn, face[4], face[5], face[6]);
                }
            }
        }
    }

    public static class ModelBox {
        // corner indices of the six faces (down, up, west, north, east, south), then the face normal
        private static final int[][] FACES = {
            {5, 4, 0, 1, 0, -1, 0}, {2, 3, 7, 6, 0, 1, 0}, {0, 4, 7, 3, -1, 0, 0},
            {1, 0, 3, 2, 0, 0, -1}, {5, 1, 2, 6, 1, 0, 0}, {4, 5, 6, 7, 0, 0, 1}
        };
        /**
         * These bounds include the delta inflation and, when mirrored, the swapped x values; the
         * host's fields keep the plain x, y, z and x + width, y + height, z + depth.
         */
        public final float field_78252_a; // posX1
        public final float field_78250_b; // posY1
        public final float field_78251_c; // posZ1
        public final float field_78248_d; // posX2
        public final float field_78249_e; // posY2
        public final float field_78246_f; // posZ2
        private final float u;
        private final float v;

        public ModelBox(int texOffX, int texOffY, float x, float y, float z, float width, float height, float depth, float delta, boolean mirorIn) {
            float x1 = x - delta;
            float y1 = y - delta;
            float z1 = z - delta;
            float x2 = x + width + delta;
            float y2 = y + height + delta;
            float z2 = z + depth + delta;
            // Only x is swapped and FACES keeps its vertex order, whereas the host reverses the
            // vertex order of each mirrored face.
            if (mirorIn) {
                float swap = x2;
                x2 = x1;
                x1 = swap;
            }
            this.field_78252_a = x1;
            this.field_78250_b = y1;
            this.field_78251_c = z1;
            this.field_78248_d = x2;
            this.field_78249_e = y2;
            this.field_78246_f = z2;
            this.u = texOffX;
            this.v = texOffY;
        }

        private float[][] corners() {
            float x1 = field_78252_a, y1 = field_78250_b, z1 = field_78251_c;
            float x2 = field_78248_d, y2 = field_78249_e, z2 = field_78246_f;
            return new float[][] {
                {x1, y1, z1}, {x2, y1, z1}, {x2, y2, z1}, {x1, y2, z1},
                {x1, y1, z2}, {x2, y1, z2}, {x2, y2, z2}, {x1, y2, z2}
            };
        }
    }
}
