/*
 * Hooks the player model's setupAnim so PlayerAnimationEvent handlers can pose a model, but only
 * when the entity is a PlayerEntity. At the start of each call, every shadowed and inherited part
 * has its six float fields zeroed and fixed values restored, and then a Pre event is posted. If a
 * handler cancels it, setupRotationAngles runs and both the vanilla body and the tail hook are
 * skipped. Otherwise vanilla posing runs, a Post event is posted at the end, and
 * setupRotationAngles runs again after those handlers.
 */
package ru.galrarex.eh.mixin.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.MinecraftForge;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.galrarex.eh.client.event.PlayerAnimationEvent;

/**
 * Extends BipedModel so inherited part fields such as field_78116_c and field_178723_h can be used
 * directly, while Mixin applies these members to PlayerModel itself.
 */
@Mixin(PlayerModel.class)
public class PlayerModelMixin extends BipedModel {


    /**
     * field_178735_y picks the y value set in resetRotationAngles: 2.5F when true and 2.0F when
     * false.
     */
    @Shadow @Final private boolean field_178735_y;
    @Shadow @Final public ModelRenderer field_178734_a;
    @Shadow @Final public ModelRenderer field_178732_b;
    @Shadow @Final public ModelRenderer field_178733_c;
    @Shadow @Final public ModelRenderer field_178731_d;
    @Shadow @Final public ModelRenderer field_178730_v;

    /**
     * Needed only to compile against BipedModel's constructor.
     */
    public PlayerModelMixin(float modelSize) {
        super(modelSize);
    }


    // A cancelled Pre event replaces the vanilla animation setup entirely
    @Inject(method = "setupAnim", at = @At(value = "HEAD"), cancellable = true)
    private void setRotationAnglesHead(LivingEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci){
        // Any other entity passes straight to vanilla code, with nothing reset or posted.
        if(entityIn instanceof PlayerEntity){
            PlayerModel model = (PlayerModel)(Object)this;
            // Reset before posting so handlers start from fixed values, not whatever the previous
            // setupAnim call left in these fields.
            resetRotationAngles();
            // post returns true when a handler cancelled the event, and the last argument is
            // Minecraft.func_71410_x().func_184121_ak() passed along as it is.
            if (MinecraftForge.EVENT_BUS.post(new PlayerAnimationEvent.SetupAnimation.Pre((PlayerEntity) entityIn, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, Minecraft.func_71410_x().func_184121_ak()))){
                setupRotationAngles();
                // Cancelling at HEAD returns from setupAnim at once, so neither vanilla posing nor
                // setRotationAnglesTail runs for this call.
                ci.cancel();
            }
        }
    }

    @Inject(method = "setupAnim", at = @At(value = "TAIL"))
    private void setRotationAnglesTail(LivingEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci){
        if(entityIn instanceof PlayerEntity){
            PlayerModel model = (PlayerModel)(Object)this;
            MinecraftForge.EVENT_BUS.post(new PlayerAnimationEvent.SetupAnimation.Post((PlayerEntity) entityIn, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, Minecraft.func_71410_x().func_184121_ak()));
            // Runs after the Post event so it sees any values the handlers wrote into
            // field_178723_h and the other arguments.
            setupRotationAngles();
        }
    }

    // Copies the base part transforms onto their overlay layers
    private void setupRotationAngles(){
        // Each call passes one inherited field into its shadowed partner: field_178732_b gets
        // field_178723_h, field_178734_a gets field_178724_i, and so on through the six pairs.
        field_178732_b.func_217177_a(field_178723_h);
        field_178734_a.func_217177_a(field_178724_i);
        field_178731_d.func_217177_a(field_178721_j);
        field_178733_c.func_217177_a(field_178722_k);
        field_178730_v.func_217177_a(field_78115_e);
        field_178720_f.func_217177_a(field_78116_c);
    }

    /**
     * Zeroes every part through resetAll, then sets fixed values for field_178723_h,
     * field_178724_i, field_178721_j, field_178722_k and their partners, while field_78116_c,
     * field_178720_f, field_78115_e and field_178730_v stay at all zeros.
     */
    private void resetRotationAngles(){
        resetAll(field_78116_c);
        resetAll(field_178720_f);

        resetAll(field_78115_e);
        resetAll(field_178730_v);

        resetAll(field_178723_h);

        field_178723_h.field_78800_c = -5.0F;
        // Example: with field_178735_y true this is 2.5F, otherwise 2.0F, and the same choice
        // repeats for field_178732_b, field_178724_i and field_178734_a.
        field_178723_h.field_78797_d = this.field_178735_y ? 2.5F : 2.0F;
        field_178723_h.field_78798_e = 0.0F;
        resetAll(field_178732_b);

        field_178732_b.field_78800_c = -5.0F;
        field_178732_b.field_78797_d = this.field_178735_y ? 2.5F : 2.0F;
        field_178732_b.field_78798_e = 10.0F;

        resetAll(field_178724_i);

        field_178724_i.field_78800_c = 5.0F;
        field_178724_i.field_78797_d = this.field_178735_y ? 2.5F : 2.0F;
        field_178724_i.field_78798_e = 0.0F;
        resetAll(field_178734_a);

        field_178734_a.field_78800_c = 5.0F;
        field_178734_a.field_78797_d = this.field_178735_y ? 2.5F : 2.0F;
        field_178734_a.field_78798_e = 0.0F;
        resetAll(field_178722_k);

        field_178722_k.field_78800_c = 1.9F;
        field_178722_k.field_78797_d = 12.0F;
        field_178722_k.field_78798_e = 0.0F;
        resetAll(field_178733_c);
        // Must follow the three assignments above so field_178733_c receives field_178722_k after
        // its values are set rather than straight after resetAll.
        field_178733_c.func_217177_a(field_178722_k);

        resetAll(field_178721_j);

        field_178721_j.field_78800_c = -1.9F;
        field_178721_j.field_78797_d = 12.0F;
        field_178721_j.field_78798_e = 0.0F;
        resetAll(field_178731_d);
        // Same ordering rule: field_178721_j's values must be set before it is passed here.
        field_178731_d.func_217177_a(field_178721_j);
    }

    /**
     * Sets all six float fields of the part to 0, so the caller must assign any non-zero value
     * afterwards.
     */
    private void resetAll(ModelRenderer renderer){
        renderer.field_78795_f = 0;
        renderer.field_78796_g = 0;
        renderer.field_78808_h = 0;

        renderer.field_78800_c = 0;
        renderer.field_78797_d = 0;
        renderer.field_78798_e = 0;
    }

    private void resetVisibilities(){
        field_78116_c.field_78806_j = false;
        field_78115_e.field_78806_j = false;
        field_178723_h.field_78806_j = false;
        field_178724_i.field_78806_j = false;
        field_178721_j.field_78806_j = false;
        field_178722_k.field_78806_j = false;
    }

}
