// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util.text;

public interface ITextComponent {
    /** The plain text of the component. */
    String getString();
}
