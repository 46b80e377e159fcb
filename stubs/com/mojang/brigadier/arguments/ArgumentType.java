// Small working replacement of Brigadier: only what the mod calls.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Turns one word of the typed line into an argument value. */
public interface ArgumentType<T> {
    /**
     * Parses one whole word; Brigadier's parse reads from a StringReader instead.
     */
    T parse(String word) throws CommandSyntaxException;
}
