// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.registries;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName = null;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        if (getRegistryName() != null) {
            throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + getRegistryName());
        }
        this.registryName = name;
        return (V) this;
    }

    public final V setRegistryName(String modID, String name) {
        return setRegistryName(new ResourceLocation(modID, name));
    }

    @Nullable
    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
