// Small working replacement of Brigadier: only what the mod calls.
package com.mojang.brigadier.exceptions;

/** A typed command line that does not parse, names no command, or may not be run by its source. */
public class CommandSyntaxException extends Exception {
    /**
     * Brigadier's exception is built from an exception type and a Message, not a plain string.
     */
    public CommandSyntaxException(String message) {
        super(message);
    }
}
