/*
 * Keeps a player's choice-weapon state in three synced SyncPlayerData tags: a flag, a compound of
 * offered ability names, and a hex color string. add sets the flag and writes the names.
 * getAbilities resolves the names back through EHAbilities. remove resets all three tags to empty
 * or default values.
 */
package ru.galrarex.eh.ability;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;

import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.sync.SyncPlayerData;

public class EHChoiseWeapons {

    /**
     * add choise weapons to player
     */
    public static void add(PlayerEntity player, EHAbility[] ability) {
        SyncPlayerData.getInstance().set(player, EHTags.IS_CHOICE_WEAPON, true);
        // Each name is stored as both key and value, so duplicate abilities in the input collapse
        // into one entry.
        CompoundNBT abilities = new CompoundNBT();
        for(int i = 0; i<ability.length; i++) {
            abilities.func_74778_a(ability[i].getName(), ability[i].getName());
        }
        SyncPlayerData.getInstance().set(player, EHTags.CHOICE_WEAPON, abilities);
    }

    /**
     * Get player choise weapons
     */
    public static EHAbility[] getAbilities(PlayerEntity player) {
        CompoundNBT nbt = SyncPlayerData.getInstance().get(player, EHTags.CHOICE_WEAPON);
        String[] allTags = nbt.func_150296_c().stream().map(key -> nbt.func_74779_i(key)).toArray(String[]::new);

        EHAbility[] abilities = new EHAbility[allTags.length];
        for(int i = 0; i<allTags.length; i++) {
            // Unlike getAbilityPlayer, no NONE fallback is applied here, so each element is
            // whatever abilityFromName returns for that name.
            abilities[i] = EHAbilities.abilityFromName(allTags[i]);
        }
        return abilities;
    }

    /**
     * Remove choise weapons from player
     */
    public static void remove(PlayerEntity player) {
        SyncPlayerData.getInstance().set(player, EHTags.IS_CHOICE_WEAPON, false);
        SyncPlayerData.getInstance().set(player, EHTags.CHOICE_WEAPON, new CompoundNBT());
        // The color goes back to the tag's own default supplier rather than to a fixed string.
        SyncPlayerData.getInstance().set(player, EHTags.CHOISE_WEAPON_COLOR, EHTags.CHOISE_WEAPON_COLOR.getDefaultValueSupplier().get());
    }

    /**
     * Check Player is Choise Weapons
     */
    public static boolean isWeapons(PlayerEntity player) {
        return SyncPlayerData.getInstance().get(player, EHTags.IS_CHOICE_WEAPON);
    }

    /**
     * Set hex color choise weapons
     */
    public static void setColor(PlayerEntity player, String hex) {
        SyncPlayerData.getInstance().set(player, EHTags.CHOISE_WEAPON_COLOR, hex);
    }

    /**
     * Get hex color choise weapons
     */
    public static String getColor(PlayerEntity player) {
        return SyncPlayerData.getInstance().get(player, EHTags.CHOISE_WEAPON_COLOR);
    }
}
