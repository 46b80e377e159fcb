/*
 * Declares an empty public class with no fields or methods.
 */
package ru.galrarex.eh.ability.interfaces;

public class IRightClick {
}
