// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.entity.player.PlayerEntity;

public abstract class RenderPlayerEvent extends net.minecraftforge.event.entity.player.PlayerEvent {
    private final PlayerRenderer renderer;
    private final MatrixStack stack;

    /**
     * The partial tick, buffers and light are dropped here; Forge keeps them with getters.
     */
    public RenderPlayerEvent(PlayerEntity player, PlayerRenderer renderer, float partialRenderTick, MatrixStack stack, IRenderTypeBuffer buffers, int light) {
        super(player);
        this.renderer = renderer;
        this.stack = stack;
    }

    public PlayerRenderer getRenderer() {
        return renderer;
    }

    public MatrixStack getMatrixStack() {
        return stack;
    }

    /** Posted before a player is drawn; cancelling it skips the player. */
    @net.minecraftforge.eventbus.api.Cancelable
    public static class Pre extends RenderPlayerEvent {
        public Pre(PlayerEntity player, PlayerRenderer renderer, float tick, MatrixStack stack, IRenderTypeBuffer buffers, int light) {
            super(player, renderer, tick, stack, buffers, light);
        }
    }

    /** Posted after a player is drawn. */
    public static class Post extends RenderPlayerEvent {
        public Post(PlayerEntity player, PlayerRenderer renderer, float tick, MatrixStack stack, IRenderTypeBuffer buffers, int light) {
            super(player, renderer, tick, stack, buffers, light);
        }
    }
}
