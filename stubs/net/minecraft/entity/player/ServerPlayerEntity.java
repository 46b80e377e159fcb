// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayNetHandler field_71135_a;

    public ServerPlayerEntity(World worldIn, BlockPos pos, float yaw, String name) {
        super(worldIn, pos, yaw, name);
    }

    @Override
    public boolean func_175149_v() {
        return false;
    }
}
