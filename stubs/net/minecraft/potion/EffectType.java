// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.potion;

public enum EffectType {
    BENEFICIAL,
    HARMFUL;
}
