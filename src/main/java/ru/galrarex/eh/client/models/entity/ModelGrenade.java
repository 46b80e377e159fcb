/*
 * Builds a fixed grenade shape in the constructor from four boxes on the single part bone, and
 * draws it by passing the matrix stack, buffer, light and overlay to bone in func_225598_a_.
 * setRotationAngle writes three angle fields on any part it is given, but the constructor here
 * never calls it, so bone keeps its starting angles.
 */
package ru.galrarex.eh.client.models.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;

public class ModelGrenade extends Model {
    private final ModelRenderer bone;

    public ModelGrenade() {
        super(RenderType::func_228634_a_);
        field_78090_t = 32;
        field_78089_u = 32;

        bone = new ModelRenderer(this);
        bone.func_78793_a(0.0F, 24.0F, 0.0F);
        // All four boxes hang off bone, so drawing bone draws the whole grenade; the last box is
        // the only one with a nonzero value, 0.5, in the seventh numeric slot.
        bone.func_78784_a(1, 6).func_228303_a_(-5.0F, -7.0F, 0.0F, 5.0F, 7.0F, 5.0F, 0.0F, false);
        bone.func_78784_a(1, 5).func_228303_a_(-4.0F, -8.5F, 1.0F, 2.0F, 7.0F, 3.0F, 0.0F, false);
        bone.func_78784_a(1, 4).func_228303_a_(-3.0F, -9.0F, 2.0F, 2.0F, 4.0F, 1.0F, 0.0F, false);
        bone.func_78784_a(1, 21).func_228303_a_(-5.0F, -5.0F, 0.0F, 5.0F, 3.0F, 5.0F, 0.5F, false);
    }

    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
