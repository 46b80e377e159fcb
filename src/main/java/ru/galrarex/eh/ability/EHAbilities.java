/*
 * Holds one shared instance per ability and a name-keyed map of registered abilities, with static
 * helpers that work on a player's ability state. Abilities enter the map through reg or
 * registerAbilities. Lookups such as abilityFromName and isAbilityActive read the map;
 * isAbilityActive first resolves the name stored in a player's synced slot 1 to 5. The NBT helpers
 * save and load eleven per-ability values under name-prefixed keys. The reset helpers deactivate
 * abilities, zero their timers, refill the five slots with NONE and reset equipment, bar colour
 * and animation.
 */
package ru.galrarex.eh.ability;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;

import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.ability.abilities.Blank;
import ru.galrarex.eh.ability.abilities.FastSwimming;
import ru.galrarex.eh.ability.abilities.FishManipulation;
import ru.galrarex.eh.ability.abilities.Leap;
import ru.galrarex.eh.ability.abilities.Raise;
import ru.galrarex.eh.ability.abilities.Ray;
import ru.galrarex.eh.ability.abilities.Test;
import ru.galrarex.eh.ability.abilities.TridentLightning;
import ru.galrarex.eh.ability.abilities.flash.ArmVortex;
import ru.galrarex.eh.ability.abilities.flash.FlashSpeed;
import ru.galrarex.eh.ability.abilities.flash.SlowMotion;
import ru.galrarex.eh.ability.abilities.flash.Vibration;
import ru.galrarex.eh.ability.abilities.ironman.Cannons;
import ru.galrarex.eh.ability.abilities.ironman.CrabCannon;
import ru.galrarex.eh.ability.abilities.ironman.FlightType;
import ru.galrarex.eh.ability.abilities.ironman.Hammers;
import ru.galrarex.eh.ability.abilities.ironman.HealSpray;
import ru.galrarex.eh.ability.abilities.ironman.Knife;
import ru.galrarex.eh.ability.abilities.ironman.Knife2;
import ru.galrarex.eh.ability.abilities.ironman.Laser;
import ru.galrarex.eh.ability.abilities.ironman.Missile;
import ru.galrarex.eh.ability.abilities.ironman.Repulsor;
import ru.galrarex.eh.ability.abilities.ironman.Shield;
import ru.galrarex.eh.ability.abilities.ironman.TransformMark50;
import ru.galrarex.eh.ability.abilities.passive.Passive;
import ru.galrarex.eh.client.animation.AnimationHelper;
import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.sync.SyncPlayerData;

/**
 * Ability instances are created once as static fields and shared by all players; per-player state
 * is reached by passing the player into each ability method.
 */
public class EHAbilities {

    /**
     * Registry keyed by ability name. reg uses getName() as the key, while registerAbilities uses
     * fixed string keys. A second put under an existing key replaces the earlier entry.
     */
    public static HashMap<String, EHAbility> abilities = new HashMap<>();
    public static HashMap<String, EHAbility> playerAbilities = new HashMap<>();

    public static Ability TEST = new Test();
    public static Ability NONE = new Blank();
    public static Ability SLOW_MOTION = new SlowMotion();
    public static Ability RAY = new Ray();
    public static Ability FAST_SWIMMING = new FastSwimming();
    public static Ability FISH_MANIPULATION = new FishManipulation();
    public static Ability TRIDENT_LIGHTNING = new TridentLightning();
    public static FlashSpeed FLASH_SPEED = new FlashSpeed();
    public static ArmVortex ARM_VORTEX = new ArmVortex();
    public static Vibration VIBRATION = new Vibration();
    public static TransformMark50 TRANSFORMATION_MARK_50 = new TransformMark50();
    public static Repulsor REPULSOR = new Repulsor();
    public static Knife KNIFE = new Knife();
    public static Knife2 KNIFE_2 = new Knife2();
    public static Hammers HAMMERS = new Hammers();
    public static Cannons CANNONS = new Cannons();
    public static Shield SHIELD = new Shield();
    public static CrabCannon CRAB_CANNON = new CrabCannon();
    public static Missile MISSILE = new Missile();
    public static FlightType FLIGHT_TYPE = new FlightType();
    public static HealSpray HEAL_SPRAY = new HealSpray();
    public static Laser LASER = new Laser();
    public static Raise RAISE = new Raise();
    public static Leap LEAP = new Leap();


    /**
     * Builds a new map on each call from the registry, keeping only entries that are Ability
     * instances active for the entity, keyed by getName(). It is empty when none are active, and
     * callers can modify the result without touching the registry.
     */
    public static HashMap<String, EHAbility> abilityActive(LivingEntity entity) {
        final HashMap<String, EHAbility> active = new HashMap<>();

        for (EHAbility eh : abilities.values()) {
            if (eh instanceof Ability) {
                Ability ab = (Ability) eh;
                if (ab.isActive(entity)) {
                    active.put(ab.getName(), eh);
                }
            }
        }

        return active;
    }

