// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.event;

public class AttachCapabilitiesEvent<T> extends net.minecraftforge.eventbus.api.GenericEvent<T> {
}
