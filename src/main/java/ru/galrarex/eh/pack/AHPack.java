/*
 * Declares an empty public class with no fields or methods.
 */
package ru.galrarex.eh.pack;

public class AHPack {

}