    // Loads the ability state from the given tag
    public static void readNBTData(EHAbility ability, PlayerEntity player, CompoundNBT tagNBT) {

        if (ability instanceof IAbilityData) {
            IAbilityData iAbilityData = (IAbilityData) ability;
            // Keys are the ability name plus a fixed suffix; for example, an ability named laser
            // reads laser_status and laser_cooldown. These suffixes must match writeNBTData
            // exactly, or saved values are not found on load.
            boolean status = tagNBT.func_74767_n(ability.getName() + "_status");
            int attrCost = tagNBT.func_74762_e(ability.getName() + "_attributeCost");
            int attrDef = tagNBT.func_74762_e(ability.getName() + "_attributeDefault");

            int prevTick = tagNBT.func_74762_e(ability.getName() + "_prevTick");
            int currTick = tagNBT.func_74762_e(ability.getName() + "_currentTick");
            int maxTicks = tagNBT.func_74762_e(ability.getName() + "_maxTicks");
            int cooldown = tagNBT.func_74762_e(ability.getName() + "_cooldown");
            int maxCooldown = tagNBT.func_74762_e(ability.getName() + "_maxCooldown");

            float damage = tagNBT.func_74760_g(ability.getName() + "_damage");
            double range = tagNBT.func_74769_h(ability.getName() + "_range");
            double distance = tagNBT.func_74769_h(ability.getName() + "_distance");

            // Only the active status is applied with the third argument true; every other setter
            // passes false, so keep that split when adding fields.
            iAbilityData.setActive(player, status, true);
            iAbilityData.setAttributeCost(player, attrCost, false);
            iAbilityData.setAttributeDefault(player, attrDef, false);

            iAbilityData.setPrevTick(player, prevTick, false);
            iAbilityData.setCurrentTick(player, currTick, false);
            iAbilityData.setMaxTicks(player, maxTicks, false);
            iAbilityData.setCooldown(player, cooldown, false);
            iAbilityData.setMaxCooldown(player, maxCooldown, false);

            iAbilityData.setDamage(player, damage, false);
            iAbilityData.setRange(player, range, false);
            iAbilityData.setDistance(player, distance, false);
        }
    }

    // Stores the ability state into the given tag
    public static void writeNBTData(EHAbility ability, PlayerEntity player, CompoundNBT tagNBT) {
        // Abilities that do not implement IAbilityData write nothing, and readNBTData skips them
        // too. Eleven values are written per ability, with damage as a float and range and
        // distance as doubles.
        if (ability instanceof IAbilityData) {
            IAbilityData abilityData = (IAbilityData) ability;
            tagNBT.func_74757_a(ability.getName() + "_status", abilityData.isActive(player));
            tagNBT.func_74768_a(ability.getName() + "_attributeCost", abilityData.getAttributeCost(player));
            tagNBT.func_74768_a(ability.getName() + "_attributeDefault", abilityData.getAttributeDefault(player));

            tagNBT.func_74768_a(ability.getName() + "_prevTick", abilityData.getPrevTick(player));
            tagNBT.func_74768_a(ability.getName() + "_currentTick", abilityData.getCurrentTick(player));
            tagNBT.func_74768_a(ability.getName() + "_maxTicks", abilityData.getMaxTicks(player));
            tagNBT.func_74768_a(ability.getName() + "_cooldown", abilityData.getCooldown(player));
            tagNBT.func_74768_a(ability.getName() + "_maxCooldown", abilityData.getMaxCooldown(player));

            tagNBT.func_74776_a(ability.getName() + "_damage", abilityData.getDamage(player));
            tagNBT.func_74780_a(ability.getName() + "_range", abilityData.getRange(player));
            tagNBT.func_74780_a(ability.getName() + "_distance", abilityData.getDistance(player));
        }
    }

    /**
     * Returns null for a name that was never registered; because of the cast, every registry value
     * looked up here must be an Ability.
     */
    public static Ability abilityFromName(String name) {
        return (Ability) abilities.get(name);
    }

