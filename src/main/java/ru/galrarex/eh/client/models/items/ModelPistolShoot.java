/*
 * Defines a biped model with one public part, bone, built empty; there is no render override, so
 * drawing is left to BipedModel.
 */
package ru.galrarex.eh.client.models.items;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

// Blank placeholder: the real model's geometry is not part of this code.
public class ModelPistolShoot extends BipedModel<LivingEntity> {
    public final ModelRenderer bone;

    public ModelPistolShoot() {
        super(1.0f);
        bone = new ModelRenderer(this);
    }
}
