// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.network.play;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.network.NetworkManager;

public class ServerPlayNetHandler {
    /** netManager */
    public final NetworkManager field_147371_a;
    /** player */
    public ServerPlayerEntity field_147369_b;

    /**
     * Takes no server and does not set itself as the manager's handler, unlike the game's
     * constructor.
     */
    public ServerPlayNetHandler(NetworkManager networkManager, ServerPlayerEntity player) {
        this.field_147371_a = networkManager;
        this.field_147369_b = player;
        player.field_71135_a = this;
    }

    /** getNetworkManager() */
    public NetworkManager func_147298_b() {
        return this.field_147371_a;
    }

    /** sendPacket(IPacket) */
    public void func_147359_a(IPacket<?> packet) {
        this.field_147371_a.func_179290_a(packet);
    }
}