    /**
     * Deactivates and resets only the Passive abilities that are currently active for the player.
     * Every registry value is cast to Ability before the Passive check, so each entry must be an
     * Ability.
     */
    public static void resetPassive(PlayerEntity player) {
        Iterator<Map.Entry<String, EHAbility>> iterator = abilities.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, EHAbility> entry = iterator.next();
            Ability ability = (Ability) entry.getValue();
            if (ability instanceof Passive) {
                if (ability.isActive(player)) {
                    ability.setActive(player, false);
                    ability.reset(player);
                }
            }
        }
    }

    public static void resetAbilities(PlayerEntity player) {


        // Only active abilities are cleared; the slot refill and the weapon, equipment, bar colour
        // and animation resets below run even when none were active.
        if (!abilityActive(player).isEmpty()) {

            // Iterates a freshly built snapshot map, so turning abilities off inside the loop does
            // not change the collection being walked.
            Iterator<Map.Entry<String, EHAbility>> iterator = abilityActive(player).entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, EHAbility> entry = iterator.next();
                EHAbility ability = entry.getValue();
                if (ability instanceof Ability) {
                    Ability abilityToReset = (Ability) ability;
                    // Deactivate first, then zero the cooldown and tick counters, and only then
                    // call the ability's own reset hook.
                    abilityToReset.setActive(player, false);
                    abilityToReset.setCooldown(player, 0);
                    abilityToReset.setCurrentTick(player, 0);
                    abilityToReset.setPrevTick(player, 0);
                    abilityToReset.setMaxTicks(player, 0);
                    abilityToReset.setMaxCooldown(player, 0);
                    abilityToReset.reset(player);
                }
            }
        }
        // Refills all five player slots, numbered 1 to 5, with the NONE ability.
        EHAbility.addAbility(player, EHAbilities.NONE, 1);
        EHAbility.addAbility(player, EHAbilities.NONE, 2);
        EHAbility.addAbility(player, EHAbilities.NONE, 3);
        EHAbility.addAbility(player, EHAbilities.NONE, 4);
        EHAbility.addAbility(player, EHAbilities.NONE, 5);

        EHChoiseWeapons.remove(player);
        EHEquipment.resetEquipment(player);

        // The bar colour goes back to 1 through the same synced value that setBarColor writes.
        setBarColor(player, 1);

        AnimationHelper.reset(player);
    }

    /**
     * Resets the single slot i. Unlike resetAbilities, it does not check whether the ability is
     * active, and it resets the animation before calling the ability's reset hook.
     */
    public static void resetAbility(PlayerEntity player, int i) {
        Ability abilityToReset =  EHAbility.getAbilityPlayer(player, i);
        abilityToReset.setActive(player, false);
        abilityToReset.setCooldown(player, 0);
        abilityToReset.setCurrentTick(player, 0);
        abilityToReset.setPrevTick(player, 0);
        abilityToReset.setMaxTicks(player, 0);
        abilityToReset.setMaxCooldown(player, 0);
        AnimationHelper.reset(player);
        abilityToReset.reset(player);
    }

    /**
     * Adds or replaces the registry entry keyed by the ability's own name; if two abilities report
     * the same name, only the later one remains.
     */
    public static void reg(EHAbility ability) {
        abilities.put(ability.getName(), ability);
    }

    /**
     * Maps slot ids 1 to 5 onto the synced tags ABILITY_1 to ABILITY_5, reads the stored ability
     * name and asks that ability whether it is active. Any other id, such as 0 or 6, returns
     * false. The stored name must be a registry key for the lookup to return an ability.
     */
    public static boolean isAbilityActive(PlayerEntity player, int id) {
        if (id == 1)
        {
            return abilityFromName(SyncPlayerData.getInstance().get(player, EHTags.ABILITY_1)).isActive(player);
        }
        if (id == 2)
        {
            return abilityFromName(SyncPlayerData.getInstance().get(player, EHTags.ABILITY_2)).isActive(player);
        }
        if (id == 3)
        {
            return abilityFromName(SyncPlayerData.getInstance().get(player, EHTags.ABILITY_3)).isActive(player);
        }
        if (id == 4)
        {
            return abilityFromName(SyncPlayerData.getInstance().get(player, EHTags.ABILITY_4)).isActive(player);
        }
        if (id == 5)
        {
            return abilityFromName(SyncPlayerData.getInstance().get(player, EHTags.ABILITY_5)).isActive(player);
        }

        return false;
    }

    /**
     * Re-applies the active flag through Passive's two-argument setActive for each passive ability
     * that is already active, leaving inactive passives unchanged.
     */
    public static void syncPassive(PlayerEntity player) {
        Iterator<Map.Entry<String, EHAbility>> iter = abilities.entrySet().iterator();
        while (iter.hasNext()) {
            EHAbility ability = iter.next().getValue();
            if (ability instanceof Passive) {
                if (((Ability)ability).isActive(player)) {
                    ((Passive)ability).setActive(player, true);
                }
            }

        }
    }

    /**
     * Puts five abilities under fixed keys, then calls registerTags on every Ability in the
     * registry, including any entries added earlier through reg.
     */
    public static void registerAbilities() {
        abilities.put("test", TEST);
        abilities.put("none", NONE);
        abilities.put("slow_motion", SLOW_MOTION);
        abilities.put("ray", RAY);
        abilities.put("fast_swimming", FAST_SWIMMING);



        Iterator<Map.Entry<String, EHAbility>> iter = abilities.entrySet().iterator();
        while (iter.hasNext()) {
            EHAbility ability = iter.next().getValue();
            if (ability instanceof Ability) {
                ((Ability)ability).registerTags();

            }
        }

    }

    /**
     * The bar colour is kept in the synced player data under BAR_COLOR, so getBarColor reads back
     * what this writes; resetAbilities sets it to 1.
     */
    public static void setBarColor(PlayerEntity player, int color) {
        SyncPlayerData.getInstance().set(player, EHTags.BAR_COLOR, color);
    }

    public static int getBarColor(PlayerEntity player) {
        return SyncPlayerData.getInstance().get(player, EHTags.BAR_COLOR);
    }

}
