// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.world;

public class ClientWorld extends net.minecraft.world.World {
    public ClientWorld() {
        super(true);
    }
}
