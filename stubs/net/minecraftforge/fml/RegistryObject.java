// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.fml;

import java.util.Objects;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

/** A name in a registry, filled when the registry event has registered the value. */
public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    @Nullable
    private T value;

    public static <T, U extends T> RegistryObject<U> of(final ResourceLocation name, IForgeRegistry<T> registry) {
        // The registry is ignored here, so the value stays null until updateReference is called;
        // Forge looks the value up at once and follows later registry changes itself.
        return new RegistryObject<>(name);
    }

    private RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    @Override
    public T get() {
        T ret = this.value;
        Objects.requireNonNull(ret, () -> "Registry Object not present: " + this.name);
        return ret;
    }

    @SuppressWarnings("unchecked")
    public void updateReference(IForgeRegistry<? extends T> registry) {
        this.value = registry.containsKey(this.name) ? (T) registry.getValue(this.name) : null;
    }

    public ResourceLocation getId() {
        return this.name;
    }
}
