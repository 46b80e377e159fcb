package ru.galrarex.eh.suits.interfaces;

/**
 * Declares no members, so implementing it only marks a suit type.
 */
public interface IMetal {
}
