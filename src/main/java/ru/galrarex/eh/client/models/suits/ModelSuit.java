/*
 * Biped model that passes 1.0 as the inflate size and adds no boxes; the constructor leaves its
 * six public part fields unset.
 */
package ru.galrarex.eh.client.models.suits;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ModelSuit extends BipedModel<LivingEntity> {
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightArm;
    public ModelRenderer leftArm;
    public ModelRenderer rightLeg;
    public ModelRenderer leftLeg;

    public ModelSuit (){
        super(1f);
    }
}
