// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound {
    // getSoundLocation
    ResourceLocation func_147650_b();
}
