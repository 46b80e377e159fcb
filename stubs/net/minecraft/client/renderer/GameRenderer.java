// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer;

public class GameRenderer {
    private final ActiveRenderInfo field_215317_L = new ActiveRenderInfo(); // activeRender

    // getActiveRenderInfo
    public ActiveRenderInfo func_215316_n() {
        return this.field_215317_L;
    }
}
