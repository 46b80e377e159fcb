/*
 * Declares an empty public class with no fields or methods of its own.
 */
package ru.galrarex.eh.ability;

public class AbilityHelper {
}
