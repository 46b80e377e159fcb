// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.fml.network;

public class NetworkRegistry {
}
