// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
}
