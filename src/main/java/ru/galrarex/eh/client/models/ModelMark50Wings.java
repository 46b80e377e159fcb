/*
 * Builds a two-sided wing model for a biped-based renderer: the constructor creates each part
 * once, hangs it in a tree under main, and fixes its pivot, rotation, texture offset and boxes.
 * Four groups hang from main, with bone4 and bone3 on one side and bone5 and bone2 as their mirror
 * images on the other. Drawing goes only through main, which draws its children recursively with
 * the angles stored at construction, so nothing is posed per frame. setRotationAngle is the one
 * helper that writes the three angles, in radians.
 */
package ru.galrarex.eh.client.models;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ModelMark50Wings extends BipedModel<LivingEntity> {
    /**
     * Every part is final and assigned once in the constructor; after construction only main is
     * read, and the rest are reached as its descendants.
     */
    private final ModelRenderer main;
	private final ModelRenderer bone4;
	private final ModelRenderer body_35;
	private final ModelRenderer body_32;
	private final ModelRenderer body_33;
	private final ModelRenderer cube_r1;
	private final ModelRenderer body_34;
	private final ModelRenderer cube_r2;
	private final ModelRenderer body_31;
	private final ModelRenderer body_37;
	private final ModelRenderer bone3;
	private final ModelRenderer body_2;
	private final ModelRenderer body_3;
	private final ModelRenderer body_4;
	private final ModelRenderer body_5;
	private final ModelRenderer body_6;
	private final ModelRenderer body_7;
	private final ModelRenderer bone5;
	private final ModelRenderer body_9;
	private final ModelRenderer body_15;
	private final ModelRenderer body_16;
	private final ModelRenderer cube_r3;
	private final ModelRenderer body_17;
	private final ModelRenderer cube_r4;
	private final ModelRenderer body_18;
	private final ModelRenderer body_19;
	private final ModelRenderer bone2;
	private final ModelRenderer body_11;
	private final ModelRenderer body_13;
	private final ModelRenderer body_14;
	private final ModelRenderer body_8;
	private final ModelRenderer body_12;
	private final ModelRenderer body_10;

	public ModelMark50Wings() {
		// The 1.0F is the biped's inflation for its own limb parts, which the render override
		// below does not draw.
		super(1.0F);
		// The texture sheet is 128 by 128 pixels, and every texture offset below, up to (33, 71),
		// must leave room for the box's unfolded faces.
		field_78090_t = 128;
		field_78089_u = 128;

		main = new ModelRenderer(this);
		// A pivot y of 24 puts main's origin low in the biped space, so children with negative y
		// sit higher; for example, bone3 at y -21 ends at 24 - 21 = 3.
		main.func_78793_a(0.0F, 24.0F, 0.0F);
		

		bone4 = new ModelRenderer(this);
		// First lower group: the pivot (1, -13, 4) and a tilt about all three axes place it, and
		// bone5 repeats it with x and the y and z angles negated.
		bone4.func_78793_a(1.0F, -13.0F, 4.0F);
		main.func_78792_a(bone4);
		setRotationAngle(bone4, -0.3791F, -0.0275F, -0.2272F);
		

		body_35 = new ModelRenderer(this);
		// All children of bone4 share the pivot (-1, -10, -4), so its plates turn about one point
		// and differ only in their own angles and boxes.
		body_35.func_78793_a(-1.0F, -10.0F, -4.0F);
		bone4.func_78792_a(body_35);
		setRotationAngle(body_35, 0.8034F, -1.3352F, 0.0F);
		// The box call takes a corner, a size in x, y and z, an inflation added on each side, and
		// a mirror flag; this 2 x 2 x 1 box from x 4.1, grown by 0.2, spans 3.9 to 6.3 in x.
		body_35.func_78784_a(5, 40).func_228303_a_(4.1F, 2.3F, -7.3F, 2.0F, 2.0F, 1.0F, 0.2F, false);

		body_32 = new ModelRenderer(this);
		body_32.func_78793_a(-1.0F, -10.0F, -4.0F);
		bone4.func_78792_a(body_32);
		setRotationAngle(body_32, 1.1839F, -1.7301F, -0.3643F);
		body_32.func_78784_a(5, 40).func_228303_a_(4.2F, 3.5F, -8.6F, 4.0F, 2.0F, 1.0F, -0.1F, false);

		body_33 = new ModelRenderer(this);
		body_33.func_78793_a(-1.0F, -10.0F, -4.0F);
		bone4.func_78792_a(body_33);
		// body_33 carries no box of its own and only supplies the shared tilt, so its child
		// cube_r1 can add one more turn on top.
		setRotationAngle(body_33, 0.8034F, -1.3352F, 0.0F);
		

		cube_r1 = new ModelRenderer(this);
		// The helper pivot at y 24 and the box at y -23 cancel to put the box 1 unit from the
		// parent's pivot, while the extra z angle of -0.1309 rad (7.5 degrees) turns only this
		// plate.
		cube_r1.func_78793_a(0.0F, 24.0F, 0.0F);
		body_33.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.0F, 0.0F, -0.1309F);
		cube_r1.func_78784_a(33, 71).func_228303_a_(7.2F, -23.0F, -7.3F, 3.0F, 7.0F, 1.0F, -0.1F, false);

		body_34 = new ModelRenderer(this);
		body_34.func_78793_a(-1.0F, -10.0F, -4.0F);
		bone4.func_78792_a(body_34);
		setRotationAngle(body_34, 0.8034F, -1.3352F, 0.0F);
		

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.0F, 24.0F, 0.0F);
		body_34.func_78792_a(cube_r2);
		// Same helper pattern as cube_r1, here with a z turn of 0.6109 rad (35 degrees).
		setRotationAngle(cube_r2, 0.0F, 0.0F, 0.6109F);
		cube_r2.func_78784_a(5, 40).func_228303_a_(-10.0F, -23.8F, -7.3F, 2.0F, 1.0F, 1.0F, 0.0F, false);

		body_31 = new ModelRenderer(this);
		body_31.func_78793_a(-1.0F, -10.0F, -4.0F);
		bone4.func_78792_a(body_31);
		setRotationAngle(body_31, 0.8034F, -1.3352F, 0.0F);
		// A negative inflation shrinks the box: -0.05 on each side turns 2 x 8 x 1 into 1.9 x 7.9
		// x 0.9.
		body_31.func_78784_a(5, 40).func_228303_a_(3.7F, -1.1F, -7.3F, 2.0F, 8.0F, 1.0F, -0.05F, false);

		body_37 = new ModelRenderer(this);
		body_37.func_78793_a(-1.0F, -10.0F, -4.0F);
		bone4.func_78792_a(body_37);
		setRotationAngle(body_37, 0.8034F, -1.3352F, 0.0F);
		body_37.func_78784_a(5, 40).func_228303_a_(0.9F, 2.8F, -7.3F, 3.0F, 2.0F, 1.0F, 0.1F, false);

		bone3 = new ModelRenderer(this);
		// Second upper group: its children share the pivot (2, -3, -3) and the y angle -0.8865
		// rad, and vary only the x angle, from 0.0712 to 0.8207 rad, so the strips spread apart.
		bone3.func_78793_a(-2.0F, -21.0F, 3.0F);
		main.func_78792_a(bone3);
		setRotationAngle(bone3, -0.2075F, 0.1673F, 0.5848F);
		

		body_2 = new ModelRenderer(this);
		body_2.func_78793_a(2.0F, -3.0F, -3.0F);
		bone3.func_78792_a(body_2);
		setRotationAngle(body_2, 0.5925F, -0.8865F, 0.0F);
		body_2.func_78784_a(2, 37).func_228303_a_(0.15F, 4.6F, 4.0F, 1.0F, 2.0F, 5.0F, 0.0F, false);

		body_3 = new ModelRenderer(this);
		body_3.func_78793_a(2.0F, -3.0F, -3.0F);
		bone3.func_78792_a(body_3);
		setRotationAngle(body_3, 0.8207F, -0.8865F, 0.0F);
		body_3.func_78784_a(2, 38).func_228303_a_(0.15F, 8.1F, 7.2F, 1.0F, 1.0F, 4.0F, 0.0F, false);

		body_4 = new ModelRenderer(this);
		body_4.func_78793_a(2.0F, -3.0F, -3.0F);
		bone3.func_78792_a(body_4);
		setRotationAngle(body_4, 0.389F, -0.8865F, 0.0F);
		// All boxes on one part share its pivot and angles; these three lie at the same x of 0.15
		// and are offset along y and z.
		body_4.func_78784_a(2, 37).func_228303_a_(0.15F, 2.5F, 8.8F, 1.0F, 1.0F, 5.0F, -0.2F, false);
		body_4.func_78784_a(2, 37).func_228303_a_(0.15F, 3.0F, 10.8F, 1.0F, 1.0F, 3.0F, -0.2F, false);
		body_4.func_78784_a(2, 37).func_228303_a_(0.15F, 3.2F, 7.8F, 1.0F, 1.0F, 4.0F, 0.0F, false);

		body_5 = new ModelRenderer(this);
		body_5.func_78793_a(2.0F, -3.0F, -3.0F);
		bone3.func_78792_a(body_5);
		setRotationAngle(body_5, 0.389F, -0.8865F, 0.0F);
		body_5.func_78784_a(2, 37).func_228303_a_(0.15F, 2.7F, 1.1F, 1.0F, 1.0F, 8.0F, 0.0F, false);
		// This box starts at the same corner as the one above but is 2 wide and 10 deep with -0.3
		// inflation, so it spans 0.0 to 1.4 in x and 1.4 to 10.8 in z, overlapping the first box's
		// 1.1 to 9.1 in z.
		body_5.func_78784_a(31, 70).func_228303_a_(-0.3F, 2.7F, 1.1F, 2.0F, 1.0F, 10.0F, -0.3F, false);

		body_6 = new ModelRenderer(this);
		body_6.func_78793_a(2.0F, -3.0F, -3.0F);
		bone3.func_78792_a(body_6);
		setRotationAngle(body_6, 0.0712F, -0.8865F, 0.0F);
		body_6.func_78784_a(2, 37).func_228303_a_(0.15F, -0.3F, 9.5F, 1.0F, 2.0F, 2.0F, 0.0F, false);

		body_7 = new ModelRenderer(this);
		body_7.func_78793_a(2.0F, -3.0F, -3.0F);
		bone3.func_78792_a(body_7);
		setRotationAngle(body_7, 0.1319F, -0.8865F, 0.0F);
		body_7.func_78784_a(2, 38).func_228303_a_(0.15F, 2.1F, 2.7F, 1.0F, 2.0F, 4.0F, 0.0F, false);

		bone5 = new ModelRenderer(this);
		// Mirror of bone4: the pivot x is -1 instead of 1 and the y and z angles are negated,
		// while the x tilt of -0.3791 stays the same, so both sides lean back equally.
		bone5.func_78793_a(-1.0F, -13.0F, 4.0F);
		main.func_78792_a(bone5);
		setRotationAngle(bone5, -0.3791F, 0.0275F, 0.2272F);
		

		body_9 = new ModelRenderer(this);
		body_9.func_78793_a(1.0F, -10.0F, -4.0F);
		bone5.func_78792_a(body_9);
		setRotationAngle(body_9, 0.8034F, 1.3352F, 0.0F);
		// Boxes on this side are reflected across x = 0 and set the mirror flag, which flips their
		// texture; body_35's box spans 4.1 to 6.1 in x, and this one spans -6.1 to -4.1.
		body_9.func_78784_a(5, 40).func_228303_a_(-6.1F, 2.3F, -7.3F, 2.0F, 2.0F, 1.0F, 0.2F, true);

		body_15 = new ModelRenderer(this);
		body_15.func_78793_a(1.0F, -10.0F, -4.0F);
		bone5.func_78792_a(body_15);
		setRotationAngle(body_15, 1.1839F, 1.7301F, 0.3643F);
		body_15.func_78784_a(5, 40).func_228303_a_(-8.2F, 3.5F, -8.6F, 4.0F, 2.0F, 1.0F, -0.1F, true);

		body_16 = new ModelRenderer(this);
		body_16.func_78793_a(1.0F, -10.0F, -4.0F);
		bone5.func_78792_a(body_16);
		setRotationAngle(body_16, 0.8034F, 1.3352F, 0.0F);
		

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(0.0F, 24.0F, 0.0F);
		body_16.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.0F, 0.0F, 0.1309F);
		// Mirrors cube_r1: the z angle is +0.1309 instead of -0.1309, and the corner -10.2
		// reflects cube_r1's 3-wide box at 7.2 to 10.2.
		cube_r3.func_78784_a(33, 71).func_228303_a_(-10.2F, -23.0F, -7.3F, 3.0F, 7.0F, 1.0F, -0.1F, true);

		body_17 = new ModelRenderer(this);
		body_17.func_78793_a(1.0F, -10.0F, -4.0F);
		bone5.func_78792_a(body_17);
		setRotationAngle(body_17, 0.8034F, 1.3352F, 0.0F);
		

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(0.0F, 24.0F, 0.0F);
		body_17.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.0F, 0.0F, -0.6109F);
		// Mirrors cube_r2: the z angle is negated, and the box spans 8 to 10 in x, against
		// cube_r2's -10 to -8.
		cube_r4.func_78784_a(5, 40).func_228303_a_(8.0F, -23.8F, -7.3F, 2.0F, 1.0F, 1.0F, 0.0F, true);

		body_18 = new ModelRenderer(this);
		body_18.func_78793_a(1.0F, -10.0F, -4.0F);
		bone5.func_78792_a(body_18);
		setRotationAngle(body_18, 0.8034F, 1.3352F, 0.0F);
		body_18.func_78784_a(5, 40).func_228303_a_(-5.7F, -1.1F, -7.3F, 2.0F, 8.0F, 1.0F, -0.05F, true);

		body_19 = new ModelRenderer(this);
		body_19.func_78793_a(1.0F, -10.0F, -4.0F);
		bone5.func_78792_a(body_19);
		setRotationAngle(body_19, 0.8034F, 1.3352F, 0.0F);
		body_19.func_78784_a(5, 40).func_228303_a_(-3.9F, 2.8F, -7.3F, 3.0F, 2.0F, 1.0F, 0.1F, true);

		bone2 = new ModelRenderer(this);
		// Mirror of bone3: the pivot x is 2 instead of -2 and the y and z angles are negated, and
		// its children pivot at x -2 where bone3's pivot at 2.
		bone2.func_78793_a(2.0F, -21.0F, 3.0F);
		main.func_78792_a(bone2);
		setRotationAngle(bone2, -0.2075F, -0.1673F, -0.5848F);
		

		body_11 = new ModelRenderer(this);
		body_11.func_78793_a(-2.0F, -3.0F, -3.0F);
		bone2.func_78792_a(body_11);
		setRotationAngle(body_11, 0.5925F, 0.8865F, 0.0F);
		// The x corner -1.15 with width 1 gives -1.15 to -0.15, the reflection of the 0.15 to 1.15
		// used on bone3's strips.
		body_11.func_78784_a(2, 37).func_228303_a_(-1.15F, 4.6F, 4.0F, 1.0F, 2.0F, 5.0F, 0.0F, true);

		body_13 = new ModelRenderer(this);
		body_13.func_78793_a(-2.0F, -3.0F, -3.0F);
		bone2.func_78792_a(body_13);
		setRotationAngle(body_13, 0.8207F, 0.8865F, 0.0F);
		body_13.func_78784_a(2, 38).func_228303_a_(-1.15F, 8.1F, 7.2F, 1.0F, 1.0F, 4.0F, 0.0F, true);

		body_14 = new ModelRenderer(this);
		body_14.func_78793_a(-2.0F, -3.0F, -3.0F);
		bone2.func_78792_a(body_14);
		setRotationAngle(body_14, 0.389F, 0.8865F, 0.0F);
		body_14.func_78784_a(2, 37).func_228303_a_(-1.15F, 2.5F, 8.8F, 1.0F, 1.0F, 5.0F, -0.2F, true);
		body_14.func_78784_a(2, 37).func_228303_a_(-1.15F, 3.0F, 10.8F, 1.0F, 1.0F, 3.0F, -0.2F, true);
		body_14.func_78784_a(2, 37).func_228303_a_(-1.15F, 3.2F, 7.8F, 1.0F, 1.0F, 4.0F, 0.0F, true);

		body_8 = new ModelRenderer(this);
		body_8.func_78793_a(-2.0F, -3.0F, -3.0F);
		bone2.func_78792_a(body_8);
		setRotationAngle(body_8, 0.389F, 0.8865F, 0.0F);
		body_8.func_78784_a(2, 37).func_228303_a_(-1.15F, 2.7F, 1.1F, 1.0F, 1.0F, 8.0F, 0.0F, true);
		body_8.func_78784_a(33, 70).func_228303_a_(-1.7F, 2.7F, 1.1F, 2.0F, 1.0F, 10.0F, -0.3F, true);

		body_12 = new ModelRenderer(this);
		body_12.func_78793_a(-2.0F, -3.0F, -3.0F);
		bone2.func_78792_a(body_12);
		setRotationAngle(body_12, 0.0712F, 0.8865F, 0.0F);
		body_12.func_78784_a(2, 37).func_228303_a_(-1.15F, -0.3F, 9.5F, 1.0F, 2.0F, 2.0F, 0.0F, true);

		body_10 = new ModelRenderer(this);
		body_10.func_78793_a(-2.0F, -3.0F, -3.0F);
		bone2.func_78792_a(body_10);
		setRotationAngle(body_10, 0.1319F, 0.8865F, 0.0F);
		body_10.func_78784_a(2, 38).func_228303_a_(-1.15F, 2.1F, 2.7F, 1.0F, 2.0F, 4.0F, 0.0F, true);
	}

	/**
	 * Replaces the biped drawing by passing the caller's pose stack, buffer, light and overlay to
	 * main alone; every other part is drawn only as main's descendant.
	 */
	@Override
	public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	    main.func_228308_a_(poseStack, buffer, packedLight, packedOverlay);
	}
	
	/**
	 * Writes the x, y and z angles in radians onto the part; they stay until overwritten, and
	 * nothing in this class resets them between frames.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
	    modelRenderer.field_78795_f = x;
	    modelRenderer.field_78796_g = y;
	    modelRenderer.field_78808_h = z;
	}
}
