/*
 * Declares the per-player data tags and hands them to the SyncPlayerData singleton. Each tag is
 * built with SyncDataTag.builder from three parts: a serializer in Serializers that fixes its
 * value type, an eh resource id, and a supplier for its default. Some tags add resetOnDeath,
 * saveToFile or both. The fields are plain constants, and register() is the only place they reach
 * registerTag. Every tag declared here is registered there exactly once, alongside
 * PlayerData.EQUIP from another class.
 */
package ru.galrarex.eh.data;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

import ru.galrarex.eh.data.player.PlayerData;
import ru.galrarex.eh.data.sync.Serializers;
import ru.galrarex.eh.data.sync.SyncDataTag;
import ru.galrarex.eh.data.sync.SyncPlayerData;

public class EHTags {
    /**
     * The five ability slots are built alike: STRING serializer, default none, and neither
     * resetOnDeath nor saveToFile.
     */
    public static final SyncDataTag<String> ABILITY_1 =SyncDataTag.builder(Serializers.STRING)
            .id(new ResourceLocation("eh", "ability__1"))
            .defaultValueSupplier(() -> "none")
            .build();
    public static final SyncDataTag<String> ABILITY_2 =SyncDataTag.builder(Serializers.STRING)
            .id(new ResourceLocation("eh", "ability_2"))
            .defaultValueSupplier(() -> "none")
            .build();
    public static final SyncDataTag<String> ABILITY_3 =SyncDataTag.builder(Serializers.STRING)
            .id(new ResourceLocation("eh", "ability_3"))
            .defaultValueSupplier(() -> "none")
            .build();
    public static final SyncDataTag<String> ABILITY_4 =SyncDataTag.builder(Serializers.STRING)
            .id(new ResourceLocation("eh", "ability_4"))
            .defaultValueSupplier(() -> "none")
            .build();
    public static final SyncDataTag<String> ABILITY_5 =SyncDataTag.builder(Serializers.STRING)
            .id(new ResourceLocation("eh", "ability_5"))
            .defaultValueSupplier(() -> "none")
            .build();
    /**
     * SCROLL_VALUE is an integer starting at 0 with no extra flag, unlike the integer tags below
     * that add resetOnDeath.
     */
    public static final SyncDataTag<Integer> SCROLL_VALUE = SyncDataTag.builder(Serializers.INTEGER)
            .id(new ResourceLocation("eh", "scroll_mouse"))
            .defaultValueSupplier(() -> 0)
            .build();
    /**
     * LEGACY is the only tag with saveToFile but no resetOnDeath.
     */
    public static final SyncDataTag<Integer> LEGACY = SyncDataTag.builder(Serializers.INTEGER)
            .id(new ResourceLocation("eh", "id_legacy"))
            .defaultValueSupplier(() -> 0)
            .saveToFile()
            .build();
    /**
     * LOOKING_ENTITY and each tag declared after it up to MASK_TICK carry resetOnDeath without
     * saveToFile.
     */
    public static final SyncDataTag<Integer> LOOKING_ENTITY = SyncDataTag.builder(Serializers.INTEGER)
            .id(new ResourceLocation("eh", "entity_look_id"))
            .defaultValueSupplier(() -> 0)
            .resetOnDeath()
            .build();
    public static final SyncDataTag<Integer> BAR_COLOR = SyncDataTag.builder(Serializers.INTEGER)
            .id(new ResourceLocation("eh", "bar_color"))
            .defaultValueSupplier(() -> 0)
            .resetOnDeath()
            .build();
    public static final SyncDataTag<Integer> BLANK_ENTITY_ID = SyncDataTag.builder(Serializers.INTEGER)
            .id(new ResourceLocation("eh", "blank_entity_look_id"))
            .defaultValueSupplier(() -> 0)
            .resetOnDeath()
            .build();
    public static final SyncDataTag<Integer> FLYING_TICK = SyncDataTag.builder(Serializers.INTEGER)
            .id(new ResourceLocation("eh", "flying_tick"))
            .defaultValueSupplier(() -> 0)
            .resetOnDeath()
            .build();
    /**
     * The only BLOCK_POS tag. Its supplier builds a new BlockPos at -1,-1,-1 on each call.
     */
    public static final SyncDataTag<BlockPos> BLANK_ENTITY_POS = SyncDataTag.builder(Serializers.BLOCK_POS)
            .id(new ResourceLocation("eh", "blank_entity_pos"))
            .defaultValueSupplier(() -> new BlockPos(-1,-1,-1))
            .resetOnDeath()
            .build();
    /**
     * The only DOUBLE tag. The d suffix makes the supplier box to Double; a plain 100 would box to
     * Integer and not match SyncDataTag<Double>.
     */
    public static final SyncDataTag<Double> LOOKING_ENTITY_DISTANCE = SyncDataTag.builder(Serializers.DOUBLE)
            .id(new ResourceLocation("eh", "entity_look_distance"))
            .defaultValueSupplier(() -> 100d)
            .resetOnDeath()
            .build();

