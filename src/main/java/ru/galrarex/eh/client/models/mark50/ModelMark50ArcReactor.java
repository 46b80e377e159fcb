/*
 * Defines a biped model for living entities with one part of its own, bone, which is built empty
 * and is the only part its render override draws; the inherited biped parts are left out.
 */
package ru.galrarex.eh.client.models.mark50;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

// Blank placeholder: the real model's geometry is not part of this code.
public class ModelMark50ArcReactor extends BipedModel<LivingEntity> {
    private final ModelRenderer bone;

    public ModelMark50ArcReactor() {
        super(1.0f);
        bone = new ModelRenderer(this);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // red, green, blue and alpha are not passed on to bone.
        bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
    }
}
