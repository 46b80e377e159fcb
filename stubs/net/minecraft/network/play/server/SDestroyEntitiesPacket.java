// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;

/** Tells a client that entities have left the server's world. */
public class SDestroyEntitiesPacket implements IPacket<Object> {
    private final int[] entityIDs;

    public SDestroyEntitiesPacket(int... entityIdsIn) {
        this.entityIDs = entityIdsIn;
    }

    /** getEntityIDs() */
    public int[] func_149098_c() {
        return this.entityIDs;
    }
}
