// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76421_d = new Effect(EffectType.HARMFUL, 5926017);
    public static final Effect field_76439_r = new Effect(EffectType.BENEFICIAL, 2039713);
}
