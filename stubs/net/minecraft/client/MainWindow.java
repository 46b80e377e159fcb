// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client;

/** No window is opened: only the sizes the game's GUI is laid out in. */
public final class MainWindow {
    private final int framebufferWidth;
    private final int framebufferHeight;
    /**
     * Fixed at construction; the game's window changes it when the GUI scale option changes.
     */
    private final double guiScaleFactor;

    public MainWindow(int framebufferWidth, int framebufferHeight, double guiScaleFactor) {
        this.framebufferWidth = framebufferWidth;
        this.framebufferHeight = framebufferHeight;
        this.guiScaleFactor = guiScaleFactor;
    }

    // getScaledWidth
    public int func_198107_o() {
        int i = (int) ((double) this.framebufferWidth / this.guiScaleFactor);
        return (double) this.framebufferWidth / this.guiScaleFactor > (double) i ? i + 1 : i;
    }

    // getScaledHeight
    public int func_198087_p() {
        int i = (int) ((double) this.framebufferHeight / this.guiScaleFactor);
        return (double) this.framebufferHeight / this.guiScaleFactor > (double) i ? i + 1 : i;
    }
}
