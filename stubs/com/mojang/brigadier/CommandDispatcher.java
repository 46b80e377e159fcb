// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package com.mojang.brigadier;

public class CommandDispatcher<S> {
}
