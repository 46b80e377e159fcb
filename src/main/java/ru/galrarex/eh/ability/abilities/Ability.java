/*
 * Keeps per-player ability state in twelve synced tags and runs it as a tick-driven state machine
 * chosen by the ability's type. The constructor builds each tag with an id of "eh:" plus the
 * ability name plus a suffix. registerTags hands the tags to the shared SyncPlayerData instance,
 * and every getter and setter reads or writes through that instance for one player. Each update,
 * onUpdate advances the counters while the ACTIVE tag is true and calls the start hook at the
 * first tick. When a limit is reached, or while the ability is inactive, resetTicks clears the
 * state and then calls the reset and end hooks.
 */
package ru.galrarex.eh.ability.abilities;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.EHAbility;
import ru.galrarex.eh.data.ability.AbilityCAP;
import ru.galrarex.eh.data.ability.IAbility;
import ru.galrarex.eh.data.sync.Serializers;
import ru.galrarex.eh.data.sync.SyncDataTag;
import ru.galrarex.eh.data.sync.SyncPlayerData;

public abstract class Ability extends EHAbility {

    /**
     * Each field holds only a tag key; the values are stored per player in SyncPlayerData, so one
     * Ability instance serves every player.
     */
    private SyncDataTag<Boolean> ACTIVE;
    private SyncDataTag<Integer> ATTRIBUTE_COST;
    private SyncDataTag<Integer> PREV_TICK;
    private SyncDataTag<Integer> CURRENT_TICK;
    private SyncDataTag<Integer> MAX_TICKS;
    private SyncDataTag<Integer> COOLDOWN;
    private SyncDataTag<Integer> MAX_COOLDOWN;

    private SyncDataTag<Integer> RELOAD;
    private SyncDataTag<Integer> MAX_RELOAD;

    private SyncDataTag<Float> DAMAGE;
    private SyncDataTag<Double> RANGE;
    private SyncDataTag<Double> DISTANCE;

    /**
     * Tag ids depend only on the name, so two abilities built with the same name produce identical
     * ids. Every default is false or zero.
     */
    public Ability(String name) {
        super(name);

        ACTIVE = SyncDataTag.builder(Serializers.BOOLEAN)
                .id(new ResourceLocation("eh", name + "_status"))
                .defaultValueSupplier(() -> false)
                .build();

        ATTRIBUTE_COST = SyncDataTag.builder(Serializers.INTEGER)
                .id(new ResourceLocation("eh", name + "_attribute_cost"))
                .defaultValueSupplier(() -> 0)
                .build();

        PREV_TICK = SyncDataTag.builder(Serializers.INTEGER)
                .id(new ResourceLocation("eh", name + "_prev_tick"))
                .defaultValueSupplier(() -> 0)
                .build();

        CURRENT_TICK = SyncDataTag.builder(Serializers.INTEGER)
                .id(new ResourceLocation("eh", name + "_current_tick"))
                .defaultValueSupplier(() -> 0)
                .build();

        MAX_TICKS = SyncDataTag.builder(Serializers.INTEGER)
                .id(new ResourceLocation("eh", name + "_max_ticks"))
                .defaultValueSupplier(() -> 0)
                .build();

        COOLDOWN = SyncDataTag.builder(Serializers.INTEGER)
                .id(new ResourceLocation("eh", name + "_cooldown"))
                .defaultValueSupplier(() -> 0)
                .build();

        MAX_COOLDOWN = SyncDataTag.builder(Serializers.INTEGER)
                .id(new ResourceLocation("eh", name + "_max_cooldown"))
                .defaultValueSupplier(() -> 0)
                .build();

        RELOAD = SyncDataTag.builder(Serializers.INTEGER)
                .id(new ResourceLocation("eh", name + "_reload"))
                .defaultValueSupplier(() -> 0)
                .build();

        MAX_RELOAD = SyncDataTag.builder(Serializers.INTEGER)
                .id(new ResourceLocation("eh", name + "_max_reload"))
                .defaultValueSupplier(() -> 0)
                .build();

        DAMAGE = SyncDataTag.builder(Serializers.FLOAT)
                .id(new ResourceLocation("eh", name + "_damage"))
                .defaultValueSupplier(() -> 0F)
                .build();

        RANGE = SyncDataTag.builder(Serializers.DOUBLE)
                .id(new ResourceLocation("eh", name + "_range"))
                .defaultValueSupplier(() -> 0D)
                .build();

        DISTANCE = SyncDataTag.builder(Serializers.DOUBLE)
                .id(new ResourceLocation("eh", name + "_distance"))
                .defaultValueSupplier(() -> 0D)
                .build();
    }

