// Small working replacement of Brigadier: only what the mod calls.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

/**
 * The command tree. A typed line (without the leading slash) is split into words at spaces;
 * each word must match a literal child or parse as an argument child of the node before, among
 * the children the source may use; the last node's command runs.
 */
public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    /** Adds a top-level literal (merged with one of the same name already there). */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        this.root.addChild(node);
        return node;
    }

    /** Parses the line and runs the matching command; returns its result. */
    public int execute(String input, S source) throws CommandSyntaxException {
        // The leading slash is dropped here; Brigadier's own execute does not strip it.
        String line = input.startsWith("/") ? input.substring(1) : input;
        // Arguments are whole space-separated words here; Brigadier reads them from a
        // StringReader, so one argument there may span spaces or quotes.
        String[] words = line.trim().isEmpty() ? new String[0] : line.trim().split(" +");
        if (words.length == 0) {
            throw new CommandSyntaxException("Unknown command");
        }
        Failure failure = new Failure();
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = this.match(this.root, words, 0, source, arguments, failure);
        if (node == null) {
            throw new CommandSyntaxException(failure.describe(words));
        }
        return node.getCommand().run(new CommandContext<>(source, line, arguments));
    }

    /** The node reached by words[index..] from node that has a command, or null (the reason goes to failure). */
    private CommandNode<S> match(CommandNode<S> node, String[] words, int index, S source, Map<String, Object> arguments,
            Failure failure) {
        if (index == words.length) {
            if (node.getCommand() != null) {
                return node;
            }
            failure.record(index, "Unknown or incomplete command");
            return null;
        }
        String word = words[index];
        // literals first, then arguments, each in the order added
        for (CommandNode<S> child : node.getChildren()) {
            if (child instanceof LiteralCommandNode && child.getName().equals(word) && child.canUse(source)) {
                CommandNode<S> found = this.match(child, words, index + 1, source, arguments, failure);
                if (found != null) {
                    return found;
                }
            }
        }
        // Argument children are still tried after a matching literal's branch fails; Brigadier
        // tries only the literal whenever its name matches the word.
        for (CommandNode<S> child : node.getChildren()) {
            if (child instanceof ArgumentCommandNode && child.canUse(source)) {
                Object value;
                try {
                    value = ((ArgumentCommandNode<S, ?>) child).getType().parse(word);
                } catch (CommandSyntaxException e) {
                    failure.record(index, e.getMessage());
                    continue;
                }
                Map<String, Object> withValue = new HashMap<>(arguments);
                withValue.put(child.getName(), value);
                CommandNode<S> found = this.match(child, words, index + 1, source, withValue, failure);
                if (found != null) {
                    arguments.putAll(withValue);
                    return found;
                }
            }
        }
        failure.record(index, index == 0 ? "Unknown command" : "Incorrect argument for command");
        return null;
    }

    /** The failure at the furthest word. */
    private static final class Failure {
        private int index = -1;
        private String message = "Unknown command";

        void record(int at, String why) {
            if (at > this.index) {
                this.index = at;
                this.message = why;
            }
        }

        String describe(String[] words) {
            StringBuilder seen = new StringBuilder();
            for (int i = 0; i < Math.min(this.index, words.length); i++) {
                seen.append(words[i]).append(' ');
            }
            String at = this.index < words.length ? words[this.index] : "";
            return this.message + " at position " + seen.length() + ": " + seen + at + "<--[HERE]";
        }
    }
}
