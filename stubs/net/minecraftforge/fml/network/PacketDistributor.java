// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

/** Who gets a message: the host reads the target's distributor and argument when it delivers. */
public class PacketDistributor<T> {
    /** One player: the supplied ServerPlayerEntity. */
    public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>("PLAYER", NetworkDirection.PLAY_TO_CLIENT);
    /** Every player. */
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>("ALL", NetworkDirection.PLAY_TO_CLIENT);
    /** The server (from a client). */
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>("SERVER", NetworkDirection.PLAY_TO_SERVER);
    /** Players tracking the supplied entity, not the entity itself. */
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>("TRACKING_ENTITY", NetworkDirection.PLAY_TO_CLIENT);

    private final String name;
    private final NetworkDirection direction;

    private PacketDistributor(String name, NetworkDirection direction) {
        this.name = name;
        this.direction = direction;
    }

    public PacketTarget with(Supplier<T> input) {
        // The supplier is read here, when the target is made; in Forge it is read only when a
        // packet is actually sent to the target.
        return new PacketTarget(this, input.get());
    }

    public PacketTarget noArg() {
        return new PacketTarget(this, null);
    }

    @Override
    public String toString() {
        return name;
    }

    public static class PacketTarget {
        private final PacketDistributor<?> distributor;
        private final Object argument;

        PacketTarget(PacketDistributor<?> distributor, Object argument) {
            this.distributor = distributor;
            this.argument = argument;
        }

        public PacketDistributor<?> getDistributor() {
            return distributor;
        }

        /** The player or entity given by with(), null for noArg(). */
        public Object getArgument() {
            return argument;
        }

        public NetworkDirection getDirection() {
            return distributor.direction;
        }
    }
}
