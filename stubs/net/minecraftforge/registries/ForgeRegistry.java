// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/** Entries by name, in registration order; an entry's numeric id is its place in that order. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<V> superType;
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    private final List<V> byId = new ArrayList<>();

    public ForgeRegistry(ResourceLocation name, Class<V> superType) {
        this.name = name;
        this.superType = superType;
    }

    public void register(ResourceLocation key, V value) {
        if (byName.containsKey(key)) {
            throw new IllegalArgumentException("The name " + key + " has been registered twice, for " + byName.get(key) + " and " + value + ".");
        }
        if (keys.containsKey(value)) {
            throw new IllegalArgumentException("The object " + value + " has been registered twice, using the names " + keys.get(value) + " and " + key + ".");
        }
        byName.put(key, value);
        keys.put(value, key);
        byId.add(value);
    }

    public ResourceLocation getRegistryName() {
        return name;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return byName.containsKey(key);
    }

    @Override
    @Nullable
    public V getValue(ResourceLocation key) {
        return byName.get(key);
    }

    @Override
    @Nullable
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableList(byId);
    }

    /** @return the numeric id of the value, -1 when it is not registered */
    public int getID(V value) {
        // Ids here are positions in registration order, whereas Forge picks free ids from the
        // registry's id range and can remap them to match a server.
        return keys.containsKey(value) ? byId.indexOf(value) : -1;
    }

    @Nullable
    public V getValue(int id) {
        return id >= 0 && id < byId.size() ? byId.get(id) : null;
    }
}
