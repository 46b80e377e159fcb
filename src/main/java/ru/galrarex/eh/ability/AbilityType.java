/*
 * Enumerates five ability kinds: timed, passive, pressed, clicked and pressed-timed.
 */
package ru.galrarex.eh.ability;

public enum AbilityType {
    TIMED,
    PASSIVE,
    PRESSED,
    CLICKED,
    PRESSED_TIMED;
}
