// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.potion;

public class Effect {
    private final EffectType type;
    private final int liquidColor;

    protected Effect(EffectType typeIn, int liquidColorIn) {
        this.type = typeIn;
        this.liquidColor = liquidColorIn;
    }
}
