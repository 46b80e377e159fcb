// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.entity.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
    protected final Minecraft field_71159_c; // mc

    public ClientPlayerEntity(Minecraft mc, ClientWorld world, BlockPos pos, float yaw, String name) {
        super(world, pos, yaw, name);
        this.field_71159_c = mc;
    }

    // sendMessage: the chat shows it (a message the client gives itself)
    @Override
    public void func_145747_a(ITextComponent component, UUID senderUUID) {
        // Printed to standard output with a (client) tag; no chat GUI exists and the message is
        // not kept.
        System.out.println("[chat] " + component.getString() + " (client)");
    }
}
