// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.common.capabilities;

public class CapabilityManager {
}
