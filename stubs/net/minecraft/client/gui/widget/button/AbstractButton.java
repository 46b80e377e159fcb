// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.gui.widget.button;

public abstract class AbstractButton extends net.minecraft.client.gui.widget.Widget {
}