    /**
     * All twelve tags are registered here. The constructor does not call this, so each instance
     * needs it called separately.
     */
    public void registerTags() {
        SyncPlayerData.getInstance().registerTag(ACTIVE);
        SyncPlayerData.getInstance().registerTag(ATTRIBUTE_COST);
        SyncPlayerData.getInstance().registerTag(PREV_TICK);
        SyncPlayerData.getInstance().registerTag(CURRENT_TICK);
        SyncPlayerData.getInstance().registerTag(MAX_TICKS);
        SyncPlayerData.getInstance().registerTag(COOLDOWN);
        SyncPlayerData.getInstance().registerTag(MAX_COOLDOWN);
        SyncPlayerData.getInstance().registerTag(DAMAGE);
        SyncPlayerData.getInstance().registerTag(RANGE);
        SyncPlayerData.getInstance().registerTag(DISTANCE);
        SyncPlayerData.getInstance().registerTag(RELOAD);
        SyncPlayerData.getInstance().registerTag(MAX_RELOAD);
    }

    /**
     * Only ACTIVE receives these two calls; no other tag in this class does.
     */
    public void syncActive() {
        ACTIVE.shouldSyncToClient();
        ACTIVE.shouldSyncToAllPlayers();
    }

    /**
     * This accessor, like the others, casts the entity to PlayerEntity, so passing a non-player
     * LivingEntity throws ClassCastException.
     */
    public boolean isActive(LivingEntity entity) {
        return SyncPlayerData.getInstance().get((PlayerEntity) entity, ACTIVE);
    }

    public void setActive(LivingEntity entity, boolean active) {
        SyncPlayerData.getInstance().set((PlayerEntity) entity, ACTIVE, active);
    }

    public int getAttributeCost(LivingEntity entity) {
        return SyncPlayerData.getInstance().get((PlayerEntity) entity, ATTRIBUTE_COST);
    }

    public void setAttributeCost(LivingEntity entity, int attributeCost) {
        SyncPlayerData.getInstance().set((PlayerEntity) entity, ATTRIBUTE_COST, attributeCost);
    }

    public int getReload(LivingEntity entity) {
        return SyncPlayerData.getInstance().get((PlayerEntity) entity, RELOAD);
    }

    public void setReload(LivingEntity entity, int reload) {
        SyncPlayerData.getInstance().set((PlayerEntity) entity, RELOAD, reload);
    }

    public int getMaxReload(LivingEntity entity) {
        return SyncPlayerData.getInstance().get((PlayerEntity) entity, MAX_RELOAD);
    }

    public void setMaxReload(LivingEntity entity, int maxReload) {
        SyncPlayerData.getInstance().set((PlayerEntity) entity, MAX_RELOAD, maxReload);
    }

    /**
     * This pair uses the capability's data manager under the key name + "_attributeDefault"
     * instead of a sync tag. The getter returns 0 when the entity has no AbilityCAP.ABILITY
     * capability.
     */
    @Deprecated
    public int getAttributeDefault(LivingEntity entity) {
        return entity.getCapability(AbilityCAP.ABILITY).map((IAbility cap) -> cap.getDataManager().getInt(getName() + "_attributeDefault")).orElse(0);
    }

