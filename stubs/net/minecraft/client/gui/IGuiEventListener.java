// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.gui;

public interface IGuiEventListener {
}
