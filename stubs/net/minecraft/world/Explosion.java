// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion {
    private final World world;
    private final Entity exploder;
    private final double x;
    private final double y;
    private final double z;
    private final float size;
    private final boolean causesFire;
    private final Explosion.Mode mode;

    public Explosion(World worldIn, Entity exploderIn, double xIn, double yIn, double zIn, float sizeIn, boolean causesFireIn, Explosion.Mode modeIn) {
        this.world = worldIn;
        this.exploder = exploderIn;
        this.x = xIn;
        this.y = yIn;
        this.z = zIn;
        this.size = sizeIn;
        this.causesFire = causesFireIn;
        this.mode = modeIn;
    }

    public enum Mode {
        NONE,
        BREAK,
        DESTROY;
    }
}
