// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;

public class NetworkEvent extends net.minecraftforge.eventbus.api.Event {
    /** What a message handler gets with the message: where it came from and where to run work. */
    public static class Context {
        private final NetworkManager networkManager;
        private final NetworkDirection networkDirection;
        @Nullable
        private final ServerPlayerEntity sender;
        private final Executor executor;
        private boolean packetHandled;

        /**
         * @param sender   the player who sent it, for a message to the server
         * @param executor where {@link #enqueueWork} runs (the receiving side's next tick); null runs at once
         */
        public Context(NetworkManager networkManager, NetworkDirection networkDirection, @Nullable ServerPlayerEntity sender, @Nullable Executor executor) {
            this.networkManager = networkManager;
            this.networkDirection = networkDirection;
            this.sender = sender;
            this.executor = executor != null ? executor : Runnable::run;
        }

        public NetworkDirection getDirection() {
            return networkDirection;
        }

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }

        public CompletableFuture<Void> enqueueWork(Runnable runnable) {
            // Work always goes through the executor here, unlike Forge, which submits it to the
            // receiving side's main thread and runs it at once when already on that thread.
            return CompletableFuture.runAsync(runnable, executor);
        }

        @Nullable
        public ServerPlayerEntity getSender() {
            return sender;
        }

        public NetworkManager getNetworkManager() {
            return networkManager;
        }
    }
}
