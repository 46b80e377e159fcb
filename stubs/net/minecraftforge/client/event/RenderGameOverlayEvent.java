// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.MainWindow;

@net.minecraftforge.eventbus.api.Cancelable
public class RenderGameOverlayEvent extends net.minecraftforge.eventbus.api.Event {
    private final MatrixStack mStack;
    private final MainWindow window;
    private final ElementType type;

    /**
     * Only two values exist here; Forge's ElementType lists many more HUD parts.
     */
    public enum ElementType {
        ALL,
        HOTBAR
    }

    /**
     * partialTicks is dropped here, unlike Forge, whose getPartialTicks returns it.
     */
    public RenderGameOverlayEvent(MatrixStack mStack, float partialTicks, MainWindow window) {
        this.mStack = mStack;
        this.window = window;
        this.type = ElementType.ALL;
    }

    private RenderGameOverlayEvent(MatrixStack mStack, RenderGameOverlayEvent parent, ElementType type) {
        this.mStack = mStack;
        this.window = parent.getWindow();
        this.type = type;
    }

    public MatrixStack getMatrixStack() {
        return mStack;
    }

    public MainWindow getWindow() {
        return window;
    }

    public ElementType getType() {
        return type;
    }

    /** Posted before one element of the HUD is drawn; cancelling it skips that element. */
    public static class Pre extends RenderGameOverlayEvent {
        public Pre(MatrixStack mStack, RenderGameOverlayEvent parent, ElementType type) {
            super(mStack, parent, type);
        }
    }
}
