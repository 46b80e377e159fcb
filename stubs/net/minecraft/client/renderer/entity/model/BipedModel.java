// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.entity.model;

import java.util.function.Function;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

public class BipedModel<T extends LivingEntity> extends AgeableModel<T> {
    public ModelRenderer field_78116_c; // bipedHead
    public ModelRenderer field_178720_f; // bipedHeadwear
    public ModelRenderer field_78115_e; // bipedBody
    public ModelRenderer field_178723_h; // bipedRightArm
    public ModelRenderer field_178724_i; // bipedLeftArm
    public ModelRenderer field_178721_j; // bipedRightLeg
    public ModelRenderer field_178722_k; // bipedLeftLeg
    public BipedModel.ArmPose field_187075_l = BipedModel.ArmPose.EMPTY; // leftArmPose
    public BipedModel.ArmPose field_187076_m = BipedModel.ArmPose.EMPTY; // rightArmPose
    public boolean field_228270_o_; // isSneak

    public BipedModel(float modelSize) {
        this(RenderType::func_228640_c_, modelSize, 0.0F, 64, 32);
    }

    protected BipedModel(float modelSize, float yOffsetIn, int textureWidthIn, int textureHeightIn) {
        this(RenderType::func_228640_c_, modelSize, yOffsetIn, textureWidthIn, textureHeightIn);
    }

