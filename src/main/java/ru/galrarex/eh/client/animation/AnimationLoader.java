/*
 * Declares an empty class with no fields or methods.
 */
package ru.galrarex.eh.client.animation;

public class AnimationLoader
{
}
