// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.client.event;

/** Posted on the mod bus when particle factories are registered. */
public class ParticleFactoryRegisterEvent extends net.minecraftforge.eventbus.api.Event {
}
