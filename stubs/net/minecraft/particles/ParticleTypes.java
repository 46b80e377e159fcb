// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.particles;

public class ParticleTypes {
    /** BUBBLE */
    public static final BasicParticleType field_197612_e = register("bubble", false);
    /** EXPLOSION */
    public static final BasicParticleType field_197627_t = register("explosion", true);
    /** SMOKE */
    public static final BasicParticleType field_197601_L = register("smoke", false);

    /**
     * Only names the type, while the game also adds it to the particle registry.
     */
    private static BasicParticleType register(String key, boolean alwaysShow) {
        BasicParticleType type = new BasicParticleType(alwaysShow);
        type.setRegistryName("minecraft", key);
        return type;
    }
}
