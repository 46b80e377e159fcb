// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.BlockPos;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
    protected final Minecraft field_71159_c; // mc

    public ClientPlayerEntity(Minecraft mc, ClientWorld world, BlockPos pos, float yaw, String name) {
        super(world, pos, yaw, name);
        this.field_71159_c = mc;
    }
}
