/*
 * Declares an empty class with no members or declared supertype.
 */
package ru.galrarex.eh.ability.abilities.passive;

public class UnderwaterBreathing {}
