// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.particle;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;

/** Keeps the registered factories; no particle is drawn. */
public class ParticleManager {
    private final Map<ParticleType<?>, IParticleFactory<?>> field_178932_g = new HashMap<>(); // factories

    // registerFactory
    public <T extends IParticleData> void func_215234_a(ParticleType<T> particleTypeIn, ParticleManager.IParticleMetaFactory<T> particleMetaFactoryIn) {
        // Holds no textures, unlike the host's set, filled from the particle's texture list.
        IAnimatedSprite sprite = new IAnimatedSprite() { };
        this.field_178932_g.put(particleTypeIn, particleMetaFactoryIn.create(sprite));
    }

    public interface IParticleMetaFactory<T extends IParticleData> {
        IParticleFactory<T> create(IAnimatedSprite sprite);
    }
}
