// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

public abstract class Particle {
    protected final ClientWorld field_187122_b; // world
    protected double field_187126_f; // posX
    protected double field_187127_g; // posY
    protected double field_187128_h; // posZ
    protected double field_187129_i; // motionX
    protected double field_187130_j; // motionY
    protected double field_187131_k; // motionZ

    protected Particle(ClientWorld world, double posXIn, double posYIn, double posZIn) {
        this.field_187122_b = world;
        this.field_187126_f = posXIn;
        this.field_187127_g = posYIn;
        this.field_187128_h = posZIn;
    }

    public Particle(ClientWorld worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        this(worldIn, xCoordIn, yCoordIn, zCoordIn);
        // Kept as given; the host's constructor randomises and rescales these speeds.
        this.field_187129_i = xSpeedIn;
        this.field_187130_j = ySpeedIn;
        this.field_187131_k = zSpeedIn;
    }

    // getRenderType
    public abstract IParticleRenderType func_217558_b();
}
