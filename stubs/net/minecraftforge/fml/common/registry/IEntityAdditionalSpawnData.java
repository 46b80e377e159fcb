// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.fml.common.registry;

import net.minecraft.network.PacketBuffer;

/** Extra data an entity writes into its spawn packet and reads back on the client. */
public interface IEntityAdditionalSpawnData {
    void writeSpawnData(PacketBuffer buffer);

    void readSpawnData(PacketBuffer additionalData);
}
