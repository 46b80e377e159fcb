/*
 * Builds a missile model from five boxes fixed directly on one part, main, with no child parts and
 * no rotation. The render override draws only main, using the caller's pose stack, buffer, light
 * and overlay.
 */
package ru.galrarex.eh.client.models;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ModelMissile extends BipedModel<LivingEntity> {
    private final ModelRenderer main;

    @Override
	public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	    main.func_228308_a_(poseStack, buffer, packedLight, packedOverlay);
	}

	public ModelMissile() {
		super(1.0F);
		// The texture sheet is 64 by 64, and each offset below must fit in it.
		field_78090_t = 64;
		field_78089_u = 64;

		main = new ModelRenderer(this);
		main.func_78793_a(0.0F, 24.0F, 0.0F);
		main.func_78784_a(36, 22).func_228303_a_(-4.0F, -4.0F, -1.0F, 8.0F, 4.0F, 4.0F, 0.3F, false);
		// These boxes overlap along x: this one spans -5.7 to 8.7 after its 0.3 shrink, and the
		// last spans -7.5 to 6.5 after a 0.5 shrink.
		main.func_78784_a(4, 50).func_228303_a_(-6.0F, -4.0F, -1.0F, 15.0F, 4.0F, 4.0F, -0.3F, false);
		main.func_78784_a(0, 0).func_228303_a_(5.0F, -6.0F, 0.0F, 3.0F, 8.0F, 2.0F, -0.3F, false);
		main.func_78784_a(0, 0).func_228303_a_(5.0F, -3.0F, -3.0F, 3.0F, 2.0F, 8.0F, -0.3F, false);
		main.func_78784_a(0, 0).func_228303_a_(-8.0F, -4.0F, -1.0F, 15.0F, 4.0F, 4.0F, -0.5F, false);
	}
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
	    modelRenderer.field_78795_f = x;
	    modelRenderer.field_78796_g = y;
	    modelRenderer.field_78808_h = z;
	}
}
