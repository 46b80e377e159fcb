/*
 * Creates the mod's two network channels and binds each message id to a class, a codec and a
 * handler. register must run once before anything is sent, because the getters return static
 * fields that stay null until it runs. Each handshake message is limited to one login direction.
 * The play channel takes its codec and its handler from an IPacket instance.
 */
package ru.galrarex.eh.packets;

import java.util.Optional;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import ru.galrarex.eh.packets.client.ClientPacketSyncPlayerData;
import ru.galrarex.eh.packets.client.IPacket;

/**
 * The channels of the synced player data: the login handshake (the server's tag ids, then the
 * client's acknowledgement) and the play channel that carries ClientPacketSyncPlayerData.
 */
public class PacketHandler {

    /**
     * Both acceptance predicates compare the peer's version with this exact string, so sides that
     * hold different values cannot share the channels.
     */
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel HANDSHAKE_CHANNEL;
    private static SimpleChannel PLAY_CHANNEL;

    public static void register() {
        HANDSHAKE_CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("eh", "handshake"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
        // The receiver uses the numeric id to pick the decoder, so ids 0 and 1 must map to the
        // same classes on both sides.
        HANDSHAKE_CHANNEL.registerMessage(0, HandshakeMessages.C2SAcknowledge.class, HandshakeMessages.C2SAcknowledge::encode, HandshakeMessages.C2SAcknowledge::decode, HandshakeHandler::handleAcknowledge, Optional.of(NetworkDirection.LOGIN_TO_SERVER));
        HANDSHAKE_CHANNEL.registerMessage(1, HandshakeMessages.S2CSyncedPlayerData.class, HandshakeMessages.S2CSyncedPlayerData::encode, HandshakeMessages.S2CSyncedPlayerData::decode, HandshakeHandler::handleSyncedPlayerData, Optional.of(NetworkDirection.LOGIN_TO_CLIENT));

        PLAY_CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("eh", "play"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
        // One shared instance serves every play message; its encode, decode and handle are bound
        // as method references.
        register(PLAY_CHANNEL, 0, ClientPacketSyncPlayerData.class, new ClientPacketSyncPlayerData());
    }

    // An IPacket instance supplies the codec and the handler of its message type.
    private static <T> void register(SimpleChannel channel, int id, Class<T> type, IPacket<T> packet) {
        channel.registerMessage(id, type, packet::encode, packet::decode, packet::handle);
    }

    public static SimpleChannel getHandshakeChannel() {
        return HANDSHAKE_CHANNEL;
    }

    public static SimpleChannel getPlayChannel() {
        return PLAY_CHANNEL;
    }
}
