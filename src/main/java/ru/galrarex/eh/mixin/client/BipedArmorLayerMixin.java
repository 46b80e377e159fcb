/*
 * Adds a hook at the end of the armour layer's render method that posts a post-render event to the
 * Forge bus. The injected method receives the host method's arguments plus the callback info. The
 * layer's renderer is reached by casting the mixin to LayerRendererAccessor.
 */
package ru.galrarex.eh.mixin.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.galrarex.eh.client.event.RenderLayerEvent;

/**
 * Posts RenderLayerEvent.Armor.Post once the armour layer has drawn a living entity's armour, with
 * that layer pass's stack, buffers and light.
 */
@Mixin(BipedArmorLayer.class)
public class BipedArmorLayerMixin {

    /**
     * TAIL runs the hook at the end of the host method, after the armour is drawn for this call.
     * The result of post is unused, so listeners cannot skip anything here.
     */
    @Inject(method = "func_225628_a_(Lcom/mojang/blaze3d/matrix/MatrixStack;Lnet/minecraft/client/renderer/IRenderTypeBuffer;ILnet/minecraft/entity/LivingEntity;FFFFFF)V", at = @At("TAIL"))
    private void renderTail(MatrixStack matrixStack, IRenderTypeBuffer buffer, int light, LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        // At runtime this is the BipedArmorLayer, so the cast relies on LayerRendererAccessor
        // being applied to that class.
        MinecraftForge.EVENT_BUS.post(new RenderLayerEvent.Armor.Post(entity, ((LayerRendererAccessor) this).getRenderer(), matrixStack, buffer, light));
    }
}
