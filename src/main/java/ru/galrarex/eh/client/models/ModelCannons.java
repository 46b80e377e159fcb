/*
 * Builds a fixed model from small textured boxes and draws it as one unit. The constructor sets
 * the texture size and fills a root part with ten thin upright boxes. It then attaches six plates
 * to the root, each with its own pivot and a tilt about the x axis. Rendering draws the root, and
 * the plates follow its pivot.
 */
package ru.galrarex.eh.client.models;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ModelCannons extends BipedModel<LivingEntity> {
	private final ModelRenderer bone;
	private final ModelRenderer cannonrepulsorBig_r1;
	private final ModelRenderer cannonrepulsorNiz_r1;
	private final ModelRenderer cannonrepulsorNiz2_r1;
	private final ModelRenderer cannonrepulsorVerh_r1;
	private final ModelRenderer cannonrepulsorVerh2_r1;
	private final ModelRenderer cannonrepulsorBig_r2;

	public ModelCannons() {
		super(1.0f);
		// The texture is 128 by 128, so every offset below must leave room for its box's unfolded
		// faces; the 4 by 5 by 1 plate at (98, 121) needs 2×(1+4)=10 columns, up to 108, and 1+5=6
		// rows, up to 127.
		field_78090_t = 128;
		field_78089_u = 128;

		bone = new ModelRenderer(this);
		bone.func_78793_a(0.0F, 24.0F, 0.0F);
		// Boxes at positive x pass true as the last argument and those at negative x pass false,
		// so paired columns either side of the centre reuse one texture region, mirrored.
		bone.func_78784_a(102, 98).func_228303_a_(-2.2F, -7.0F, 1.2F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		bone.func_78784_a(98, 98).func_228303_a_(-1.2F, -10.2F, 0.3F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		bone.func_78784_a(98, 98).func_228303_a_(0.2F, -10.2F, 0.3F, 1.0F, 2.0F, 1.0F, 0.0F, true);
		bone.func_78784_a(98, 98).func_228303_a_(0.2F, -8.0F, 0.3F, 1.0F, 3.0F, 1.0F, 0.0F, true);
		bone.func_78784_a(102, 98).func_228303_a_(1.2F, -7.0F, 1.2F, 1.0F, 2.0F, 1.0F, 0.0F, true);
		bone.func_78784_a(98, 98).func_228303_a_(0.2F, -12.6F, 0.3F, 1.0F, 2.0F, 1.0F, 0.0F, true);
		bone.func_78784_a(98, 98).func_228303_a_(-1.2F, -12.6F, 0.3F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		bone.func_78784_a(98, 98).func_228303_a_(-1.2F, -15.9F, 0.3F, 1.0F, 3.0F, 1.0F, 0.0F, false);
		bone.func_78784_a(98, 98).func_228303_a_(0.2F, -15.9F, 0.3F, 1.0F, 3.0F, 1.0F, 0.0F, true);
		bone.func_78784_a(98, 98).func_228303_a_(-1.2F, -8.0F, 0.3F, 1.0F, 3.0F, 1.0F, 0.0F, false);

		// Pivot and box start cancel on x: -14 plus 12 puts this 4-wide plate at -2 to 2 in the
		// root's space. Each of the other plates also sums to -2, including -14.2786 plus 12.2786.
		cannonrepulsorBig_r1 = new ModelRenderer(this);
		cannonrepulsorBig_r1.func_78793_a(-14.0F, 12.0F, -6.0F);
		bone.func_78792_a(cannonrepulsorBig_r1);
		// Angles are in radians: ±0.0873 is about 5 degrees, ±0.1745 about 10 and ±0.3491 about
		// 20. Each value appears once with each sign, so the plates are tilted in equal up and
		// down pairs.
		setRotationAngle(cannonrepulsorBig_r1, -0.0873F, 0.0F, 0.0F);
		cannonrepulsorBig_r1.func_78784_a(98, 121).func_228303_a_(12.0F, -23.0F, 5.05F, 4.0F, 5.0F, 1.0F, 0.0F, false);

		cannonrepulsorNiz_r1 = new ModelRenderer(this);
		cannonrepulsorNiz_r1.func_78793_a(-14.2786F, -36.4987F, -7.2551F);
		bone.func_78792_a(cannonrepulsorNiz_r1);
		setRotationAngle(cannonrepulsorNiz_r1, -0.1745F, 0.0F, 0.0F);
		cannonrepulsorNiz_r1.func_78784_a(118, 97).func_228303_a_(12.2786F, 29.0487F, 13.1151F, 4.0F, 3.0F, 1.0F, 0.0F, false);

		cannonrepulsorNiz2_r1 = new ModelRenderer(this);
		cannonrepulsorNiz2_r1.func_78793_a(-14.0F, -33.0F, -6.0F);
		bone.func_78792_a(cannonrepulsorNiz2_r1);
		setRotationAngle(cannonrepulsorNiz2_r1, -0.3491F, 0.0F, 0.0F);
		cannonrepulsorNiz2_r1.func_78784_a(117, 123).func_228303_a_(12.0F, 26.2F, 16.08F, 4.0F, 3.0F, 1.0F, 0.0F, false);

		cannonrepulsorVerh_r1 = new ModelRenderer(this);
		cannonrepulsorVerh_r1.func_78793_a(-14.2786F, 15.4987F, -7.2551F);
		bone.func_78792_a(cannonrepulsorVerh_r1);
		setRotationAngle(cannonrepulsorVerh_r1, 0.1745F, 0.0F, 0.0F);
		cannonrepulsorVerh_r1.func_78784_a(110, 108).func_228303_a_(12.2786F, -31.7987F, 13.0677F, 4.0F, 3.0F, 1.0F, 0.0F, false);

		cannonrepulsorVerh2_r1 = new ModelRenderer(this);
		cannonrepulsorVerh2_r1.func_78793_a(-14.0F, 12.0F, -6.0F);
		bone.func_78792_a(cannonrepulsorVerh2_r1);
		setRotationAngle(cannonrepulsorVerh2_r1, 0.3491F, 0.0F, 0.0F);
		cannonrepulsorVerh2_r1.func_78784_a(110, 115).func_228303_a_(12.0F, -29.0F, 16.0F, 4.0F, 3.0F, 1.0F, 0.0F, false);

		cannonrepulsorBig_r2 = new ModelRenderer(this);
		cannonrepulsorBig_r2.func_78793_a(-14.0F, 12.0F, -6.0F);
		bone.func_78792_a(cannonrepulsorBig_r2);
		setRotationAngle(cannonrepulsorBig_r2, 0.0873F, 0.0F, 0.0F);
		cannonrepulsorBig_r2.func_78784_a(97, 109).func_228303_a_(12.0F, -26.6F, 8.95F, 4.0F, 5.0F, 1.0F, 0.0F, false);
	}

	/**
	 * Writes the given part's three rotation fields directly; the constructor calls it once for
	 * each plate.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the root and its attached plates are drawn. The colour and alpha arguments go
		// unused, and this override does not draw the inherited biped parts.
		bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
}