    public BipedModel(Function<ResourceLocation, RenderType> renderTypeIn, float modelSizeIn, float yOffsetIn, int textureWidthIn, int textureHeightIn) {
        super(renderTypeIn);
        this.field_78090_t = textureWidthIn;
        this.field_78089_u = textureHeightIn;
        this.field_78116_c = new ModelRenderer(this, 0, 0);
        this.field_78116_c.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSizeIn);
        this.field_78116_c.func_78793_a(0.0F, 0.0F + yOffsetIn, 0.0F);
        this.field_178720_f = new ModelRenderer(this, 32, 0);
        this.field_178720_f.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSizeIn + 0.5F);
        this.field_178720_f.func_78793_a(0.0F, 0.0F + yOffsetIn, 0.0F);
        this.field_78115_e = new ModelRenderer(this, 16, 16);
        this.field_78115_e.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, modelSizeIn);
        this.field_78115_e.func_78793_a(0.0F, 0.0F + yOffsetIn, 0.0F);
        this.field_178723_h = new ModelRenderer(this, 40, 16);
        this.field_178723_h.func_228301_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSizeIn);
        this.field_178723_h.func_78793_a(-5.0F, 2.0F + yOffsetIn, 0.0F);
        this.field_178724_i = new ModelRenderer(this, 40, 16);
        this.field_178724_i.field_78809_i = true;
        this.field_178724_i.func_228301_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSizeIn);
        this.field_178724_i.func_78793_a(5.0F, 2.0F + yOffsetIn, 0.0F);
        this.field_178721_j = new ModelRenderer(this, 0, 16);
        this.field_178721_j.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSizeIn);
        this.field_178721_j.func_78793_a(-1.9F, 12.0F + yOffsetIn, 0.0F);
        this.field_178722_k = new ModelRenderer(this, 0, 16);
        this.field_178722_k.field_78809_i = true;
        this.field_178722_k.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSizeIn);
        this.field_178722_k.func_78793_a(1.9F, 12.0F + yOffsetIn, 0.0F);
    }

    // getHeadParts
    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        return ImmutableList.of(this.field_78116_c);
    }

    // getBodyParts
    @Override
    protected Iterable<ModelRenderer> func_225602_a_() {
        return ImmutableList.of(this.field_78115_e, this.field_178723_h, this.field_178724_i, this.field_178721_j, this.field_178722_k, this.field_178720_f);
    }

    /** The host's biped pose (head look, walking swing of arms and legs, held item, idle sway), kept short. */
    @Override
    public void setupAnim(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Unlike the host's pose, this never reads isSneak, isSitting or swingProgress, so there
        // is no crouch, riding pose or attack swing, and nothing for swimming or elytra flight.
        float pi = (float) Math.PI;
        this.field_78116_c.field_78796_g = netHeadYaw * (pi / 180F);
        this.field_78116_c.field_78795_f = headPitch * (pi / 180F);
        this.field_78115_e.field_78796_g = 0.0F;
        this.field_178723_h.field_78798_e = 0.0F;
        this.field_178723_h.field_78800_c = -5.0F;
        this.field_178724_i.field_78798_e = 0.0F;
        this.field_178724_i.field_78800_c = 5.0F;
        this.field_178723_h.field_78795_f = (float) Math.cos(limbSwing * 0.6662F + pi) * 2.0F * limbSwingAmount * 0.5F;
        this.field_178724_i.field_78795_f = (float) Math.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        this.field_178723_h.field_78808_h = 0.0F;
        this.field_178724_i.field_78808_h = 0.0F;
        this.field_178721_j.field_78795_f = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.field_178722_k.field_78795_f = (float) Math.cos(limbSwing * 0.6662F + pi) * 1.4F * limbSwingAmount;
        this.field_178721_j.field_78796_g = 0.0F;
        this.field_178722_k.field_78796_g = 0.0F;
        this.field_178721_j.field_78808_h = 0.0F;
        this.field_178722_k.field_78808_h = 0.0F;
        this.field_178723_h.field_78796_g = 0.0F;
        this.field_178724_i.field_78796_g = 0.0F;
        // Only ITEM and BOW_AND_ARROW change the right arm; BLOCK, THROW_SPEAR and the crossbow
        // poses keep the walking swing, where the host gives each one its own pose.
        if (this.field_187076_m == BipedModel.ArmPose.ITEM) {
            this.field_178723_h.field_78795_f = this.field_178723_h.field_78795_f * 0.5F - (pi / 10F);
        } else if (this.field_187076_m == BipedModel.ArmPose.BOW_AND_ARROW) {
            this.field_178723_h.field_78796_g = -0.1F + this.field_78116_c.field_78796_g;
            this.field_178724_i.field_78796_g = 0.1F + this.field_78116_c.field_78796_g + 0.4F;
            this.field_178723_h.field_78795_f = (-pi / 2F) + this.field_78116_c.field_78795_f;
            this.field_178724_i.field_78795_f = (-pi / 2F) + this.field_78116_c.field_78795_f;
        }
        // Only ITEM is handled for the left arm, so a left-hand BOW_AND_ARROW keeps the walking
        // swing; the host aims both arms for it, mirrored.
        if (this.field_187075_l == BipedModel.ArmPose.ITEM) {
            this.field_178724_i.field_78795_f = this.field_178724_i.field_78795_f * 0.5F - (pi / 10F);
        }
        this.field_178723_h.field_78808_h += (float) Math.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.field_178724_i.field_78808_h -= (float) Math.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.field_178723_h.field_78795_f += (float) Math.sin(ageInTicks * 0.067F) * 0.05F;
        this.field_178724_i.field_78795_f -= (float) Math.sin(ageInTicks * 0.067F) * 0.05F;
        this.field_178720_f.func_217177_a(this.field_78116_c);
    }

    // setModelAttributes
    public void func_217148_a(BipedModel<T> modelIn) {
        super.func_217111_a(modelIn);
        modelIn.field_187075_l = this.field_187075_l;
        modelIn.field_187076_m = this.field_187076_m;
        modelIn.field_228270_o_ = this.field_228270_o_;
        modelIn.field_78116_c.func_217177_a(this.field_78116_c);
        modelIn.field_178720_f.func_217177_a(this.field_178720_f);
        modelIn.field_78115_e.func_217177_a(this.field_78115_e);
        modelIn.field_178723_h.func_217177_a(this.field_178723_h);
        modelIn.field_178724_i.func_217177_a(this.field_178724_i);
        modelIn.field_178721_j.func_217177_a(this.field_178721_j);
        modelIn.field_178722_k.func_217177_a(this.field_178722_k);
    }

    public static enum ArmPose {
        EMPTY,
        ITEM,
        BLOCK,
        BOW_AND_ARROW,
        THROW_SPEAR,
        CROSSBOW_CHARGE,
        CROSSBOW_HOLD;
    }
}
