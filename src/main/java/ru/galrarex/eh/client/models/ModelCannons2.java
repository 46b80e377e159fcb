/*
 * Builds a second fixed model from thin textured boxes on a 256 by 256 texture and draws it as one
 * unit. A root part with a shifted pivot holds ten upright boxes and four plates. Each plate is
 * attached to the root with its own pivot and a tilt about the x axis only. Rendering draws the
 * root, so the plates follow it.
 */
package ru.galrarex.eh.client.models;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ModelCannons2 extends BipedModel<LivingEntity> {
	private final ModelRenderer bone2;
	private final ModelRenderer cannonrepulsorNiz_r1;
	private final ModelRenderer cannonrepulsorBig_r1;
	private final ModelRenderer cannonrepulsorBig_r2;
	private final ModelRenderer cannonrepulsorVerh_r1;

	public ModelCannons2() {
		super(1.0f);
		// Even the highest offsets still fit: the 3 by 3 by 1 plate at (244, 249) needs 2×(1+3)=8
		// columns, up to 252, and 1+3=4 rows, up to 253.
		field_78090_t = 256;
		field_78089_u = 256;

		bone2 = new ModelRenderer(this);
		// The root's pivot y of -24.4987 shifts the box y values, which run from about 35.8 to
		// 46.5. In the parent's space they end up at about 11.3 to 22.
		bone2.func_78793_a(-0.2786F, -24.4987F, -1.2551F);
		bone2.func_78784_a(197, 201).func_228303_a_(-1.9214F, 43.4987F, 1.2551F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		bone2.func_78784_a(192, 194).func_228303_a_(-1.3214F, 38.9987F, 0.7551F, 1.0F, 2.0F, 1.0F, 0.0F, true);
		bone2.func_78784_a(197, 201).func_228303_a_(0.4786F, 43.4987F, 1.2551F, 1.0F, 2.0F, 1.0F, 0.0F, true);
		bone2.func_78784_a(192, 194).func_228303_a_(-0.1214F, 38.9987F, 0.7551F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		bone2.func_78784_a(192, 194).func_228303_a_(-1.3214F, 41.1987F, 0.7551F, 1.0F, 2.0F, 1.0F, 0.0F, true);
		bone2.func_78784_a(192, 194).func_228303_a_(-1.3214F, 43.4987F, 0.7551F, 1.0F, 3.0F, 1.0F, 0.0F, true);
		bone2.func_78784_a(192, 194).func_228303_a_(-0.1214F, 43.4987F, 0.7551F, 1.0F, 3.0F, 1.0F, 0.0F, false);
		bone2.func_78784_a(192, 194).func_228303_a_(-0.1214F, 41.1987F, 0.7551F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		bone2.func_78784_a(192, 194).func_228303_a_(-1.3214F, 35.7987F, 0.7551F, 1.0F, 3.0F, 1.0F, 0.0F, true);
		bone2.func_78784_a(192, 194).func_228303_a_(-0.1214F, 35.7987F, 0.7551F, 1.0F, 3.0F, 1.0F, 0.0F, false);

		// For each plate, pivot x plus box start gives -1.7214, as in -20 + 18.2786 here and
		// -13.7214 + 12 for the second large plate. So all four 3-wide plates line up on the same
		// column.
		cannonrepulsorNiz_r1 = new ModelRenderer(this);
		cannonrepulsorNiz_r1.func_78793_a(-20.0F, 15.0F, -7.0F);
		bone2.func_78792_a(cannonrepulsorNiz_r1);
		setRotationAngle(cannonrepulsorNiz_r1, -0.1745F, 0.0F, 0.0F);
		cannonrepulsorNiz_r1.func_78784_a(244, 249).func_228303_a_(18.2786F, 29.0487F, 13.1151F, 3.0F, 3.0F, 1.0F, 0.0F, false);

		cannonrepulsorBig_r1 = new ModelRenderer(this);
		cannonrepulsorBig_r1.func_78793_a(-19.7214F, 63.4987F, -5.7449F);
		bone2.func_78792_a(cannonrepulsorBig_r1);
		// The two large plates tilt about 5 degrees in opposite directions, and the two small ones
		// about 10 degrees in opposite directions.
		setRotationAngle(cannonrepulsorBig_r1, -0.0873F, 0.0F, 0.0F);
		cannonrepulsorBig_r1.func_78784_a(245, 239).func_228303_a_(18.0F, -23.0F, 5.05F, 3.0F, 5.0F, 1.0F, 0.0F, false);

		cannonrepulsorBig_r2 = new ModelRenderer(this);
		cannonrepulsorBig_r2.func_78793_a(-13.7214F, 63.4987F, -5.7449F);
		bone2.func_78792_a(cannonrepulsorBig_r2);
		setRotationAngle(cannonrepulsorBig_r2, 0.0873F, 0.0F, 0.0F);
		cannonrepulsorBig_r2.func_78784_a(236, 250).func_228303_a_(12.0F, -26.6F, 8.95F, 3.0F, 5.0F, 1.0F, 0.0F, false);

		cannonrepulsorVerh_r1 = new ModelRenderer(this);
		cannonrepulsorVerh_r1.func_78793_a(-14.0F, 66.9973F, -7.0F);
		bone2.func_78792_a(cannonrepulsorVerh_r1);
		setRotationAngle(cannonrepulsorVerh_r1, 0.1745F, 0.0F, 0.0F);
		cannonrepulsorVerh_r1.func_78784_a(209, 236).func_228303_a_(12.2786F, -31.7987F, 13.0677F, 3.0F, 3.0F, 1.0F, 0.0F, false);
	}

	/**
	 * Writes the given part's three rotation fields directly; the constructor calls it right after
	 * attaching each plate.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws the root with its attached plates; the colour and alpha arguments go unused.
		bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
}
