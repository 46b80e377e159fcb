// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.potion;

public class Effects {
    /** SLOWNESS */
    public static final Effect field_76421_d = Effect.register(2, "slowness", new Effect(EffectType.HARMFUL, 5926017));
    /** NIGHT_VISION */
    public static final Effect field_76439_r = Effect.register(16, "night_vision", new Effect(EffectType.BENEFICIAL, 2039713));
}
