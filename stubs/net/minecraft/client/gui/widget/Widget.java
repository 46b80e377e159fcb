// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.gui.widget;

public abstract class Widget extends net.minecraft.client.gui.AbstractGui {
}
