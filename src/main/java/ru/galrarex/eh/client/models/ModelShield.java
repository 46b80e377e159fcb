/*
 * Defines a biped model for living entities with one part of its own, main, which is built empty
 * and is the only part its render override draws; the inherited biped parts are left out.
 */
package ru.galrarex.eh.client.models;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

// Blank placeholder: the real model's geometry is not part of this code.
public class ModelShield extends BipedModel<LivingEntity> {
    private final ModelRenderer main;

    public ModelShield() {
        super(1.0F);
        main = new ModelRenderer(this);
    }

    @Override
    public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // red, green, blue and alpha are not passed on to main.
        main.func_228308_a_(poseStack, buffer, packedLight, packedOverlay);
    }
}