    public static final SyncDataTag<String> ANIMATION = SyncDataTag.builder(Serializers.STRING)
            .id(new ResourceLocation("eh", "current_animation"))
            .defaultValueSupplier(() -> "")
            .resetOnDeath()
            .build();

    /**
     * Both colour tags default to the same text, held as a String by the STRING serializer.
     * BAR_COLOR, by contrast, is an integer.
     */
    public static final SyncDataTag<String> CHOISE_WEAPON_COLOR = SyncDataTag.builder(Serializers.STRING)
            .id(new ResourceLocation("eh", "choise_weapon_color"))
            .defaultValueSupplier(() -> "#080B2F")
            .resetOnDeath()
            .build();
    public static final SyncDataTag<String> EQUIPMENT_COLOR = SyncDataTag.builder(Serializers.STRING)
            .id(new ResourceLocation("eh", "equipment_color"))
            .defaultValueSupplier(() -> "#080B2F")
            .resetOnDeath()
            .build();
    public static final SyncDataTag<Boolean> IS_ANIMATION_END = SyncDataTag.builder(Serializers.BOOLEAN)
            .id(new ResourceLocation("eh", "animation_end"))
            .defaultValueSupplier(() -> false)
            .resetOnDeath()
            .build();

    public static final SyncDataTag<Boolean> IS_ANIMATION = SyncDataTag.builder(Serializers.BOOLEAN)
            .id(new ResourceLocation("eh", "animation_is"))
            .defaultValueSupplier(() -> false)
            .resetOnDeath()
            .build();
    public static final SyncDataTag<Boolean> IS_MASK = SyncDataTag.builder(Serializers.BOOLEAN)
            .id(new ResourceLocation("eh", "is_mask_open"))
            .defaultValueSupplier(() -> false)
            .resetOnDeath()
            .build();
    public static final SyncDataTag<Integer> USING_ITEM_TICK = SyncDataTag.builder(Serializers.INTEGER)
            .id(new ResourceLocation("eh", "using_item_tick"))
            .defaultValueSupplier(() -> 0)
            .resetOnDeath()
            .build();
    public static final SyncDataTag<Integer> MASK_TICK = SyncDataTag.builder(Serializers.INTEGER)
            .id(new ResourceLocation("eh", "mask_tick"))
            .defaultValueSupplier(() -> 0)
            .resetOnDeath()
            .build();


    /**
     * From here through TICK_LEGACY, the tags carry neither resetOnDeath nor saveToFile.
     */
    public static final SyncDataTag<Boolean> IS_TRIDENT_THROW = SyncDataTag.builder(Serializers.BOOLEAN)
            .id(new ResourceLocation("eh", "is_trident_throw"))
            .defaultValueSupplier(() -> false)
            .build();
    public static final SyncDataTag<Boolean> IS_LEFT_CLICK = SyncDataTag.builder(Serializers.BOOLEAN)
            .id(new ResourceLocation("eh", "is_left_click"))
            .defaultValueSupplier(() -> false)
            .build();
    /**
     * The only TAG_COMPOUND tag. Its supplier creates a new CompoundNBT on every call, so the
     * defaults it hands out never share one mutable compound.
     */
    public static final SyncDataTag<CompoundNBT> CHOICE_WEAPON = SyncDataTag.builder(Serializers.TAG_COMPOUND)
            .id(new ResourceLocation("eh", "choice_weapon"))
            .defaultValueSupplier(() -> new CompoundNBT())
            .build();
    public static final SyncDataTag<Boolean> IS_CHOICE_WEAPON = SyncDataTag.builder(Serializers.BOOLEAN)
            .id(new ResourceLocation("eh", "is_choice_weapon"))
            .defaultValueSupplier(() -> false)
            .build();
    /**
     * TICKRATE is the only integer tag with a nonzero default, 50. Every other integer tag starts
     * at 0.
     */
    public static final SyncDataTag<Integer> TICKRATE = SyncDataTag.builder(Serializers.INTEGER)
            .id(new ResourceLocation("eh", "tickrate"))
            .defaultValueSupplier(() -> 50)
            .build();
    public static final SyncDataTag<Integer> TICK_SUIT = SyncDataTag.builder(Serializers.INTEGER)
            .id(new ResourceLocation("eh", "tick_suit"))
            .defaultValueSupplier(() -> 0)
            .build();
    public static final SyncDataTag<Integer> TICK_LEGACY = SyncDataTag.builder(Serializers.INTEGER)
            .id(new ResourceLocation("eh", "tick_legacy"))
            .defaultValueSupplier(() -> 0)
            .build();

