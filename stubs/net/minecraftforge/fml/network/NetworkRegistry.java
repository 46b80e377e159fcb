// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistry {
    private static final Map<ResourceLocation, SimpleChannel> instances = Collections.synchronizedMap(new LinkedHashMap<>());

    public static SimpleChannel newSimpleChannel(final ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        // The protocol version and both accepted-version predicates are ignored here, while Forge
        // uses them to check client and server versions on connection.
        SimpleChannel channel = new SimpleChannel(name);
        if (instances.putIfAbsent(name, channel) != null) {
            throw new IllegalArgumentException("Network channel " + name + " already registered.");
        }
        return channel;
    }

    /** The login messages of every channel, sent to a client when it joins (LOGIN_TO_CLIENT only). */
    public static List<SimpleChannel.Packet> gatherLoginPayloads(final NetworkDirection direction, boolean isLocal) {
        if (direction != NetworkDirection.LOGIN_TO_CLIENT) {
            return Collections.emptyList();
        }
        List<SimpleChannel.Packet> payloads = new ArrayList<>();
        synchronized (instances) {
            for (SimpleChannel channel : instances.values()) {
                payloads.addAll(channel.gatherLoginPackets());
            }
        }
        return payloads;
    }
}
