/*
 * Defines a biped model with one public part, LeftArm, built empty; there is no render override,
 * so drawing is left to BipedModel.
 */
package ru.galrarex.eh.client.models.suits;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

// Blank placeholder: the real model's geometry is not part of this code.
public class ModelMark50 extends BipedModel<LivingEntity> {
    public final ModelRenderer LeftArm;

    public ModelMark50() {
        super(1.0F);
        this.LeftArm = new ModelRenderer(this);
    }
}