    /**
     * ANIMATION_TICK and ANIMATION_TICK_END return to resetOnDeath without saveToFile.
     */
    public static final SyncDataTag<Integer> ANIMATION_TICK = SyncDataTag.builder(Serializers.INTEGER)
            .id(new ResourceLocation("eh", "animation_tick"))
            .defaultValueSupplier(() -> 0)
            .resetOnDeath()
            .build();

    public static final SyncDataTag<Integer> ANIMATION_TICK_END = SyncDataTag.builder(Serializers.INTEGER)
            .id(new ResourceLocation("eh", "animation_tick_end"))
            .defaultValueSupplier(() -> 0)
            .resetOnDeath()
            .build();
    /**
     * IS_FLYING and ANIMATION_FIRST_PERSON_ARM are the only tags with both resetOnDeath and
     * saveToFile. ANIMATION_FIRST_PERSON_ARM is also the only boolean tag whose default is true.
     */
    public static final SyncDataTag<Boolean> IS_FLYING = SyncDataTag.builder(Serializers.BOOLEAN)
            .id(new ResourceLocation("eh", "player_is_flying"))
            .defaultValueSupplier(() -> false)
            .resetOnDeath()
            .saveToFile()
            .build();
    public static final SyncDataTag<Boolean> ANIMATION_FIRST_PERSON_ARM = SyncDataTag.builder(Serializers.BOOLEAN)
            .id(new ResourceLocation("eh", "arm_aiming"))
            .defaultValueSupplier(() -> true)
            .resetOnDeath()
            .saveToFile()
            .build();
    /**
     * The calls run in a different order from the field declarations; BAR_COLOR, for one, is
     * declared near the top but registered last. A tag added above needs its own registerTag line
     * here to reach SyncPlayerData.
     */
    public static void register() {

        SyncPlayerData.getInstance().registerTag(ABILITY_1);
        SyncPlayerData.getInstance().registerTag(ABILITY_2);
        SyncPlayerData.getInstance().registerTag(ABILITY_3);
        SyncPlayerData.getInstance().registerTag(ABILITY_4);
        SyncPlayerData.getInstance().registerTag(ABILITY_5);
        SyncPlayerData.getInstance().registerTag(LEGACY);
        SyncPlayerData.getInstance().registerTag(IS_FLYING);
        SyncPlayerData.getInstance().registerTag(LOOKING_ENTITY);
        SyncPlayerData.getInstance().registerTag(BLANK_ENTITY_ID);
        SyncPlayerData.getInstance().registerTag(BLANK_ENTITY_POS);
        SyncPlayerData.getInstance().registerTag(LOOKING_ENTITY_DISTANCE);
        SyncPlayerData.getInstance().registerTag(ANIMATION);
        SyncPlayerData.getInstance().registerTag(IS_ANIMATION);
        SyncPlayerData.getInstance().registerTag(SCROLL_VALUE);
        SyncPlayerData.getInstance().registerTag(ANIMATION_TICK);
        SyncPlayerData.getInstance().registerTag(ANIMATION_TICK_END);
        SyncPlayerData.getInstance().registerTag(IS_ANIMATION_END);
        SyncPlayerData.getInstance().registerTag(USING_ITEM_TICK);
        SyncPlayerData.getInstance().registerTag(IS_TRIDENT_THROW);
        SyncPlayerData.getInstance().registerTag(CHOICE_WEAPON);
        SyncPlayerData.getInstance().registerTag(IS_LEFT_CLICK);
        SyncPlayerData.getInstance().registerTag(TICKRATE);
        SyncPlayerData.getInstance().registerTag(IS_CHOICE_WEAPON);
        // Reading PlayerData.EQUIP initialises the PlayerData class if that has not happened yet,
        // so this method also relies on that class's static setup.
        SyncPlayerData.getInstance().registerTag(PlayerData.EQUIP);
        SyncPlayerData.getInstance().registerTag(FLYING_TICK);
        SyncPlayerData.getInstance().registerTag(TICK_SUIT);
        SyncPlayerData.getInstance().registerTag(TICK_LEGACY);
        SyncPlayerData.getInstance().registerTag(ANIMATION_FIRST_PERSON_ARM);
        SyncPlayerData.getInstance().registerTag(IS_MASK);
        SyncPlayerData.getInstance().registerTag(MASK_TICK);
        SyncPlayerData.getInstance().registerTag(CHOISE_WEAPON_COLOR);
        SyncPlayerData.getInstance().registerTag(EQUIPMENT_COLOR);
        SyncPlayerData.getInstance().registerTag(BAR_COLOR);
    }
}
