// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.item;

/**
 * Only two constants here; the game's UseAction also has EAT, DRINK, BLOCK, BOW and CROSSBOW.
 */
public enum UseAction {
    NONE,
    SPEAR;
}
