// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity;

/**
 * The game's enum has more constants, each with spawn limits and flags.
 */
public enum EntityClassification {
    MONSTER,
    CREATURE,
    WATER_AMBIENT,
    MISC;
}
