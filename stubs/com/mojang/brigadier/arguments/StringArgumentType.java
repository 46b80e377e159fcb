// Small working replacement of Brigadier: only what the mod calls.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
    private StringArgumentType() {
    }

    /** A single word: letters, digits and _ - . + */
    public static StringArgumentType word() {
        return new StringArgumentType();
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }

    @Override
    public String parse(String word) throws CommandSyntaxException {
        for (int i = 0; i < word.length(); i++) {
            char c = word.charAt(i);
            boolean allowed = c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z'
                    || c == '_' || c == '-' || c == '.' || c == '+';
            // Any other character throws here; Brigadier stops reading at it and fails afterwards
            // on the text left over.
            if (!allowed) {
                throw new CommandSyntaxException("Invalid word: " + word);
            }
        }
        return word;
    }
}
