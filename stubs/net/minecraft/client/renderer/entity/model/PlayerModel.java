// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.entity.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/**
 * No cape or ear parts are made, unlike the host's player model, so the body parts are only the
 * biped's plus the five overlay layers.
 */
public class PlayerModel<T extends LivingEntity> extends BipedModel<T> {
    public final ModelRenderer field_178734_a; // bipedLeftArmwear
    public final ModelRenderer field_178732_b; // bipedRightArmwear
    public final ModelRenderer field_178733_c; // bipedLeftLegwear
    public final ModelRenderer field_178731_d; // bipedRightLegwear
    public final ModelRenderer field_178730_v; // bipedBodyWear
    /**
     * Nothing here reads this; the host's player model uses it to shift the arm half a unit
     * sideways when placing a held item for slim arms.
     */
    private final boolean field_178735_y; // smallArms

    public PlayerModel(float modelSize, boolean smallArmsIn) {
        super(RenderType::func_228640_c_, modelSize, 0.0F, 64, 64);
        this.field_178735_y = smallArmsIn;
        if (smallArmsIn) {
            this.field_178724_i = new ModelRenderer(this, 32, 48);
            this.field_178724_i.func_228301_a_(-1.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, modelSize);
            this.field_178724_i.func_78793_a(5.0F, 2.5F, 0.0F);
            this.field_178723_h = new ModelRenderer(this, 40, 16);
            this.field_178723_h.func_228301_a_(-2.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, modelSize);
            this.field_178723_h.func_78793_a(-5.0F, 2.5F, 0.0F);
            this.field_178734_a = new ModelRenderer(this, 48, 48);
            this.field_178734_a.func_228301_a_(-1.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, modelSize + 0.25F);
            this.field_178734_a.func_78793_a(5.0F, 2.5F, 0.0F);
            this.field_178732_b = new ModelRenderer(this, 40, 32);
            this.field_178732_b.func_228301_a_(-2.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, modelSize + 0.25F);
            this.field_178732_b.func_78793_a(-5.0F, 2.5F, 10.0F);
        } else {
            this.field_178724_i = new ModelRenderer(this, 32, 48);
            this.field_178724_i.func_228301_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize);
            this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
            this.field_178734_a = new ModelRenderer(this, 48, 48);
            this.field_178734_a.func_228301_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize + 0.25F);
            this.field_178734_a.func_78793_a(5.0F, 2.0F, 0.0F);
            this.field_178732_b = new ModelRenderer(this, 40, 32);
            this.field_178732_b.func_228301_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize + 0.25F);
            this.field_178732_b.func_78793_a(-5.0F, 2.0F, 10.0F);
        }
        this.field_178722_k = new ModelRenderer(this, 16, 48);
        this.field_178722_k.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize);
        this.field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
        this.field_178733_c = new ModelRenderer(this, 0, 48);
        this.field_178733_c.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize + 0.25F);
        this.field_178733_c.func_78793_a(1.9F, 12.0F, 0.0F);
        this.field_178731_d = new ModelRenderer(this, 0, 32);
        this.field_178731_d.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize + 0.25F);
        this.field_178731_d.func_78793_a(-1.9F, 12.0F, 0.0F);
        this.field_178730_v = new ModelRenderer(this, 16, 32);
        this.field_178730_v.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, modelSize + 0.25F);
        this.field_178730_v.func_78793_a(0.0F, 0.0F, 0.0F);
    }

    // getBodyParts
    @Override
    protected Iterable<ModelRenderer> func_225602_a_() {
        return Iterables.concat(super.func_225602_a_(), ImmutableList.of(this.field_178733_c, this.field_178731_d, this.field_178734_a, this.field_178732_b, this.field_178730_v));
    }

    /** The biped pose, then each overlay layer copies its base part. */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        this.field_178733_c.func_217177_a(this.field_178722_k);
        this.field_178731_d.func_217177_a(this.field_178721_j);
        this.field_178734_a.func_217177_a(this.field_178724_i);
        this.field_178732_b.func_217177_a(this.field_178723_h);
        this.field_178730_v.func_217177_a(this.field_78115_e);
    }
}
