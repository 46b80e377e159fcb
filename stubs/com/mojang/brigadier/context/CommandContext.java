// Small working replacement of Brigadier: only what the mod calls.
package com.mojang.brigadier.context;

import java.util.Collections;
import java.util.Map;

/** The source that runs a command, the typed line and the parsed arguments by name. */
public class CommandContext<S> {
    private final S source;
    private final String input;
    private final Map<String, Object> arguments;

    public CommandContext(S source, String input, Map<String, Object> arguments) {
        this.source = source;
        this.input = input;
        this.arguments = Collections.unmodifiableMap(arguments);
    }

    public S getSource() {
        return this.source;
    }

    public <V> V getArgument(String name, Class<V> clazz) {
        Object value = this.arguments.get(name);
        if (value == null) {
            throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        }
        // A primitive class such as int.class always throws here; Brigadier maps it to its wrapper
        // first and returns the value.
        if (!clazz.isInstance(value)) {
            throw new IllegalArgumentException("Argument '" + name + "' is defined as " + value.getClass().getSimpleName()
                    + ", not " + clazz.getSimpleName());
        }
        return clazz.cast(value);
    }
}
