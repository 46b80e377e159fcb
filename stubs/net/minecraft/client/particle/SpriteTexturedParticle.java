// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

public abstract class SpriteTexturedParticle extends TexturedParticle {
    protected IAnimatedSprite field_217569_E; // sprite (here: the sprite set it was picked from)

    protected SpriteTexturedParticle(ClientWorld world, double x, double y, double z) {
        super(world, x, y, z);
    }

    protected SpriteTexturedParticle(ClientWorld world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
    }

    // selectSpriteRandomly
    protected void func_217568_a(IAnimatedSprite sprite) {
        this.field_217569_E = sprite;
    }
}
