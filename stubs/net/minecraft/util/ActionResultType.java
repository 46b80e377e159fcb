// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS,
    CONSUME,
    PASS,
    FAIL;
}
