/*
 * Keeps per-player values for registered SyncDataTags on a Forge capability and keeps clients up
 * to date. Tags are registered into a singleton, which numbers them. get and set read and write
 * values, and a server-side set marks the entry dirty in the player's DataHolder. At the end of
 * each server player tick the dirty entries are copied out and sent. Joining, starting to track a
 * player and cloning cause full resends or copies. The numbers on the wire must match on both
 * sides, so the client must take the server's mapping through updateMappings before any entry is
 * read.
 */
package ru.galrarex.eh.data.sync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.PacketDistributor;

import ru.galrarex.eh.packets.HandshakeMessages;
import ru.galrarex.eh.packets.PacketHandler;
import ru.galrarex.eh.packets.client.ClientPacketSyncPlayerData;

/**
 * Per-player values under registered SyncDataTags. Each player holds its values in a capability of
 * its own (DataHolder), so they live and die with the entity; saveToFile values are saved with the
 * player in that capability. A value set on the server is sent at the end of the player's tick
 * with ClientPacketSyncPlayerData to the owner's client and to the players tracking the owner.
 * Tags are numbered in registration order; the login handshake replaces the client's numbers with
 * the server's.
 */
public class SyncPlayerData {

    /**
     * Null until the capability is registered and injected. Until then getHolder returns null, so
     * get yields defaults and set does nothing.
     */
    @CapabilityInject(DataHolder.class)
    public static Capability<DataHolder> DATA_HOLDER = null;

    /**
     * Created on first use and shared by the instance methods, the static DataEntry.read and
     * DataHolderStorage.
     */
    private static SyncPlayerData instance;

    /**
     * Insertion-ordered, so getMappings and readNBT walk tags in registration order.
     */
    private final Map<String, SyncDataTag<?>> registeredTags = new LinkedHashMap<>();
    /**
     * tagToId and idToTag are inverses of each other. updateMappings replaces both together so
     * they stay in step.
     */
    private final Map<String, Integer> tagToId = new HashMap<>();
    private final Map<Integer, SyncDataTag<?>> idToTag = new HashMap<>();
    /**
     * After a handshake this stays above every number the server used, so a later registration
     * cannot reuse one.
     */
    private int nextId = 0;

    private SyncPlayerData() {
    }

    public static SyncPlayerData getInstance() {
        if (instance == null) {
            instance = new SyncPlayerData();
        }
        return instance;
    }

    /**
     * Registers the holder capability and the event handlers. Tags may be registered before or
     * after this call.
     */
    public static void init() {
        // DataHolder::new is the default factory for the capability. Each player's own holder
        // comes from Provider.
        CapabilityManager.INSTANCE.register(DataHolder.class, new DataHolderStorage(), DataHolder::new);
        // Registering the instance, not the class, hooks its non-static @SubscribeEvent methods to
        // the bus.
        MinecraftForge.EVENT_BUS.register(getInstance());
    }

    /**
     * Joins the two parts of the id with a colon. Two ResourceLocation objects with equal parts
     * therefore map to the same entry everywhere.
     */
    private static String key(ResourceLocation id) {
        return id.func_110624_b() + ":" + id.func_110623_a();
    }

    /**
     * A tag whose id is already registered is not registered again: the first one keeps the value
     * for both.
     */
    public void registerTag(SyncDataTag<?> tag) {
        // Example: registering a, b, then a again gives a=0 and b=1. The repeat changes no number
        // and does not advance nextId.
        String key = key(tag.getTag());
        if (this.registeredTags.containsKey(key)) {
            return;
        }
        this.registeredTags.put(key, tag);
        int id = this.nextId++;
        this.tagToId.put(key, id);
        this.idToTag.put(id, tag);
    }

    public List<SyncDataTag<?>> getKeys() {
        return new ArrayList<>(this.registeredTags.values());
    }

