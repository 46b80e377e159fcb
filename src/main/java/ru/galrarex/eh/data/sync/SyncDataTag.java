/*
 * Describes one synced per-player value, created through its Builder: builder(serializer), then
 * id, defaultValueSupplier and the optional flags, then build. Only the two sync flags can change
 * after build. SyncPlayerData reads those flags when it decides which clients receive an entry.
 * SyncPlayerData looks tags up by the text of their id, so two tag objects with equal ids act as
 * one tag.
 */
package ru.galrarex.eh.data.sync;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;

/**
 * One synced per-player value: its id, how it is written (serializer), its default, whether it is
 * saved with the player (saveToFile) and whether a death brings it back to the default
 * (resetOnDeath). Values themselves are kept per player by SyncPlayerData.
 */
public class SyncDataTag<T> {

    /**
     * SyncPlayerData keys all its maps by namespace:path of this id.
     */
    private final ResourceLocation tag;
    private final IDataSerializer<T> serializer;
    /**
     * A supplier, not a value: it is called again every time an unset value is read or a missing
     * entry is needed.
     */
    private final Supplier<T> defaultValueSupplier;
    private final boolean saveToFile;
    private final boolean resetOnDeath;
    /**
     * Both flags start true and nothing shown here sets them false. A built tag is therefore sent
     * both to its owner and to the players tracking the owner.
     */
    private boolean syncToClient = true;
    private boolean syncToAllPlayers = true;

    private SyncDataTag(ResourceLocation tag, IDataSerializer<T> serializer, Supplier<T> defaultValueSupplier, boolean saveToFile, boolean resetOnDeath) {
        this.tag = tag;
        this.serializer = serializer;
        this.defaultValueSupplier = defaultValueSupplier;
        this.saveToFile = saveToFile;
        this.resetOnDeath = resetOnDeath;
    }

    /**
     * The serializer is fixed here; the other settings come from chained calls before build.
     */
    public static <T> Builder<T> builder(IDataSerializer<T> serializer) {
        return new Builder<>(serializer);
    }

    public ResourceLocation getTag() {
        return this.tag;
    }

    public IDataSerializer<T> getSerializer() {
        return this.serializer;
    }

    public Supplier<T> getDefaultValueSupplier() {
        return this.defaultValueSupplier;
    }

    public boolean isSaveToFile() {
        return this.saveToFile;
    }

    public boolean isResetOnDeath() {
        return this.resetOnDeath;
    }

    /**
     * Marks the tag for syncing to the client of the player that owns the value.
     */
    public SyncDataTag<T> shouldSyncToClient() {
        this.syncToClient = true;
        return this;
    }

    /**
     * Marks the tag for syncing to every player that tracks the owner.
     */
    public SyncDataTag<T> shouldSyncToAllPlayers() {
        this.syncToAllPlayers = true;
        return this;
    }

    public boolean isSyncToClient() {
        return this.syncToClient;
    }

    public boolean isSyncToAllPlayers() {
        return this.syncToAllPlayers;
    }

    public static class Builder<T> {
        private final IDataSerializer<T> serializer;
        private ResourceLocation id;
        private Supplier<T> defaultValueSupplier;
        private boolean saveToFile;
        private boolean resetOnDeath;

        private Builder(IDataSerializer<T> serializer) {
            this.serializer = serializer;
        }

        public Builder<T> id(ResourceLocation id) {
            this.id = id;
            return this;
        }

        public Builder<T> defaultValueSupplier(Supplier<T> defaultValueSupplier) {
            this.defaultValueSupplier = defaultValueSupplier;
            return this;
        }

        /**
         * saveToFile and resetOnDeath can only be switched on. A builder that never calls them
         * gives false for both.
         */
        public Builder<T> saveToFile() {
            this.saveToFile = true;
            return this;
        }

        public Builder<T> resetOnDeath() {
            this.resetOnDeath = true;
            return this;
        }

        /**
         * An id, a serializer and a default are required.
         */
        public SyncDataTag<T> build() {
            // Checking here makes a missing part fail at build time rather than at the first get,
            // sync or save.
            if (this.serializer == null || this.id == null || this.defaultValueSupplier == null) {
                throw new IllegalStateException("SyncDataTag needs a serializer, an id and a default value supplier");
            }
            return new SyncDataTag<>(this.id, this.serializer, this.defaultValueSupplier, this.saveToFile, this.resetOnDeath);
        }
    }
}
