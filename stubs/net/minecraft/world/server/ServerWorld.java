// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.world.server;

import java.util.ArrayList;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SChangeBlockPacket;
import net.minecraft.network.play.server.SDestroyEntitiesPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The server's world. Every player in it tracks every other entity: an entity added is sent to the
 * other players' connections as its spawn packet (and StartTracking posted), an entity removed as a
 * destroy packet; a block changed as a block change.
 */
public class ServerWorld extends World {
    private final MinecraftServer server;

    public ServerWorld(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    /** addEntity(Entity) */
    @Override
    public boolean func_217376_c(Entity entityIn) {
        if (!super.func_217376_c(entityIn)) {
            return false;
        }
        for (PlayerEntity player : new ArrayList<>(this.func_217369_A())) {
            if (player != entityIn && player instanceof ServerPlayerEntity) {
                this.track((ServerPlayerEntity) player, entityIn);
            }
        }
        return true;
    }

    /** The player starts tracking the entity: its client gets the spawn packet, then PlayerEvent.StartTracking. */
    public void track(ServerPlayerEntity player, Entity entity) {
        send(player, spawnPacket(entity));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, entity));
    }

    @Override
    public void removeEntity(Entity entityIn) {
        super.removeEntity(entityIn);
        IPacket<?> destroy = new SDestroyEntitiesPacket(entityIn.func_145782_y());
        for (PlayerEntity player : this.func_217369_A()) {
            send(player, destroy);
        }
    }

    /** setBlockState(BlockPos, BlockState, int flags): the players' clients get the change. */
    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        if (!super.func_180501_a(pos, state, flags)) {
            return false;
        }
        // Sent to every player whatever the flags; Minecraft sends a block change only when flag 2
        // is set, and only to players watching that chunk.
        IPacket<?> change = new SChangeBlockPacket(pos, state);
        for (PlayerEntity player : this.func_217369_A()) {
            send(player, change);
        }
        return true;
    }

    /** What a client gets to make its copy of the entity (the entity's own spawn packet, else Forge's). */
    public static IPacket<?> spawnPacket(Entity entity) {
        IPacket<?> packet = entity.func_213297_N();
        return packet != null ? packet : NetworkHooks.getEntitySpawningPacket(entity);
    }

    private static void send(PlayerEntity player, IPacket<?> packet) {
        if (player instanceof ServerPlayerEntity && ((ServerPlayerEntity) player).field_71135_a != null) {
            ((ServerPlayerEntity) player).field_71135_a.func_147359_a(packet);
        }
    }
}
