// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

/** Posted after the world is drawn. */
public class RenderWorldLastEvent extends net.minecraftforge.eventbus.api.Event {
    private final MatrixStack mat;

    /**
     * partialTicks is dropped here; Forge returns it.
     */
    public RenderWorldLastEvent(MatrixStack mat, float partialTicks) {
        this.mat = mat;
    }

    public MatrixStack getMatrixStack() {
        return mat;
    }
}
