// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.util.text.StringTextComponent;

/** The server's command manager: its dispatcher (filled by RegisterCommandsEvent) and the node builders. */
public class Commands {
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

    /** getDispatcher() */
    public CommandDispatcher<CommandSource> func_197054_a() {
        return this.dispatcher;
    }

    /**
     * handleCommand(CommandSource, String): runs a typed line (with or without its slash); a line
     * that does not parse sends its message back to the source as an error, as the game shows it.
     */
    public int func_197059_a(CommandSource source, String command) {
        try {
            return this.dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            source.func_197021_a(new StringTextComponent(e.getMessage()));
            return 0;
        }
    }

    /** literal(String) */
    public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    /** argument(String, ArgumentType) */
    public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }
}
