/*
 * Creates the heal_spray particle. Factory keeps the sprite set it was built with and makes a new
 * SprayParticle for each spawn call, passing the world, position and speed straight to the
 * SpriteTexturedParticle constructor. Apart from the sprite set and the render type, every
 * particle setting is left as the superclass sets it.
 */
package ru.galrarex.eh.client.particles;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The heal_spray particle: one sprite picked at random from its sprite set, drifting with the
 * speed it was spawned with.
 */
@OnlyIn(Dist.CLIENT)
public class SprayParticle extends SpriteTexturedParticle {

    protected SprayParticle(ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, IAnimatedSprite sprites) {
        super(world, x, y, z, xSpeed, ySpeed, zSpeed);
        // The sprite set goes in right after the superclass has set position and speed; all
        // particles from one Factory share the same set.
        this.func_217568_a(sprites);
    }

    @Override
    public IParticleRenderType func_217558_b() {
        // Every instance returns the same render type, whatever its position or speed.
        return IParticleRenderType.field_217603_c;
    }

    /**
     * Built by the particle manager with the sprite set loaded for heal_spray.
     */
    public static class Factory implements IParticleFactory<BasicParticleType> {

        /**
         * Set once and never replaced, so each spawn reads the sprite set this Factory was
         * constructed with.
         */
        private final IAnimatedSprite sprites;

        public Factory(IAnimatedSprite sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle func_199234_a(BasicParticleType type, ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // type is not read; the particle depends only on the world, position, speed and the
            // stored sprites.
            return new SprayParticle(world, x, y, z, xSpeed, ySpeed, zSpeed, sprites);
        }
    }
}
