// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    private static final List<KeyBinding> KEY_BINDINGS = new ArrayList<>();

    public static synchronized void registerKeyBinding(KeyBinding key) {
        // The key is only listed here; Forge also appends it to the game options' key bindings.
        KEY_BINDINGS.add(key);
    }

    /** The registered key bindings, in registration order (read by the host's input). */
    public static List<KeyBinding> getKeyBindings() {
        return Collections.unmodifiableList(KEY_BINDINGS);
    }
}
