/*
 * Two HEAD injections into the item renderer let listeners take over individual item draws. Each
 * builds the event that matches the call and posts it on the Forge bus. When post returns true,
 * meaning a listener cancelled the event, the host method is cancelled before it draws anything.
 * Empty stacks never produce an event.
 */
package ru.galrarex.eh.mixin.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.galrarex.eh.client.event.RenderItemEvent;

/**
 * Posts RenderItemEvent before the host draws an item: Held for an item in a living entity's hand
 * (first or third person), Gui, ItemFrame and Entity by where the item renderer is told the item
 * sits (GUI, FIXED for item frames, GROUND for dropped items). A cancelled event skips the host's
 * drawing of that item.
 */
@Mixin(ItemRenderer.class)
public class ItemRendererMixin {

    @Inject(method = "func_229109_a_", at = @At("HEAD"), cancellable = true)
    private void renderHeldHead(LivingEntity entity, ItemStack stack, ItemCameraTransforms.TransformType type, boolean leftHand, MatrixStack matrixStack, IRenderTypeBuffer buffer, World world, int light, int overlay, CallbackInfo ci) {
        // A null entity or an empty stack posts nothing and leaves the host to draw. The type and
        // leftHand arguments are not passed on, so Held listeners get no hand or view information
        // from this call.
        if (entity != null && !stack.func_190926_b()
                && MinecraftForge.EVENT_BUS.post(new RenderItemEvent.Held(entity, stack, matrixStack, buffer, light, overlay))) {
            ci.cancel();
        }
    }

    @Inject(method = "func_229111_a_", at = @At("HEAD"), cancellable = true)
    private void renderItemHead(ItemStack stack, ItemCameraTransforms.TransformType type, boolean leftHand, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light, int overlay, IBakedModel model, CallbackInfo ci) {
        if (stack.func_190926_b()) return;
        RenderItemEvent event = null;
        // Every other TransformType leaves event null and posts nothing, so hand items reach
        // listeners through renderHeldHead instead.
        if (type == ItemCameraTransforms.TransformType.GUI) {
            event = new RenderItemEvent.Gui(stack, matrixStack, buffer, light);
        } else if (type == ItemCameraTransforms.TransformType.FIXED) {
            event = new RenderItemEvent.ItemFrame(stack, matrixStack, buffer, light);
        } else if (type == ItemCameraTransforms.TransformType.GROUND) {
            event = new RenderItemEvent.Entity(stack, matrixStack, buffer, light);
        }
        // Cancelling at HEAD skips the host's whole drawing of this item, including the model
        // passed in.
        if (event != null && MinecraftForge.EVENT_BUS.post(event)) {
            ci.cancel();
        }
    }
}
