// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.world;

import net.minecraft.entity.Entity;

public class ClientWorld extends net.minecraft.world.World {
    public ClientWorld() {
        super(true);
    }

    // getAllEntities: every entity of the world, in the order they joined
    public Iterable<Entity> func_217416_b() {
        return this.getEntities();
    }
}
