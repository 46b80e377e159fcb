/*
 * Keeps a player's legacy state in two places. Ability slots, the equip flag, the legacy and suit
 * ticks, the animation tick and the legacy value are held in SyncPlayerData under EHTags keys or
 * EQUIP. The special weapon, tick speed, equipment arrays, ray-trace target and choice weapons are
 * plain fields here. Each field setter except setMaxEquimentItem calls syncToAll, which writes the
 * whole capability through PlayerDataStorage and sends it to the owner and to every server-side
 * player in the world. SyncPlayerData accessors guard against a null player and fall back to
 * defaults, except getLegacy and setLegacy.
 */
package ru.galrarex.eh.data.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;

import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.sync.Serializers;
import ru.galrarex.eh.data.sync.SyncDataTag;
import ru.galrarex.eh.data.sync.SyncPlayerData;
import ru.galrarex.eh.packets.EHPacketManager;
import ru.galrarex.eh.packets.client.ClientPacketSyncLegacy;

public class PlayerData {

    private int legacyId; // Id legacy
    private String ability1 = "none";
    private String ability2 = "none";
    private String ability3 = "none";
    private String ability4 = "none";
    private String ability5 = "none";
    private String choiceWeapons = "none";
    private String equip = "none";
    /**
     * These arrays are kept by reference: setters and copyFrom store the caller's array without
     * copying it.
     */
    private int[] equimentItemIds = new int[]{0};
    private int[] maxEquimentItem = new int[]{0};
    private int[] choiceWeaponsIds = new int[]{0};
    private int weaponsMax;
    private String rayTraceEntity = "-1";
    private int tickLegacy;
    private int tickSuit;
    public PlayerEntity player;
    private float tick;


    private String currentAnimation = "none";
    private int tickAnimation;
    private int maxTickAnimation;

    /**
     * A synced string tag for the equip state. Its default supplier gives "false", the same value
     * getEquip returns when there is no player.
     */
    public static final SyncDataTag<String> EQUIP
            = SyncDataTag.builder(Serializers.STRING)
            .id(new ResourceLocation("eh", "equiment_s"))
            .defaultValueSupplier(() -> "false")
            .build();

    public PlayerData(PlayerEntity ep) {
       
        this.player = ep;
    }

    /**
     * Leaves player null, so guarded getters return defaults, guarded setters do nothing, and
     * getLegacy and setLegacy pass a null player to SyncPlayerData.
     */
    public PlayerData() {

    }

    public String getCurrentAnimation() {
        return "none";
    }

    public void setCurrentAnimation(String i) {
        if (this.player != null) {
        }
    }

    public int getMaxTickAnimation() {
        return 0;
    }

    public void setMaxTickAnimation(int i) {
        if (this.player != null) {
        }
    }

    /**
     * Reads ANIMATION_TICK from SyncPlayerData, not the tickAnimation field, and gives 0 when
     * there is no player.
     */
    public int getAnimationTick() {
        if (this.player != null) {
            return SyncPlayerData.getInstance().get(this.player, EHTags.ANIMATION_TICK);
        }
        return 0;
    }

    public void setAnimationTick(int t) {
        if (this.player != null) {
            SyncPlayerData.getInstance().set(this.player, EHTags.ANIMATION_TICK, t);
        }
    }

    /**
     * The only field setter that does not sync, so the new value reaches clients only with a later
     * sync or syncToAll.
     */
    public void setMaxEquimentItem(int[] maxEquimentItem) {
        this.maxEquimentItem = maxEquimentItem;
    }

    public int[] getMaxEquimentItem() {
        return this.maxEquimentItem;
    }

    public String getRayTraceEntity() {
        return this.rayTraceEntity;
    }

    public int getChoiseWeaponsMax() {
        return this.weaponsMax;
    }

    public void setRayTraceEntity(String rayTraceEntity) {
        this.rayTraceEntity = rayTraceEntity;
        // Every change sends the full capability to the owner and to every server-side player in
        // the world.
        syncToAll();
    }

