// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.resources;

import java.io.IOException;

import net.minecraft.util.ResourceLocation;

public interface IResourceManager {
    // getResource
    IResource func_199002_a(ResourceLocation resourceLocationIn) throws IOException;
}
