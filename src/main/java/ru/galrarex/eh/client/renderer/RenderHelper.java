/*
 * Declares an empty public class with no fields or methods.
 */
package ru.galrarex.eh.client.renderer;

public class RenderHelper {
}