    public int getLegacy() {
        // Has no null-player guard, unlike the other SyncPlayerData accessors.
        return SyncPlayerData.getInstance().get(this.player, EHTags.LEGACY);
    }

    public void setLegacy(int legacy) {
        SyncPlayerData.getInstance().set(this.player, EHTags.LEGACY, legacy);
    }

    public void setEquiment(int[] equimentItemIds) {
        this.equimentItemIds = equimentItemIds;
        syncToAll();
    }

    public void setChoiseWeapons(int[] choiceWeaponsIds) {
        this.choiceWeaponsIds = choiceWeaponsIds;
        syncToAll();
    }

    public int[] getChoiseWeapons() {
        return this.choiceWeaponsIds;
    }

    public int[] getEquiments() {
        return this.equimentItemIds;
    }

    /**
     * Copies only the fields assigned below and does not sync. Values held in SyncPlayerData, such
     * as the ability slots, the equip flag and the ticks, are not touched. The equipment arrays
     * end up shared with source.
     */
    public void copyFrom(PlayerData source) {
        this.legacyId = source.legacyId;
        this.ability1 = source.ability1;
        this.ability2 = source.ability2;
        this.ability3 = source.ability3;
        this.ability4 = source.ability4;
        this.ability5 = source.ability5;
        this.choiceWeapons = source.choiceWeapons;
        this.equip = source.equip;
        this.tickLegacy = source.tickLegacy;
        this.tick = source.tick;
        this.tickSuit = source.tickSuit;
        this.equimentItemIds = source.equimentItemIds;
        this.rayTraceEntity = source.rayTraceEntity;
        this.tickAnimation = source.tickAnimation;
        this.currentAnimation = source.currentAnimation;
        this.maxTickAnimation = source.maxTickAnimation;
        this.maxEquimentItem = source.maxEquimentItem;
    }

