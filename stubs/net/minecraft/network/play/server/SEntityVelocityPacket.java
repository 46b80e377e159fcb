// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.network.play.server;

public class SEntityVelocityPacket {
}
