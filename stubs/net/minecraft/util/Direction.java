// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
