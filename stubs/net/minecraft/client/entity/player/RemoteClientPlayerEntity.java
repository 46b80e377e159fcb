// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.BlockPos;

/** Another player as the client sees it (a name instead of a GameProfile). */
public class RemoteClientPlayerEntity extends AbstractClientPlayerEntity {
    public RemoteClientPlayerEntity(ClientWorld world, String name) {
        // Always starts at the origin facing yaw 0.
        super(world, BlockPos.field_177992_a, 0.0F, name);
    }
}
