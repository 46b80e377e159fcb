// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.fml.event.lifecycle;

/**
 * This event extends Event directly, so it lacks Forge's enqueueWork.
 */
public class FMLCommonSetupEvent extends net.minecraftforge.eventbus.api.Event {
}
