// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Queue;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Messages by index: a sent message is encoded to a PacketBuffer and handed, as a {@link Packet},
 * to the transport (by default kept in {@link #OUTBOX}); the receiving side calls {@link #deliver}.
 */
public class SimpleChannel {
    /** One encoded message on its way. */
    public static final class Packet {
        public final SimpleChannel channel;
        public final int index;
        /** The message as sent (for printing only; the receiver decodes {@link #buffer}). */
        public final Object message;
        public final PacketBuffer buffer;
        public final NetworkDirection direction;
        /** Set for send(target, msg) and sendToServer; null for sendTo and reply. */
        @Nullable
        public final PacketDistributor.PacketTarget target;
        /** Set for sendTo and reply; null otherwise. */
        @Nullable
        public final NetworkManager manager;

        Packet(SimpleChannel channel, int index, Object message, PacketBuffer buffer, NetworkDirection direction,
                @Nullable PacketDistributor.PacketTarget target, @Nullable NetworkManager manager) {
            this.channel = channel;
            this.index = index;
            this.message = message;
            this.buffer = buffer;
            this.direction = direction;
            this.target = target;
            this.manager = manager;
        }
    }

    private static final class MessageHandler<MSG> {
        final int index;
        final Class<MSG> type;
        final BiConsumer<MSG, PacketBuffer> encoder;
        final Function<PacketBuffer, MSG> decoder;
        final BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer;
        final Optional<NetworkDirection> direction;

        MessageHandler(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer, Optional<NetworkDirection> direction) {
            this.index = index;
            this.type = type;
            this.encoder = encoder;
            this.decoder = decoder;
            this.consumer = consumer;
            this.direction = direction;
        }
    }

    /** Sent packets, while no transport is set. */
    public static final Queue<Packet> OUTBOX = new ConcurrentLinkedQueue<>();
    private static volatile Consumer<Packet> transport = OUTBOX::add;

    private final ResourceLocation name;
    private final Map<Integer, MessageHandler<?>> byIndex = new TreeMap<>();
    private final Map<Class<?>, MessageHandler<?>> byType = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    /** Where sent packets go from now on (the host's in-process delivery). */
    public static void setTransport(Consumer<Packet> newTransport) {
        transport = newTransport;
    }

    public ResourceLocation getName() {
        return name;
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        registerMessage(index, messageType, encoder, decoder, messageConsumer, Optional.empty());
    }

    /** @param networkDirection the only direction the message may travel, when given */
    public synchronized <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer, final Optional<NetworkDirection> networkDirection) {
        if (byIndex.containsKey(index)) {
            throw new IllegalArgumentException("Duplicate message index " + index + " on channel " + name);
        }
        MessageHandler<MSG> handler = new MessageHandler<>(index, messageType, encoder, decoder, messageConsumer, networkDirection);
        byIndex.put(index, handler);
        byType.put(messageType, handler);
    }

    public <MSG> void sendToServer(MSG message) {
        send(PacketDistributor.SERVER.noArg(), message);
    }

    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        // The packet goes to the in-process transport (by default the OUTBOX queue), whereas Forge
        // turns the message into a vanilla packet and sends it over the network connection.
        transport.accept(encode(message, target.getDirection(), target, null));
    }

    public <MSG> void sendTo(MSG message, NetworkManager manager, NetworkDirection direction) {
        // As with send, the packet is only handed to the transport here; Forge writes it to the
        // given connection.
        transport.accept(encode(message, direction, null, manager));
    }

    public <MSG> void reply(MSG msgToReply, NetworkEvent.Context context) {
        sendTo(msgToReply, context.getNetworkManager(), context.getDirection().reply());
    }

    @SuppressWarnings("unchecked")
    private <MSG> Packet encode(MSG message, NetworkDirection direction, @Nullable PacketDistributor.PacketTarget target, @Nullable NetworkManager manager) {
        MessageHandler<MSG> handler;
        synchronized (this) {
            handler = (MessageHandler<MSG>) byType.get(message.getClass());
        }
        if (handler == null) {
            throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
        }
        if (handler.direction.isPresent() && handler.direction.get() != direction) {
            throw new IllegalStateException("Attempted to send packet with index " + handler.index + " in the wrong direction " + direction + " on channel " + name);
        }
        PacketBuffer buffer = new PacketBuffer();
        handler.encoder.accept(message, buffer);
        return new Packet(this, handler.index, message, buffer, direction, target, manager);
    }

    /**
     * The login messages of this channel: each message registered for LOGIN_TO_CLIENT, made with
     * its public no-arg constructor and encoded (what a client gets when it joins).
     */
    public synchronized List<Packet> gatherLoginPackets() {
        List<Packet> packets = new ArrayList<>();
        for (MessageHandler<?> handler : byIndex.values()) {
            if (handler.direction.orElse(null) == NetworkDirection.LOGIN_TO_CLIENT) {
                Object message;
                try {
                    message = handler.type.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Login message " + handler.type.getName() + " needs a public no-arg constructor", e);
                }
                packets.add(encode(message, NetworkDirection.LOGIN_TO_CLIENT, null, null));
            }
        }
        return packets;
    }

    /** The receiving side: decodes the packet's message and runs its handler with the context. */
    @SuppressWarnings("unchecked")
    public <MSG> void deliver(Packet packet, NetworkEvent.Context context) {
        MessageHandler<MSG> handler;
        synchronized (this) {
            handler = (MessageHandler<MSG>) byIndex.get(packet.index);
        }
        if (handler == null) {
            // An unknown index throws here, whereas Forge logs the invalid discriminator and drops
            // the packet.
            throw new IllegalArgumentException("Received invalid discriminator byte " + packet.index + " on channel " + name);
        }
        // each receiver decodes its own copy of the bytes (one packet may go to several players)
        MSG message = handler.decoder.apply(new PacketBuffer(packet.buffer.toByteArray()));
        handler.consumer.accept(message, () -> context);
    }
}
