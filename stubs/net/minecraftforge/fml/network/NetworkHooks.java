// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

public class NetworkHooks {
    /** The spawn packet of a modded entity: the entity and its extra spawn data. */
    @SuppressWarnings("rawtypes")
    public static class SpawnEntityPacket implements IPacket {
        private final Entity entity;
        private final PacketBuffer additionalData;

        SpawnEntityPacket(Entity entity, PacketBuffer additionalData) {
            this.entity = entity;
            this.additionalData = additionalData;
        }

        /** The server's entity; the client makes its twin from it. */
        public Entity getEntity() {
            return entity;
        }

        /** What IEntityAdditionalSpawnData.writeSpawnData wrote, null when the entity has none. */
        public PacketBuffer getAdditionalData() {
            return additionalData;
        }
    }

    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        PacketBuffer data = null;
        if (entity instanceof IEntityAdditionalSpawnData) {
            data = new PacketBuffer();
            ((IEntityAdditionalSpawnData) entity).writeSpawnData(data);
        }
        // The packet holds the server's entity object itself, unlike Forge, which encodes the
        // entity's type, id, position and spawn data into bytes.
        return new SpawnEntityPacket(entity, data);
    }
}
