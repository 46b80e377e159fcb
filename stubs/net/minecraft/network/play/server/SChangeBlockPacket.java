// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.block.BlockState;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;

/** A block of the server's world changed (the real one reads the state from the world at the position). */
public class SChangeBlockPacket implements IPacket<Object> {
    private final BlockPos pos;
    private final BlockState state;

    public SChangeBlockPacket(BlockPos pos, BlockState state) {
        this.pos = pos;
        this.state = state;
    }

    /** getPos() */
    public BlockPos func_179827_b() {
        return this.pos;
    }

    /** getState() */
    public BlockState func_197685_a() {
        return this.state;
    }
}
