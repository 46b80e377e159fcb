// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.particles;

public interface IParticleData {
    /** getType() */
    ParticleType<?> func_197554_b();
}
