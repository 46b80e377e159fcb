/*
 * Builds a static trident shape in the constructor: twenty-two boxes go straight onto group, and
 * one more box each sits on the child parts cube_r1 and cube_r2, which are attached to group and
 * tilted by equal and opposite z angles. func_225598_a_ draws only group, so every part must be
 * attached under it to appear. The constructor uses setRotationAngle to set the two tilts.
 */
package ru.galrarex.eh.client.models.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;

public class ModelTrident extends Model {
    /**
     * Root part; every other part of the trident is attached to it, and it is the only part drawn
     * directly.
     */
    private final ModelRenderer group;
    /**
     * Child of group holding one box, with z angle -0.3927, about -22.5 degrees read as radians.
     */
    private final ModelRenderer cube_r1;
    /**
     * Counterpart of cube_r1 with the opposite z angle, +0.3927.
     */
    private final ModelRenderer cube_r2;

    public ModelTrident() {
        super(RenderType::func_228634_a_);
        field_78090_t = 32;
        field_78089_u = 32;

        group = new ModelRenderer(this);
        group.func_78793_a(0.0F, 24.0F, 0.0F);


        // Every box here uses texture pair (0, 0) except the one at (0, 2); boxes with x starts
        // from 1.1 to 1.3 pair with boxes from -3.1 to -3.3 that share their y start and final
        // size value, giving a left-right matched layout.
        group.func_78784_a(0, 0).func_228303_a_(-1.0F, -26.0F, 0.0F, 1.0F, 26.0F, 1.0F, -0.13F, false);
        group.func_78784_a(0, 0).func_228303_a_(-1.0F, -31.3F, 0.0F, 1.0F, 3.0F, 1.0F, -0.3F, false);
        group.func_78784_a(0, 0).func_228303_a_(-1.0F, -32.0F, 0.0F, 1.0F, 3.0F, 1.0F, -0.4F, false);
        group.func_78784_a(0, 0).func_228303_a_(-1.0F, -29.0F, 0.0F, 1.0F, 4.0F, 1.0F, -0.2F, false);
        group.func_78784_a(0, 0).func_228303_a_(-1.0F, -30.0F, 0.0F, 1.0F, 2.0F, 1.0F, -0.1F, false);
        group.func_78784_a(0, 0).func_228303_a_(-1.0F, -30.5F, 0.0F, 1.0F, 2.0F, 1.0F, -0.2F, false);
        group.func_78784_a(0, 2).func_228303_a_(-2.5F, -24.0F, 0.0F, 4.0F, 1.0F, 1.0F, -0.3F, false);
        group.func_78784_a(0, 0).func_228303_a_(-2.5F, -26.0F, 0.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
        group.func_78784_a(0, 0).func_228303_a_(1.3F, -28.2F, 0.0F, 1.0F, 3.0F, 1.0F, -0.1F, false);
        group.func_78784_a(0, 0).func_228303_a_(1.0F, -26.5F, 0.0F, 1.0F, 1.0F, 1.0F, -0.2F, false);
        group.func_78784_a(0, 0).func_228303_a_(-0.5F, -25.5F, 0.0F, 1.0F, 1.0F, 1.0F, -0.2F, false);
        group.func_78784_a(0, 0).func_228303_a_(-3.0F, -25.9F, 0.0F, 1.0F, 1.0F, 1.0F, -0.2F, false);
        group.func_78784_a(0, 0).func_228303_a_(1.0F, -25.9F, 0.0F, 1.0F, 1.0F, 1.0F, -0.2F, false);
        group.func_78784_a(0, 0).func_228303_a_(-1.5F, -25.5F, 0.0F, 1.0F, 1.0F, 1.0F, -0.2F, false);
        group.func_78784_a(0, 0).func_228303_a_(-3.0F, -26.5F, 0.0F, 1.0F, 1.0F, 1.0F, -0.2F, false);
        group.func_78784_a(0, 0).func_228303_a_(1.22F, -29.2F, 0.0F, 1.0F, 3.0F, 1.0F, -0.2F, false);
        group.func_78784_a(0, 0).func_228303_a_(1.14F, -30.2F, 0.0F, 1.0F, 3.0F, 1.0F, -0.3F, false);
        group.func_78784_a(0, 0).func_228303_a_(1.1F, -31.0F, 0.0F, 1.0F, 3.0F, 1.0F, -0.4F, false);
        group.func_78784_a(0, 0).func_228303_a_(-3.14F, -30.2F, 0.0F, 1.0F, 3.0F, 1.0F, -0.3F, false);
        group.func_78784_a(0, 0).func_228303_a_(-3.1F, -31.0F, 0.0F, 1.0F, 3.0F, 1.0F, -0.4F, false);
        group.func_78784_a(0, 0).func_228303_a_(-3.22F, -29.2F, 0.0F, 1.0F, 3.0F, 1.0F, -0.2F, false);
        group.func_78784_a(0, 0).func_228303_a_(-3.3F, -28.2F, 0.0F, 1.0F, 3.0F, 1.0F, -0.1F, false);

        cube_r1 = new ModelRenderer(this);
        cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
        group.func_78792_a(cube_r1);
        // 0.3927 is about π/8; cube_r2 gets the same magnitude with the opposite sign, so the two
        // children lean apart symmetrically.
        setRotationAngle(cube_r1, 0.0F, 0.0F, -0.3927F);
        cube_r1.func_78784_a(0, 0).func_228303_a_(-0.925F, -3.37F, 0.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);

        cube_r2 = new ModelRenderer(this);
        cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
        group.func_78792_a(cube_r2);
        setRotationAngle(cube_r2, 0.0F, 0.0F, 0.3927F);
        cube_r2.func_78784_a(0, 0).func_228303_a_(-1.0F, -3.0F, 0.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
    }

    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        group.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
    }

    /**
     * Writes the three angles straight into the part's fields, overwriting earlier values; the
     * constructor passes radians, e.g. -0.3927 for about -22.5 degrees.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
