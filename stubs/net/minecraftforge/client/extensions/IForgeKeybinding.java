// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.client.extensions;

import net.minecraft.client.settings.KeyBinding;

public interface IForgeKeybinding {
    default KeyBinding getKeyBinding() {
        return (KeyBinding) this;
    }
}
