// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

public abstract class AbstractClientPlayerEntity extends net.minecraft.entity.player.PlayerEntity {
    private static final ResourceLocation STEVE = new ResourceLocation("textures/entity/steve.png");

    public AbstractClientPlayerEntity(ClientWorld world, BlockPos pos, float yaw, String name) {
        super(world, pos, yaw, name);
    }

    // isSpectator
    @Override
    public boolean func_175149_v() {
        // Always false: the game asks the player's network info whether its game mode is
        // spectator.
        return false;
    }

    // getLocationSkin: no skins are downloaded, every player wears the default one
    public ResourceLocation func_110306_p() {
        return STEVE;
    }
}
