/*
 * Defines a plain model whose one part, bone, is built empty and is the only thing it draws. The
 * constructor gives the base Model the method reference RenderType::func_228634_a_ as its
 * render-type function.
 */
package ru.galrarex.eh.client.models.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;

// Blank placeholder: the real model's geometry is not part of this code.
public class ModelBullet extends Model {
    private final ModelRenderer bone;

    public ModelBullet() {
        super(RenderType::func_228634_a_);
        bone = new ModelRenderer(this);
    }

    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // red, green, blue and alpha are not passed on to bone.
        bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
    }
}
