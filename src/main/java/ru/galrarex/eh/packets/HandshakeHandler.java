/*
 * Handles the two handshake messages: the client applies the server's synced player data mappings
 * and answers with an acknowledgement, which the receiver only marks as handled.
 */
package ru.galrarex.eh.packets;

import java.util.function.Supplier;

import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkEvent;

import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

import ru.galrarex.eh.data.sync.SyncPlayerData;

class HandshakeHandler {
    private static final Marker HANDSHAKE = MarkerManager.getMarker("EH_HANDSHAKE");

    static void handleAcknowledge(HandshakeMessages.C2SAcknowledge message, Supplier<NetworkEvent.Context> ctx){
        ctx.get().setPacketHandled(true);
    }

    static void handleSyncedPlayerData(HandshakeMessages.S2CSyncedPlayerData message, Supplier<NetworkEvent.Context> ctx){
        ctx.get().setPacketHandled(true);
        // Disconnect when the server's data mappings can't be applied
        if(!SyncPlayerData.getInstance().updateMappings(message)){
            ctx.get().getNetworkManager().func_150718_a(new StringTextComponent(""));
            return;
        }
        // Reached only when updateMappings returned true, and the acknowledgement goes back
        // through the handshake channel on the same context.
        PacketHandler.getHandshakeChannel().reply(new HandshakeMessages.C2SAcknowledge(), ctx.get());
    }
}
