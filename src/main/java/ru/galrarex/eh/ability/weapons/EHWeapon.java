/*
 * Stores one weapon slot's per-player data in five synced tags: ability name, icon path, icon x
 * and y, and a created flag. The constructor builds the tags from an index and registers them with
 * the shared SyncPlayerData instance. create fills the tags for a player, reset overwrites them
 * with cleared values, and the getters read them back for whichever player is passed in.
 * getAbility turns the stored name back into an ability through EHAbilities.
 */
package ru.galrarex.eh.ability.weapons;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;

import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.ability.EHAbility;
import ru.galrarex.eh.data.sync.Serializers;
import ru.galrarex.eh.data.sync.SyncDataTag;
import ru.galrarex.eh.data.sync.SyncPlayerData;

public class EHWeapon {
    private SyncDataTag<String> ABILITY;
    private SyncDataTag<Boolean> IS_CREATE;
    private SyncDataTag<String> ICON;
    private SyncDataTag<Integer> X;
    private SyncDataTag<Integer> Y;
    /**
     * Set by create and cleared by reset, but no getter reads it; every lookup uses the player
     * argument instead.
     */
    private PlayerEntity player;
    public EHWeapon(int index){
        // With index 2 the ids become eh:weapon_2_icon, eh:weapon_2_ability, eh:weapon_2_x,
        // eh:weapon_2_y and eh:weapon_2_create, so distinct indices give distinct ids.
        ICON = SyncDataTag.builder(Serializers.STRING)
                .id(new ResourceLocation("eh", "weapon_" + index + "_icon"))
                .defaultValueSupplier(() -> "")
                .build();
        ABILITY = SyncDataTag.builder(Serializers.STRING)
                .id(new ResourceLocation("eh", "weapon_" + index + "_ability"))
                .defaultValueSupplier(() -> "")
                .build();
        X = SyncDataTag.builder(Serializers.INTEGER)
                .id(new ResourceLocation("eh", "weapon_" + index + "_x"))
                .defaultValueSupplier(() -> 0)
                .build();
        Y = SyncDataTag.builder(Serializers.INTEGER)
                .id(new ResourceLocation("eh", "weapon_" + index + "_y"))
                .defaultValueSupplier(() -> 0)
                .build();
        IS_CREATE = SyncDataTag.builder(Serializers.BOOLEAN)
                .id(new ResourceLocation("eh", "weapon_" + index + "_create"))
                .defaultValueSupplier(() -> false)
                .build();
        // Registers all five tags with the shared SyncPlayerData instance, which the set and get
        // calls below use for every read and write.
        SyncPlayerData.getInstance().registerTag(ICON);
        SyncPlayerData.getInstance().registerTag(ABILITY);
        SyncPlayerData.getInstance().registerTag(X);
        SyncPlayerData.getInstance().registerTag(Y);
        SyncPlayerData.getInstance().registerTag(IS_CREATE);
    }
    /**
     * Remembers the player; the slot is shared by all players, so every getter reads the values of
     * the player it is given. The ability must be non-null because its name is read directly.
     */
    public void create(PlayerEntity player, EHAbility ability, String icon, int iconX, int iconY){
        this.player = player;
        SyncPlayerData.getInstance().set(player, IS_CREATE, true);
        SyncPlayerData.getInstance().set(player, ABILITY, ability.getName());
        // Without an icon the path is built from the ability name: an ability named fire yields
        // eh:textures/gui/icons/fire.png.
        if(icon == null) SyncPlayerData.getInstance().set(player, ICON, "eh:textures/gui/icons/" + ability.getName() + ".png");
        else SyncPlayerData.getInstance().set(player, ICON, icon);
        SyncPlayerData.getInstance().set(player, X, iconX);
        SyncPlayerData.getInstance().set(player, Y, iconY);
    }
    public void reset(PlayerEntity player){
        SyncPlayerData.getInstance().set(player, IS_CREATE, false);
        // The name becomes none, so getAbility afterwards looks up none through
        // EHAbilities.abilityFromName.
        SyncPlayerData.getInstance().set(player, ABILITY, "none");
        SyncPlayerData.getInstance().set(player, ICON, "");
        SyncPlayerData.getInstance().set(player, X, 0);
        SyncPlayerData.getInstance().set(player, Y, 0);
        this.player = null;
    }

    public String getIcon(PlayerEntity player) {
        return SyncPlayerData.getInstance().get(player, ICON);
    }

    public String getAbilityName(PlayerEntity player) {
        return SyncPlayerData.getInstance().get(player, ABILITY);
    }

    /**
     * Reads the stored name for this player and resolves it in one step, so the result follows
     * whatever create or reset last wrote.
     */
    public EHAbility getAbility(PlayerEntity player){
        return EHAbilities.abilityFromName(getAbilityName(player));
    }

    public int getX(PlayerEntity player) {
        return SyncPlayerData.getInstance().get(player, X);
    }

    public int getY(PlayerEntity player) {
        return SyncPlayerData.getInstance().get(player, Y);
    }

    /**
     * Returns false for a null player, and until create has run for that player.
     */
    public boolean isCreated(PlayerEntity player){
        if(player == null) return false;
        return SyncPlayerData.getInstance().get(player, IS_CREATE);
    }
}
