/*
 * Holds a high TICKRATE while pressed. Each onUpdate writes 250 to the user's tag and to every
 * ServerPlayerEntity in the user's world, and reset writes 50 to the same set.
 */
package ru.galrarex.eh.ability.abilities.flash;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.sync.SyncPlayerData;

public class SlowMotion extends Ability {

    public SlowMotion() {
        super("slow_motion");
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Slow Motion";
    }

    @Override
    public AbilityType getType() {
        return AbilityType.PRESSED;
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        // The user is written directly, so it gets the value even when it is not a
        // ServerPlayerEntity.
        SyncPlayerData.getInstance().set(player, EHTags.TICKRATE, 250);
        // The loop repeats on every update, so players who enter the world while the ability runs
        // are also set.
        player.field_70170_p.func_217369_A().forEach(p -> {
            if (p instanceof ServerPlayerEntity) {
                SyncPlayerData.getInstance().set(p, EHTags.TICKRATE, 250);
            }
        });
    }

    @Override
    public void reset(PlayerEntity player) {
        // Mirrors onUpdate with 50, so every player it reaches gets the same value back.
        SyncPlayerData.getInstance().set(player, EHTags.TICKRATE, 50);
        player.field_70170_p.func_217369_A().forEach(p -> {
            if (p instanceof ServerPlayerEntity) {
                SyncPlayerData.getInstance().set(p, EHTags.TICKRATE, 50);
            }
        });
    }
}
