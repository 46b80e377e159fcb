// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.util.HandSide;

/** Posted before a player's bare arm is drawn in first person; cancelling it skips the arm. */
@net.minecraftforge.eventbus.api.Cancelable
public class RenderArmEvent extends net.minecraftforge.eventbus.api.Event {
    /**
     * Every argument is dropped here; Forge keeps each with a getter.
     */
    public RenderArmEvent(MatrixStack poseStack, IRenderTypeBuffer multiBufferSource, int packedLight, AbstractClientPlayerEntity player, HandSide arm) {
    }
}
