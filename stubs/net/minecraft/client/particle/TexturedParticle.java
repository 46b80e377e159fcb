// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

public abstract class TexturedParticle extends Particle {
    /**
     * Unlike the host's, this sets no random particle scale.
     */
    protected TexturedParticle(ClientWorld worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    protected TexturedParticle(ClientWorld worldIn, double x, double y, double z, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        super(worldIn, x, y, z, xSpeedIn, ySpeedIn, zSpeedIn);
    }
}
