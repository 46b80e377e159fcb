// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.util.text.ITextComponent;

/**
 * One end of a connection, without a socket: a vanilla packet sent through it goes to the
 * receiver the host set (the other side of the integrated game) and is kept in a list.
 */
public class NetworkManager {
    private final PacketDirection direction;
    private final List<IPacket<?>> sentPackets = new ArrayList<>();
    private Consumer<IPacket<?>> receiver = packet -> { };
    private boolean open = true;
    private ITextComponent exitMessage;

    public NetworkManager(PacketDirection packetDirection) {
        this.direction = packetDirection;
    }

    public PacketDirection getDirection() {
        return this.direction;
    }

    /** Where sent packets go (set by the host). */
    public void setReceiver(Consumer<IPacket<?>> receiver) {
        this.receiver = receiver;
    }

    /** sendPacket(IPacket): dropped once the channel is closed. */
    public void func_179290_a(IPacket<?> packet) {
        // Dropped while closed, unlike the game's manager, which queues a packet sent while its
        // channel is not open.
        if (!this.open) {
            return;
        }
        this.sentPackets.add(packet);
        this.receiver.accept(packet);
    }

    /** closeChannel(ITextComponent): disconnects with the given reason. */
    public void func_150718_a(ITextComponent message) {
        if (this.open) {
            this.open = false;
            this.exitMessage = message;
        }
    }

    /** isChannelOpen() */
    public boolean func_150724_d() {
        return this.open;
    }

    /** The reason given when the channel was closed, or null. */
    public ITextComponent getExitMessage() {
        return this.exitMessage;
    }
}
