/*
 * Defines a biped model whose render draws only its public part RightArm, built empty in the
 * constructor, and draws it only while field_78806_j of the inherited field_78115_e is set.
 */
package ru.galrarex.eh.client.models.suits;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

// Blank placeholder: the real model's geometry is not part of this code.
public class ModelAquaman extends BipedModel<LivingEntity> {
    public final ModelRenderer RightArm;

    public ModelAquaman() {
        super(1.0F);
        this.RightArm = new ModelRenderer(this);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // func_217177_a runs on every call, ahead of the check below, so RightArm is updated even
        // when it is not drawn.
        RightArm.func_217177_a(this.field_178723_h);
        if (this.field_78115_e.field_78806_j) {
            RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }
    }
}
