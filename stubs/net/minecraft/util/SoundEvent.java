// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation name) {
        this.name = name;
    }

    /** getName() */
    public ResourceLocation func_187503_a() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name.toString();
    }
}