    @SuppressWarnings("unchecked")
    private <T> SyncDataTag<T> getRegistered(SyncDataTag<T> tag) {
        SyncDataTag<?> registered = this.registeredTags.get(key(tag.getTag()));
        if (registered == null) {
            throw new IllegalArgumentException("SyncDataTag " + key(tag.getTag()) + " is not registered");
        }
        return (SyncDataTag<T>) registered;
    }

    @Nullable
    private static DataHolder getHolder(Entity entity) {
        // Null for a null entity, before injection, or for an entity that lacks the holder.
        if (entity == null || DATA_HOLDER == null) {
            return null;
        }
        return (DataHolder) entity.getCapability(DATA_HOLDER).orElse(null);
    }

    /**
     * An entity without the holder (any entity but a player) gives the tag's default.
     */
    public <T> T get(Entity entity, SyncDataTag<T> tag) {
        SyncDataTag<T> registered = getRegistered(tag);
        DataHolder holder = getHolder(entity);
        if (holder == null) {
            return registered.getDefaultValueSupplier().get();
        }
        return holder.get(registered);
    }

    /**
     * On the server the change is sent at the end of the player's tick; on the client it stays
     * local.
     */
    public <T> void set(PlayerEntity player, SyncDataTag<T> tag, T value) {
        SyncDataTag<T> registered = getRegistered(tag);
        DataHolder holder = getHolder(player);
        if (holder == null) {
            return;
        }
        // server is true only when field_70170_p is non-null and its field_72995_K is false. Only
        // then does holder.set mark the entry for sending, so a null field_70170_p leaves the
        // change local.
        boolean server = player.field_70170_p != null && !player.field_70170_p.field_72995_K;
        holder.set(registered, value, server);
    }

    /**
     * Applies one entry received from the server to the player on this client.
     */
    public void updateClientEntry(PlayerEntity player, DataEntry<?> entry) {
        DataHolder holder = getHolder(player);
        if (holder != null) {
            // The entry's tag is the one found through idToTag. Putting it with false keeps the
            // entry clean, so takeDirty never picks it up on this side.
            holder.put(entry.getTag(), entry.getValue(), false);
        }
    }

    /**
     * The current tag numbers, in registration order, as the handshake sends them.
     */
    public Map<ResourceLocation, Integer> getMappings() {
        Map<ResourceLocation, Integer> mappings = new LinkedHashMap<>();
        // Reads tagToId, so after updateMappings this reports the server's numbers.
        this.registeredTags.forEach((key, tag) -> mappings.put(tag.getTag(), this.tagToId.get(key)));
        return mappings;
    }

    /**
     * Takes the server's tag numbers. Returns false, and changes nothing, when the server has a
     * tag that is not registered here.
     */
    public boolean updateMappings(HandshakeMessages.S2CSyncedPlayerData message) {
        // Builds into new maps first, so an unknown tag can return false before anything changes.
        // Example: the server sends a:0 and c:1, while this side registered a, b and c as 0, 1 and
        // 2. The result is a:0 and c:1, b has no number, and nextId = max(3, 1 + 1) = 3.
        Map<String, Integer> newTagToId = new HashMap<>();
        Map<Integer, SyncDataTag<?>> newIdToTag = new HashMap<>();
        int maxId = -1;
        for (Map.Entry<ResourceLocation, Integer> mapping : message.getKeyMap().entrySet()) {
            String key = key(mapping.getKey());
            SyncDataTag<?> tag = this.registeredTags.get(key);
            if (tag == null) {
                return false;
            }
            int id = mapping.getValue();
            newTagToId.put(key, id);
            newIdToTag.put(id, tag);
            maxId = Math.max(maxId, id);
        }
        this.tagToId.clear();
        this.tagToId.putAll(newTagToId);
        this.idToTag.clear();
        this.idToTag.putAll(newIdToTag);
        this.nextId = Math.max(this.nextId, maxId + 1);
        return true;
    }

