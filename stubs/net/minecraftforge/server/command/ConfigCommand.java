// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.server.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;

/** Forge's /config command; nothing of it is used here, so it registers nothing. */
public class ConfigCommand {
    /**
     * Empty here; Forge registers its /config command.
     */
    public static void register(CommandDispatcher<CommandSource> dispatcher) {
    }
}