    @Deprecated
    public void setAttributeDefault(LivingEntity entity, int attributeDefault, boolean notify) {
        // Nothing is written when the capability is absent; notify is passed straight to the data
        // manager.
        entity.getCapability(AbilityCAP.ABILITY).ifPresent((IAbility cap) -> cap.getDataManager().set(getName() + "_attributeDefault", attributeDefault, notify));
    }

    public int getPrevTick(LivingEntity entity) {
        return SyncPlayerData.getInstance().get((PlayerEntity) entity, PREV_TICK);
    }

    public void setPrevTick(LivingEntity entity, int prevTick) {
        SyncPlayerData.getInstance().set((PlayerEntity) entity, PREV_TICK, prevTick);
    }

    public int getCurrentTick(LivingEntity entity) {
        return SyncPlayerData.getInstance().get((PlayerEntity) entity, CURRENT_TICK);
    }

    public void setCurrentTick(LivingEntity entity, int currentTick) {
        SyncPlayerData.getInstance().set((PlayerEntity) entity, CURRENT_TICK, currentTick);
    }

    public int getMaxTicks(LivingEntity entity) {
        return SyncPlayerData.getInstance().get((PlayerEntity) entity, MAX_TICKS);
    }

    public void setMaxTicks(LivingEntity entity, int maxTick) {
        SyncPlayerData.getInstance().set((PlayerEntity) entity, MAX_TICKS, maxTick);
    }

    public int getCooldown(LivingEntity entity) {
        return SyncPlayerData.getInstance().get(entity, COOLDOWN);
    }

    public void setCooldown(LivingEntity entity, int cooldown) {
        SyncPlayerData.getInstance().set((PlayerEntity) entity, COOLDOWN, cooldown);
    }

    public int getMaxCooldown(LivingEntity entity) {
        return SyncPlayerData.getInstance().get((PlayerEntity) entity, MAX_COOLDOWN);
    }

    public void setMaxCooldown(LivingEntity entity, int maxCooldown) {
        SyncPlayerData.getInstance().set((PlayerEntity) entity, MAX_COOLDOWN, maxCooldown);
    }

    public float getDamage(LivingEntity entity) {
        return SyncPlayerData.getInstance().get((PlayerEntity) entity, DAMAGE);
    }

    public void setDamage(LivingEntity entity, float damage) {
        SyncPlayerData.getInstance().set((PlayerEntity) entity, DAMAGE, damage);
    }

    public double getRange(LivingEntity entity) {
        return SyncPlayerData.getInstance().get((PlayerEntity) entity, RANGE);
    }

    public void setRange(LivingEntity entity, double range) {
        SyncPlayerData.getInstance().set((PlayerEntity) entity, RANGE, range);
    }

    public double getDistance(LivingEntity entity) {
        return SyncPlayerData.getInstance().get((PlayerEntity) entity, DISTANCE);
    }

    public void setDistance(LivingEntity entity, double distance) {
        SyncPlayerData.getInstance().set((PlayerEntity) entity, DISTANCE, distance);
    }

    /**
     * start and end are empty hooks for subclasses. onUpdate calls start on an active ability's
     * first tick, and resetTicks calls end.
     */
    public void start(PlayerEntity player) { }

    public void end(PlayerEntity player) { }