    /**
     * Throws for a tag that has no number, such as one the server's mapping left out.
     */
    private int getId(SyncDataTag<?> tag) {
        Integer id = this.tagToId.get(key(tag.getTag()));
        if (id == null) {
            throw new IllegalArgumentException("SyncDataTag " + key(tag.getTag()) + " has no number");
        }
        return id;
    }

    /**
     * Splits one batch into two packets. Entries flagged for the client go to the owner's
     * connection, and entries flagged for all players go to TRACKING_ENTITY, meaning the players
     * tracking this one. An entry with both flags goes into both packets.
     */
    private static void send(ServerPlayerEntity player, List<DataEntry<?>> entries) {
        List<DataEntry<?>> toOwner = new ArrayList<>();
        List<DataEntry<?>> toTracking = new ArrayList<>();
        for (DataEntry<?> entry : entries) {
            if (entry.getTag().isSyncToClient()) toOwner.add(entry);
            if (entry.getTag().isSyncToAllPlayers()) toTracking.add(entry);
        }
        if (!toOwner.isEmpty()) {
            PacketHandler.getPlayChannel().send(PacketDistributor.PLAYER.with(() -> player), new ClientPacketSyncPlayerData(player.func_145782_y(), toOwner));
        }
        if (!toTracking.isEmpty()) {
            PacketHandler.getPlayChannel().send(PacketDistributor.TRACKING_ENTITY.with(() -> player), new ClientPacketSyncPlayerData(player.func_145782_y(), toTracking));
        }
    }

    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof PlayerEntity) {
            // Only players get a Provider, so every other entity has no holder.
            event.addCapability(new ResourceLocation("eh", "sync_player_data"), new Provider());
        }
    }

    /**
     * A joining player's client gets the full set at the end of its first tick.
     */
    @SubscribeEvent
    public void onJoinWorld(EntityJoinWorldEvent event) {
        if (event.getEntity() instanceof ServerPlayerEntity) {
            DataHolder holder = getHolder(event.getEntity());
            if (holder != null) {
                // Sends nothing now; the player's next END-phase tick sends every entry. A holder
                // with no entries stays clean.
                holder.markAllDirty();
            }
        }
    }

    /**
     * A player who starts tracking another player gets that player's full set at once.
     */
    @SubscribeEvent
    public void onStartTracking(PlayerEvent.StartTracking event) {
        if (event.getTarget() instanceof PlayerEntity && event.getPlayer() instanceof ServerPlayerEntity) {
            DataHolder holder = getHolder(event.getTarget());
            if (holder == null) {
                return;
            }
            List<DataEntry<?>> entries = new ArrayList<>();
            for (DataEntry<?> entry : holder.getEntries()) {
                // Copies give the packet its own entry objects. The holder's dirty flags are
                // untouched, so the owner's pending changes still go out at its next tick.
                if (entry.getTag().isSyncToAllPlayers()) entries.add(entry.copy());
            }
            if (!entries.isEmpty()) {
                ServerPlayerEntity tracker = (ServerPlayerEntity) event.getPlayer();
                PacketHandler.getPlayChannel().send(PacketDistributor.PLAYER.with(() -> tracker), new ClientPacketSyncPlayerData(event.getTarget().func_145782_y(), entries));
            }
        }
    }

    /**
     * After a death only the tags without resetOnDeath are kept; any other clone keeps them all.
     */
    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        DataHolder oldHolder = getHolder(event.getOriginal());
        DataHolder newHolder = getHolder(event.getPlayer());
        if (oldHolder == null || newHolder == null) {
            return;
        }
        for (DataEntry<?> entry : oldHolder.getEntries()) {
            if (!event.isWasDeath() || !entry.getTag().isResetOnDeath()) {
                // Passing true marks every copied entry dirty, so the new player entity sends them
                // all at its first tick end. Example: on death with a reset tag a and a kept tag
                // b, only b is copied, and a reads as its default on the new entity.
                newHolder.putEntry(entry.copy(), true);
            }
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase and only server players, so changes made during a player's tick go
        // out together in one send.
        if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayerEntity)) {
            return;
        }
        DataHolder holder = getHolder(event.player);
        // Skips copying when nothing is pending.
        if (holder != null && holder.isDirty()) {
            send((ServerPlayerEntity) event.player, holder.takeDirty());
        }
    }

    /**
     * One tag and its value, as held by a player and as sent in ClientPacketSyncPlayerData.
     */
    public static class DataEntry<T> {
        private final SyncDataTag<T> tag;
        private T value;
        /**
         * Set by putEntry and markAllDirty and cleared by takeDirty. An entry made by the
         * constructor, copies included, starts clean.
         */
        private boolean dirty;

        public DataEntry(SyncDataTag<T> tag, T value) {
            this.tag = tag;
            this.value = value;
        }

        public SyncDataTag<T> getTag() {
            return this.tag;
        }

        public T getValue() {
            return this.value;
        }

        /**
         * The copy holds the same value object. For a CompoundNBT, the copy and the live entry
         * share one compound.
         */
        private DataEntry<T> copy() {
            return new DataEntry<>(this.tag, this.value);
        }

        /**
         * Writes the tag's number (VarInt), then the value with the tag's serializer.
         */
        public void write(PacketBuffer buffer) {
            // Uses this side's number for the tag, so getId throws if the tag has none.
            buffer.func_150787_b(getInstance().getId(this.tag));
            this.tag.getSerializer().write(buffer, this.value);
        }

        public static DataEntry<?> read(PacketBuffer buffer) {
            // Resolved through this side's idToTag, so both sides must agree on numbers. An
            // unknown number throws before the value bytes are read.
            int id = buffer.func_150792_a();
            SyncDataTag<?> tag = getInstance().idToTag.get(id);
            if (tag == null) {
                throw new IllegalArgumentException("No SyncDataTag has the number " + id);
            }
            return readValue(tag, buffer);
        }

        /**
         * A generic helper that captures the wildcard, so the value read is typed with the same T
         * as the tag.
         */
        private static <T> DataEntry<T> readValue(SyncDataTag<T> tag, PacketBuffer buffer) {
            return new DataEntry<>(tag, tag.getSerializer().read(buffer));
        }
    }

    /**
     * The values of one player, keyed by tag id. A tag never set has no entry and reads as its
     * default.
     */
    public static class DataHolder {
        /**
         * Keyed by namespace:path and insertion-ordered, so sends and saves follow the order in
         * which values were first stored.
         */
        private final Map<String, DataEntry<?>> entries = new LinkedHashMap<>();
        /**
         * True when at least one entry may be dirty; putEntry, markAllDirty and takeDirty keep it
         * in step.
         */
        private boolean dirty;

        public DataHolder() {
        }

        @SuppressWarnings("unchecked")
        private <T> T get(SyncDataTag<T> tag) {
            DataEntry<T> entry = (DataEntry<T>) this.entries.get(key(tag.getTag()));
            return entry != null ? entry.value : tag.getDefaultValueSupplier().get();
        }

        /**
         * Marks the entry for sending when the value changed; a compound is always marked, since
         * it may have been changed in place.
         */
        private <T> void set(SyncDataTag<T> tag, T value, boolean markDirty) {
            T old = get(tag);
            // Returns early only if the value equals the current one, is not a compound, and an
            // entry already exists. Example: for an INTEGER tag with default 0, a first set of 0
            // stores the entry, a second set of 0 returns here, and a set of 5 stores again.
            if (Objects.equals(old, value) && !(value instanceof CompoundNBT) && this.entries.containsKey(key(tag.getTag()))) {
                return;
            }
            // Replaces the old entry with a new DataEntry rather than changing it in place.
            put(tag, value, markDirty);
        }

        @SuppressWarnings("unchecked")
        private <T> void put(SyncDataTag<T> tag, Object value, boolean markDirty) {
            putEntry(new DataEntry<>(tag, (T) value), markDirty);
        }

        private void putEntry(DataEntry<?> entry, boolean markDirty) {
            // The |= keeps the holder dirty when a clean entry is put while another entry is still
            // pending.
            entry.dirty = markDirty;
            this.entries.put(key(entry.getTag().getTag()), entry);
            this.dirty |= markDirty;
        }

        private List<DataEntry<?>> getEntries() {
            return new ArrayList<>(this.entries.values());
        }

        private boolean isDirty() {
            return this.dirty;
        }

        private void markAllDirty() {
            this.entries.values().forEach(entry -> entry.dirty = true);
            // With no entries the holder stays clean, so a player with nothing set sends nothing.
            this.dirty = !this.entries.isEmpty();
        }

        /**
         * Copies of the entries changed since the last call, which are then clean.
         */
        private List<DataEntry<?>> takeDirty() {
            List<DataEntry<?>> list = new ArrayList<>();
            for (DataEntry<?> entry : this.entries.values()) {
                if (entry.dirty) {
                    list.add(entry.copy());
                    entry.dirty = false;
                }
            }
            // Every dirty entry was cleaned in the loop, so the holder flag can be reset
            // unconditionally.
            this.dirty = false;
            return list;
        }
    }

    /**
     * Saves the saveToFile values under their tag ids and reads them back.
     */
    public static class DataHolderStorage implements Capability.IStorage<DataHolder> {

        @Override
        public INBT writeNBT(Capability<DataHolder> capability, DataHolder instance, Direction side) {
            CompoundNBT nbt = new CompoundNBT();
            // Only saveToFile entries that exist are written. Unset tags are not saved and read
            // back as their defaults.
            for (DataEntry<?> entry : instance.getEntries()) {
                if (entry.getTag().isSaveToFile()) {
                    nbt.func_218657_a(key(entry.getTag().getTag()), writeValue(entry));
                }
            }
            return nbt;
        }

        private static <T> INBT writeValue(DataEntry<T> entry) {
            return entry.getTag().getSerializer().write(entry.getValue());
        }

        @Override
        public void readNBT(Capability<DataHolder> capability, DataHolder instance, Direction side, INBT nbt) {
            CompoundNBT tag = (CompoundNBT) nbt;
            // Walks the registered tags, not the saved keys, so saved keys of tags no longer
            // registered are ignored. Loaded values are marked dirty, so they reach clients at the
            // next tick end.
            for (SyncDataTag<?> registered : getInstance().registeredTags.values()) {
                String key = key(registered.getTag());
                if (registered.isSaveToFile() && tag.func_74764_b(key)) {
                    instance.put(registered, registered.getSerializer().read(tag.func_74781_a(key)), true);
                }
            }
        }
    }

    /**
     * One DataHolder per player entity. The LazyOptional hands out that same holder for
     * DATA_HOLDER and an empty optional for every other capability.
     */
    private static class Provider implements ICapabilitySerializable<INBT> {
        private final DataHolder holder = new DataHolder();
        private final LazyOptional optional = LazyOptional.of(() -> this.holder);

        @Override
        public @Nonnull LazyOptional getCapability(@Nonnull Capability cap, @Nullable Direction side) {
            if (cap == DATA_HOLDER) {
                return this.optional.cast();
            }
            return LazyOptional.empty();
        }

        @Override
        public INBT serializeNBT() {
            // Saving and loading go through the storage registered with the capability,
            // DataHolderStorage, with no side.
            return DATA_HOLDER.writeNBT(this.holder, null);
        }

        @Override
        public void deserializeNBT(INBT nbt) {
            DATA_HOLDER.readNBT(this.holder, null, nbt);
        }
    }
}
