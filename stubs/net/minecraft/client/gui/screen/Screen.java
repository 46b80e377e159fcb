// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.gui.screen;

public abstract class Screen extends net.minecraft.client.gui.AbstractGui {
}
