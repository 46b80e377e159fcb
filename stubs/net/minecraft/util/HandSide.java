// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util;

public enum HandSide {
    LEFT,
    RIGHT;
}
