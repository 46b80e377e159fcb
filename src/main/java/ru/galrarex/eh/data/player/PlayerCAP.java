/*
 * Gives each player one PlayerData through the injected PLAYER_LEGACY capability, built lazily.
 * Saving and loading go through the storage registered for that capability, PlayerDataStorage in
 * this code, rather than through PlayerData itself. Loading therefore runs PlayerData's setters,
 * and several of them sync to clients.
 */
package ru.galrarex.eh.data.player;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class PlayerCAP implements ICapabilitySerializable<INBT> {

    /**
     * Null until Forge injects it, and serializeNBT and deserializeNBT depend on it being set.
     */
    @CapabilityInject(PlayerData.class)
    public static Capability<PlayerData> PLAYER_LEGACY = null;
    private final LazyOptional instance;

    public PlayerCAP(PlayerEntity pe) {
        // PlayerData is built on first resolution and bound to this player.
        instance = LazyOptional.of(() -> {
            return new PlayerData(pe);
        });
    }

    @Override
    public CompoundNBT serializeNBT() {
        return (CompoundNBT) PLAYER_LEGACY.getStorage().writeNBT(PLAYER_LEGACY, (PlayerData) instance.orElse(null), null);
    }

    @Override
    public @Nonnull LazyOptional getCapability(@Nonnull Capability cap, @Nullable Direction side) {
        // Every other capability gets an empty optional, so this provider answers only
        // PLAYER_LEGACY.
        if (cap == PLAYER_LEGACY) {
            return instance.cast();
        }
        return LazyOptional.empty();
    }

    @Override
    public void deserializeNBT(INBT nbt) {
        // Reading goes through the setters, so a load can send sync packets while it runs.
        PLAYER_LEGACY.getStorage().readNBT(PLAYER_LEGACY, (PlayerData) instance.orElse(null), null, nbt);
    }
}
