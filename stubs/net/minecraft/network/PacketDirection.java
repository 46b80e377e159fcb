// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.network;

public enum PacketDirection {
    SERVERBOUND,
    CLIENTBOUND;
}
