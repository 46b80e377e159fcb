// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
}
