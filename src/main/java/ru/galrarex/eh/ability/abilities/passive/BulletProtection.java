/*
 * A passive with no behaviour of its own; Endurance checks whether it is active.
 */
package ru.galrarex.eh.ability.abilities.passive;

public class BulletProtection extends Passive {

    public BulletProtection() {
        super("bullet_protection");
    }

}
