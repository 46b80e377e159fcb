/*
 * Builds a fixed mesh of two leg pieces, each a stepped band with short spikes, as a tree of
 * ModelRenderer parts under one root, and draws only that root. The constructor sets the texture
 * size first. It then creates each part, sets its pivot, attaches it to its parent and adds boxes;
 * angles set on child parts turn their boxes about the parent's pivot. Rendering walks the tree
 * from main, so a part not reachable from main is never drawn.
 */
package ru.galrarex.eh.client.models;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ModelHammersLegs  extends BipedModel<LivingEntity> {
    private final ModelRenderer main;
    private final ModelRenderer HammerRightLeg;
    private final ModelRenderer cube_r1;
    private final ModelRenderer cube_r2;
    private final ModelRenderer cube_r3;
    private final ModelRenderer cube_r4;
    private final ModelRenderer main2;
    private final ModelRenderer HammerRightLeg2;
    private final ModelRenderer cube_r5;
    private final ModelRenderer cube_r6;
    private final ModelRenderer cube_r7;
    private final ModelRenderer cube_r8;

    public ModelHammersLegs() {
        // The 1.0f goes to the inherited biped parts, which the render override below never draws.
        super(1.0f);
        // The 128x128 texture size must be set before any new ModelRenderer(this), since each part
        // copies the model's size when created; parts made earlier would map their UVs against a
        // different size.
        field_78090_t = 128;
        field_78089_u = 128;

        main = new ModelRenderer(this);
        // A pivot at y 24 is the bottom of a standard biped, so child boxes with negative y sit
        // just above that line.
        main.func_78793_a(0.0F, 24.0F, 0.0F);


        HammerRightLeg = new ModelRenderer(this);
        HammerRightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        main.func_78792_a(HammerRightLeg);
        // Four copies of one 4x3x4 box at x -4..0 are shifted down (y -5, -4.3, -4, -3.3) and
        // inflated more (0.25 up to 0.5), stacking into a stepped band; mirror true flips the UVs
        // for this side.
        HammerRightLeg.func_78784_a(36, 8).func_228303_a_(-4.0F, -5.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.25F, true);
        HammerRightLeg.func_78784_a(36, 8).func_228303_a_(-4.0F, -4.3F, -2.0F, 4.0F, 3.0F, 4.0F, 0.35F, true);
        HammerRightLeg.func_78784_a(36, 8).func_228303_a_(-4.0F, -4.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.45F, true);
        HammerRightLeg.func_78784_a(36, 8).func_228303_a_(-4.0F, -3.3F, -2.0F, 4.0F, 3.0F, 4.0F, 0.5F, true);

        cube_r1 = new ModelRenderer(this);
        cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
        HammerRightLeg.func_78792_a(cube_r1);
        // -0.4363 rad is about -25 degrees on X; with every pivot at 0,0,0 the spikes tilt about
        // main's point.
        setRotationAngle(cube_r1, -0.4363F, 0.0F, 0.0F);
        // Negative inflation shrinks a box: with -0.2 a 2-wide face renders 1.6 wide, so the
        // nested spike boxes taper toward their tips.
        cube_r1.func_78784_a(8, 8).func_228303_a_(-3.0F, -3.5F, 0.3F, 2.0F, 2.0F, 5.0F, -0.2F, true);
        cube_r1.func_78784_a(34, 7).func_228303_a_(-3.0F, -3.5F, 1.0F, 2.0F, 2.0F, 5.0F, -0.3F, true);
        cube_r1.func_78784_a(37, 7).func_228303_a_(-3.0F, -3.5F, -0.5F, 2.0F, 2.0F, 5.0F, 0.0F, true);
        cube_r1.func_78784_a(37, 7).func_228303_a_(-3.0F, -3.5F, -0.5F, 2.0F, 2.0F, 3.0F, 0.3F, true);

        cube_r2 = new ModelRenderer(this);
        cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
        HammerRightLeg.func_78792_a(cube_r2);
        // -1.5708 rad is -90 degrees on Y, turning these spikes sideways; cube_r6 on the other leg
        // uses +1.5708 with mirror flipped.
        setRotationAngle(cube_r2, -0.4363F, -1.5708F, 0.0F);
        cube_r2.func_78784_a(34, 7).func_228303_a_(-1.0F, -4.0F, 3.0F, 2.0F, 2.0F, 5.0F, -0.3F, false);
        cube_r2.func_78784_a(7, 6).func_228303_a_(-1.0F, -4.0F, 2.3F, 2.0F, 2.0F, 5.0F, -0.2F, false);

        cube_r3 = new ModelRenderer(this);
        cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
        HammerRightLeg.func_78792_a(cube_r3);
        setRotationAngle(cube_r3, 0.4363F, 1.5708F, 0.0F);
        cube_r3.func_78784_a(37, 7).func_228303_a_(-1.0F, -4.0F, -6.5F, 2.0F, 2.0F, 5.0F, 0.0F, true);
        cube_r3.func_78784_a(37, 7).func_228303_a_(-1.0F, -4.0F, -4.5F, 2.0F, 2.0F, 5.0F, 0.3F, true);

        cube_r4 = new ModelRenderer(this);
        cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
        HammerRightLeg.func_78792_a(cube_r4);
        setRotationAngle(cube_r4, 0.4363F, 0.0F, 0.0F);
        cube_r4.func_78784_a(34, 7).func_228303_a_(-3.0F, -3.5F, -7.0F, 2.0F, 2.0F, 5.0F, -0.3F, true);
        cube_r4.func_78784_a(7, 6).func_228303_a_(-3.0F, -3.5F, -6.3F, 2.0F, 2.0F, 5.0F, -0.2F, true);
        cube_r4.func_78784_a(37, 7).func_228303_a_(-3.0F, -3.5F, -5.5F, 2.0F, 2.0F, 5.0F, 0.0F, true);
        cube_r4.func_78784_a(37, 7).func_228303_a_(-3.0F, -3.5F, -3.5F, 2.0F, 2.0F, 3.0F, 0.3F, true);
        cube_r4.func_78784_a(9, 7).func_228303_a_(-3.0F, -3.5F, -1.5F, 2.0F, 2.0F, 3.0F, 0.4F, true);

        // main2 has no boxes and a zero pivot; it only groups the second leg under main so one
        // render call reaches both.
        main2 = new ModelRenderer(this);
        main2.func_78793_a(0.0F, 0.0F, 0.0F);
        main.func_78792_a(main2);


        HammerRightLeg2 = new ModelRenderer(this);
        HammerRightLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        main2.func_78792_a(HammerRightLeg2);
        // Same bands as the first leg reflected across x = 0 (0..4 instead of -4..0), with mirror
        // false.
        HammerRightLeg2.func_78784_a(36, 8).func_228303_a_(0.0F, -5.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.25F, false);
        HammerRightLeg2.func_78784_a(36, 8).func_228303_a_(0.0F, -4.3F, -2.0F, 4.0F, 3.0F, 4.0F, 0.35F, false);
        HammerRightLeg2.func_78784_a(36, 8).func_228303_a_(0.0F, -4.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.45F, false);
        HammerRightLeg2.func_78784_a(36, 8).func_228303_a_(0.0F, -3.3F, -2.0F, 4.0F, 3.0F, 4.0F, 0.5F, false);

        cube_r5 = new ModelRenderer(this);
        cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
        HammerRightLeg2.func_78792_a(cube_r5);
        setRotationAngle(cube_r5, -0.4363F, 0.0F, 0.0F);
        // x 1..3 reflects the -3..-1 spikes of cube_r1, keeping the same tilt.
        cube_r5.func_78784_a(8, 8).func_228303_a_(1.0F, -3.5F, 0.3F, 2.0F, 2.0F, 5.0F, -0.2F, false);
        cube_r5.func_78784_a(34, 7).func_228303_a_(1.0F, -3.5F, 1.0F, 2.0F, 2.0F, 5.0F, -0.3F, false);
        cube_r5.func_78784_a(37, 7).func_228303_a_(1.0F, -3.5F, -0.5F, 2.0F, 2.0F, 5.0F, 0.0F, false);
        cube_r5.func_78784_a(37, 7).func_228303_a_(1.0F, -3.5F, -0.5F, 2.0F, 2.0F, 3.0F, 0.3F, false);

        cube_r6 = new ModelRenderer(this);
        cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
        HammerRightLeg2.func_78792_a(cube_r6);
        setRotationAngle(cube_r6, -0.4363F, 1.5708F, 0.0F);
        cube_r6.func_78784_a(34, 7).func_228303_a_(-1.0F, -4.0F, 3.0F, 2.0F, 2.0F, 5.0F, -0.3F, true);
        cube_r6.func_78784_a(7, 6).func_228303_a_(-1.0F, -4.0F, 2.3F, 2.0F, 2.0F, 5.0F, -0.2F, true);

        cube_r7 = new ModelRenderer(this);
        cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
        HammerRightLeg2.func_78792_a(cube_r7);
        // The Y sign is reversed from cube_r3 (+1.5708) so this spike points to the opposite side.
        setRotationAngle(cube_r7, 0.4363F, -1.5708F, 0.0F);
        cube_r7.func_78784_a(37, 7).func_228303_a_(-1.0F, -4.0F, -6.5F, 2.0F, 2.0F, 5.0F, 0.0F, false);
        cube_r7.func_78784_a(37, 7).func_228303_a_(-1.0F, -4.0F, -4.5F, 2.0F, 2.0F, 5.0F, 0.3F, false);

        cube_r8 = new ModelRenderer(this);
        cube_r8.func_78793_a(0.0F, 0.0F, 0.0F);
        HammerRightLeg2.func_78792_a(cube_r8);
        setRotationAngle(cube_r8, 0.4363F, 0.0F, 0.0F);
        // Last spike set, reflecting cube_r4; its 0.3 and 0.4 inflated short boxes thicken the
        // base next to the band.
        cube_r8.func_78784_a(34, 7).func_228303_a_(1.0F, -3.5F, -7.0F, 2.0F, 2.0F, 5.0F, -0.3F, false);
        cube_r8.func_78784_a(7, 6).func_228303_a_(1.0F, -3.5F, -6.3F, 2.0F, 2.0F, 5.0F, -0.2F, false);
        cube_r8.func_78784_a(37, 7).func_228303_a_(1.0F, -3.5F, -5.5F, 2.0F, 2.0F, 5.0F, 0.0F, false);
        cube_r8.func_78784_a(37, 7).func_228303_a_(1.0F, -3.5F, -3.5F, 2.0F, 2.0F, 3.0F, 0.3F, false);
        cube_r8.func_78784_a(9, 7).func_228303_a_(1.0F, -3.5F, -1.5F, 2.0F, 2.0F, 3.0F, 0.4F, false);
    }

    /**
     * Draws only the tree under main using the given light and overlay; the inherited biped limbs
     * are not drawn here.
     */
    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                               float red, float green, float blue, float alpha) {
        main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
    }

    /**
     * Writes X, Y and Z angles in radians straight onto the part; the angle applies at draw time,
     * so calling this before or after adding boxes gives the same result.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
