// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.command;

import java.util.UUID;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;

/** Who runs a command: the receiver of its feedback, the entity (if any) and the permission level. */
public class CommandSource {
    private static final UUID DUMMY_UUID = new UUID(0L, 0L);

    private final ICommandSource source;
    private final Entity entity;
    private final int permissionLevel;
    private final String name;

    public CommandSource(ICommandSource source, Entity entity, int permissionLevel, String name) {
        this.source = source;
        this.entity = entity;
        this.permissionLevel = permissionLevel;
        this.name = name;
    }

    /** hasPermissionLevel(int) */
    public boolean func_197034_c(int level) {
        return this.permissionLevel >= level;
    }

    /** asPlayer(): fails when the source is not a player. */
    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (!(this.entity instanceof ServerPlayerEntity)) {
            throw new CommandSyntaxException("A player is required to run this command here");
        }
        return (ServerPlayerEntity) this.entity;
    }

    /** sendFeedback(ITextComponent, boolean allowLogging): the message goes to the source. */
    public void func_197030_a(ITextComponent message, boolean allowLogging) {
        // The allowLogging flag is ignored; the game also relays logged feedback to operators and
        // skips sources that do not want feedback.
        this.source.func_145747_a(message, DUMMY_UUID);
    }

    /** sendErrorMessage(ITextComponent): the message goes to the source (red in the game). */
    public void func_197021_a(ITextComponent message) {
        this.source.func_145747_a(message, DUMMY_UUID);
    }
}
