/*
 * Holds one shared instance of each passive ability, created when the class loads, and register
 * passes all nine to EHAbility.registerPassive. Some fields keep their concrete type, such as
 * FLIGHT as IronManFlight, which exposes members beyond Passive. The registration order differs
 * slightly from the field order, with ESP registered before BULLET_PROTECTION.
 */
package ru.galrarex.eh.ability.abilities.passive;

import ru.galrarex.eh.ability.EHAbility;

public class Passives {

    public static Passive HIGHT_JUMP = new HightJump();
    public static SuperSpeed SUPER_SPEED = new SuperSpeed();
    public static IronManFlight FLIGHT = new IronManFlight();
    public static Passive STRENGHT = new Strenght();
    public static Passive ENDURANCE = new Endurance();
    public static Passive BULLET_PROTECTION = new BulletProtection();
    public static Passive ESP = new ESP();
    public static NoFall NO_FALL = new NoFall();
    public static FireProtection FIRE_PROTECTION = new FireProtection();


    public static void register() {
        EHAbility.registerPassive(HIGHT_JUMP);
        EHAbility.registerPassive(SUPER_SPEED);
        EHAbility.registerPassive(FLIGHT);
        EHAbility.registerPassive(STRENGHT);
        EHAbility.registerPassive(ENDURANCE);
        EHAbility.registerPassive(ESP);
        EHAbility.registerPassive(BULLET_PROTECTION);
        EHAbility.registerPassive(NO_FALL);
        EHAbility.registerPassive(FIRE_PROTECTION);
    }


}
