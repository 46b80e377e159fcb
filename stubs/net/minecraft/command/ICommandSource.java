// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.command;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;

/** Who receives the feedback of a command (a player, the server console). */
public interface ICommandSource {
    /** sendMessage(ITextComponent, UUID) */
    void func_145747_a(ITextComponent component, UUID senderUUID);
}
