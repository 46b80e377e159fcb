/*
 * Defines a biped model for living entities that only calls the BipedModel constructor with 1.0f.
 */
package ru.galrarex.eh.client.models.mark50;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

// Blank placeholder: the real model's geometry is not part of this code.
public class ModelMark50_12 extends BipedModel<LivingEntity> {

    public ModelMark50_12() {
        super(1.0f);
    }
}
