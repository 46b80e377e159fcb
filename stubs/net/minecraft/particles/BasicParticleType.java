// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
    public BasicParticleType(boolean alwaysShow) {
        super(alwaysShow);
    }

    @Override
    public BasicParticleType func_197554_b() {
        return this;
    }
}
