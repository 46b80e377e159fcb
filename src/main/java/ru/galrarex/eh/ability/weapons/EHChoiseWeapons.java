/*
 * Keeps ten weapon slots as static instances shared by every player. They are created when the
 * class initializes, with indices 0 through 9, so each slot registers its own synced tags at that
 * moment. The getters return those same instances, and per-player state lives in the tags rather
 * than in the slots. isWeapons and resetWeapons apply one call across all ten slots for a given
 * player.
 */
package ru.galrarex.eh.ability.weapons;

import net.minecraft.entity.player.PlayerEntity;

public class EHChoiseWeapons {
    /**
     * weapon1 gets index 0, so getWeaponN returns the slot whose tag ids carry N minus 1; for
     * example getWeapon10 reads ids such as eh:weapon_9_ability.
     */
    private static final EHWeapon weapon1 = new EHWeapon(0);
    private static final EHWeapon weapon2 = new EHWeapon(1);
    private static final EHWeapon weapon3 = new EHWeapon(2);
    private static final EHWeapon weapon4 = new EHWeapon(3);
    private static final EHWeapon weapon5 = new EHWeapon(4);
    private static final EHWeapon weapon6 = new EHWeapon(5);
    private static final EHWeapon weapon7 = new EHWeapon(6);
    private static final EHWeapon weapon8 = new EHWeapon(7);
    private static final EHWeapon weapon9 = new EHWeapon(8);
    private static final EHWeapon weapon10 = new EHWeapon(9);
    public static EHWeapon getWeapon1() {
        return weapon1;
    }

    public static EHWeapon getWeapon2() {
        return weapon2;
    }

    public static EHWeapon getWeapon3() {
        return weapon3;
    }

    public static EHWeapon getWeapon4() {
        return weapon4;
    }

    public static EHWeapon getWeapon5() {
        return weapon5;
    }

    public static EHWeapon getWeapon6() {
        return weapon6;
    }

    public static EHWeapon getWeapon7() {
        return weapon7;
    }

    public static EHWeapon getWeapon8() {
        return weapon8;
    }

    public static EHWeapon getWeapon9() {
        return weapon9;
    }

    public static EHWeapon getWeapon10() {
        return weapon10;
    }

    /**
     * True if any slot reports created for this player. A slot whose create has never run for the
     * player reports false.
     */
    public static boolean isWeapons(PlayerEntity player) {
        return weapon1.isCreated(player) || weapon2.isCreated(player) || weapon3.isCreated(player) || weapon4.isCreated(player) || weapon5.isCreated(player) || weapon6.isCreated(player) || weapon7.isCreated(player) || weapon8.isCreated(player) || weapon9.isCreated(player) || weapon10.isCreated(player);
    }

    /**
     * Afterwards isCreated is false for every slot of that player, so isWeapons returns false for
     * them.
     */
    public static void resetWeapons(PlayerEntity player){
        weapon1.reset(player);
        weapon2.reset(player);
        weapon3.reset(player);
        weapon4.reset(player);
        weapon5.reset(player);
        weapon6.reset(player);
        weapon7.reset(player);
        weapon8.reset(player);
        weapon9.reset(player);
        weapon10.reset(player);
    }
}
