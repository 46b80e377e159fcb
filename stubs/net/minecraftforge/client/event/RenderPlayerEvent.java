// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.client.event;

public class RenderPlayerEvent extends net.minecraftforge.event.entity.player.PlayerEvent {
}