    public PlayerData sync() {
        // Only a server-side player has a connection, so on the client or with no player nothing
        // is sent.
        if (player instanceof ServerPlayerEntity) {

            player.getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent((instance) -> {

                // Sends the full NBT written by PlayerDataStorage to the owner's connection,
                // tagged with the owner's entity id.
                EHPacketManager.INSTANCE.sendTo(new ClientPacketSyncLegacy(player.func_145782_y(), (CompoundNBT) PlayerCAP.PLAYER_LEGACY.writeNBT(instance, null)), ((ServerPlayerEntity) player).field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
            });

        }
        return this;
    }

    public PlayerData syncToAll() {

        sync();
        // With a null player, sync has already sent nothing and the broadcast is skipped.
        if (player != null) {

            for (PlayerEntity p : player.field_70170_p.func_217369_A()) {
                if (p instanceof ServerPlayerEntity) {

                    // The capability is looked up on the owner, not on p; p only supplies the
                    // connection the packet goes to.
                    player.getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent((instance) -> {

                        EHPacketManager.INSTANCE.sendTo(new ClientPacketSyncLegacy(player.func_145782_y(), (CompoundNBT) PlayerCAP.PLAYER_LEGACY.writeNBT(instance, null)), ((ServerPlayerEntity) p).field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
                    });
                }
            }
        }
        return this;
    }


    /**
     * Slot getters return "none" when there is no player; otherwise they read the matching EHTags
     * slot key from SyncPlayerData.
     */
    public String getAbility1() {
        if (this.player != null) {
            return SyncPlayerData.getInstance().get(this.player, EHTags.ABILITY_1);
        }
        return "none";
    }

    /**
     * Without a player the value is dropped without notice, and the same holds for every slot
     * setter.
     */
    public void setAbility1(String s) {
        if (this.player != null) {
            SyncPlayerData.getInstance().set(this.player, EHTags.ABILITY_1, s);
        }
    }

    public String getAbility2() {
        if (this.player != null) {
            return SyncPlayerData.getInstance().get(this.player, EHTags.ABILITY_2);
        }
        return "none";
    }

    public void setAbility2(String s) {
        if (this.player != null) {
            SyncPlayerData.getInstance().set(this.player, EHTags.ABILITY_2, s);
        }
    }

    public String getAbility3() {
        if (this.player != null) {
            return SyncPlayerData.getInstance().get(this.player, EHTags.ABILITY_3);
        }
        return "none";
    }

    public void setAbility3(String s) {
        if (this.player != null) {
            SyncPlayerData.getInstance().set(this.player, EHTags.ABILITY_3, s);
        }
    }

    public String getAbility4() {
        if (this.player != null) {
            return SyncPlayerData.getInstance().get(this.player, EHTags.ABILITY_4);
        }
        return "none";
    }

    public void setAbility4(String s) {
        if (this.player != null) {
            SyncPlayerData.getInstance().set(this.player, EHTags.ABILITY_4, s);
        }
    }

    public String getAbility5() {
        if (this.player != null) {
            return SyncPlayerData.getInstance().get(this.player, EHTags.ABILITY_5);
        }
        return "none";
    }

    public void setAbility5(String s) {
        if (this.player != null) {
            SyncPlayerData.getInstance().set(this.player, EHTags.ABILITY_5, s);
        }
    }

    /**
     * The fallback "false" matches the default that EQUIP's supplier gives.
     */
    public String getEquip() {
        if (this.player != null) {
            return SyncPlayerData.getInstance().get(this.player, EQUIP);
        }
        return "false";
    }

    public void setEquip(String s) {
        if (this.player != null) {
            SyncPlayerData.getInstance().set(this.player, EQUIP, s);
        }
    }

    /**
     * Reads the choiceWeapons field, not a SyncPlayerData entry, and is stored in NBT under
     * ability_special.
     */
    public String getSpecial() {
        return this.choiceWeapons;
    }

    public void setSpecial(String s) {
        this.choiceWeapons = s;
        syncToAll();
    }

    public int getTickLegacy() {
        if (this.player != null) {
            return SyncPlayerData.getInstance().get(this.player, EHTags.TICK_LEGACY);
        }
        return 0;
    }

    public void setTickLegacy(int t) {
        if (this.player != null) {
            SyncPlayerData.getInstance().set(this.player, EHTags.TICK_LEGACY, t);
        }
    }


    public int getTickSuit() {
        if (this.player != null) {
            return SyncPlayerData.getInstance().get(this.player, EHTags.TICK_SUIT);
        }
        return 0;
    }

    public void setTickSuit(int t) {
        if (this.player != null) {
            SyncPlayerData.getInstance().set(this.player, EHTags.TICK_SUIT, t);
        }
    }


    /**
     * Each call runs a full syncToAll, so frequent updates send one packet per server-side player
     * every time.
     */
    public void setTickSpeed(float s) {
        this.tick = s;
        syncToAll();
    }

    public float getTickSpeed() {
        return this.tick;
    }

    /**
     * Adds one per call and stops at 100, so 99 becomes 100 and 100 stays 100. The value is read
     * once for the check and again for the increment. Without a player, nothing happens.
     */
    public void updateLegacyTick() {

        if (this.player != null) {
            if (SyncPlayerData.getInstance().get(this.player, EHTags.TICK_LEGACY) < 100) {
                SyncPlayerData.getInstance().set(this.player, EHTags.TICK_LEGACY, SyncPlayerData.getInstance().get(this.player, EHTags.TICK_LEGACY) + 1);
            }
        }

    }

    /**
     * Applies the same cap of 100 as updateLegacyTick, but to TICK_SUIT.
     */
    public void updateSuitTick() {

        if (this.player != null) {
            if (SyncPlayerData.getInstance().get(this.player, EHTags.TICK_SUIT) < 100) {
                SyncPlayerData.getInstance().set(this.player, EHTags.TICK_SUIT, SyncPlayerData.getInstance().get(this.player, EHTags.TICK_SUIT) + 1);
            }
        }

    }
}