    @Override
    public void onUpdate(PlayerEntity player) {
        super.onUpdate(player);
        if(isActive(player)) {
            if(getType() == AbilityType.PRESSED) {
                // For PRESSED, a counter below 1 marks the first active update. With maxTicks 3
                // the counter goes 0→1 (start runs), then 1→2, then 2→3, and the fourth update
                // finds 3 == 3 and resets.
                if (getCurrentTick(player) < 1) {
                    start(player);
                }
                setPrevTick(player, getCurrentTick(player));

                // With maxTicks 0 neither branch runs, so the counter stays at 0 and start is
                // called again on every active update.
                if (getCurrentTick(player) < getMaxTicks(player)) {
                    setCurrentTick(player, getCurrentTick(player) + 1);
                } else if (getMaxTicks(player) != 0) {
                    if (getCurrentTick(player) == getMaxTicks(player)) {
                        resetTicks(player, true);
                    }
                }
            }

        else if(getType() == AbilityType.CLICKED) {
                // There is no upper bound here; the counter keeps climbing until something else
                // deactivates the ability. A start that ends the ability leaves it at 0.
                setPrevTick(player, getCurrentTick(player));
                if (getCurrentTick(player) < 1) {
                    start(player);
                }
                if (isActive(player))
                    setCurrentTick(player, getCurrentTick(player) + 1);
            } else if (getType() == AbilityType.PRESSED_TIMED) {
                // For PRESSED_TIMED, reload is compared with half of maxReload using integer
                // division. With maxReload 5 the threshold is 2, so a reload of 3 resets instead
                // of starting.
                if (getCurrentTick(player) < 1) {
                    if (getReload(player) > getMaxReload(player) / 2)
                        resetTicks(player, true);
                    else
                        start(player);
                }

                // Reload climbs by one per active update up to maxReload. resetTicks never clears
                // it, so it keeps its value across activations.
                if (getReload(player) < getMaxReload(player))
                    setReload(player, getReload(player) + 1);

                // With maxReload 0, reload 0 is already >= 0, so the ability resets on every
                // active update.
                if (getReload(player) >= getMaxReload(player)) {
                    resetTicks(player, true);
                }

                if (getCurrentTick(player) < getMaxTicks(player)) {
                    setCurrentTick(player, getCurrentTick(player) + 1);
                } else if (getMaxTicks(player) != 0) {
                    if(getCurrentTick(player) == getMaxTicks(player)) {
                        resetTicks(player, true);
                    }
                }
            } else if (getType() == AbilityType.TIMED) {
                // For TIMED, start runs only while reload is exactly 0; any leftover reload ends
                // the activation at once.
                if (getCurrentTick(player) < 1) {
                    if (getReload(player) > 0)
                        resetTicks(player, true);
                    else
                        start(player);
                }

                // The steps after a reset still run in the same update, so reload keeps climbing
                // even when the ability was just deactivated.
                if (getReload(player) < getMaxReload(player))
                    setReload(player, getReload(player) + 1);

                // With maxReload 0, an update that starts at reload 0 calls start and then
                // resetTicks in the same update.
                if (getReload(player) >= getMaxReload(player)) {
                    resetTicks(player, true);
                }

                setPrevTick(player, getCurrentTick(player));

                if (getCurrentTick(player) < getMaxTicks(player)) {
                    setCurrentTick(player, getCurrentTick(player) + 1);
                } else if (getMaxTicks(player) != 0) {
                    if(getCurrentTick(player) == getMaxTicks(player)) {
                        resetTicks(player, true);
                    }
                }
            }
        } else {
            // This runs on every update while inactive, so the reset and end hooks fire on each of
            // those updates, not only once.
            resetTicks(player, false);
        }
    }

    /**
     * Clears the active flag, the three tick counters and the cooldown. Attribute cost, reload,
     * max reload, max cooldown, damage, range and distance keep their values.
     */
    public void resetTicks(LivingEntity player, boolean consume) {
        setActive(player, false);

        setPrevTick(player, 0);
        setCurrentTick(player, 0);
        setMaxTicks(player, 0);

        setCooldown(player,  0);


        // The tags are cleared before the hooks run, so reset and then end both see the zeroed
        // state.
        reset((PlayerEntity) player);
        end((PlayerEntity) player);
    }

    /**
     * Empty hook called by resetTicks just before end.
     */
    public void reset(PlayerEntity player) { }
}
