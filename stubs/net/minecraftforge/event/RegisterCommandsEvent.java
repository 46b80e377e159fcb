// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.event;

public class RegisterCommandsEvent extends net.minecraftforge.eventbus.api.Event {
}
