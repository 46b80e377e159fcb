// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer;

public class BufferBuilder implements com.mojang.blaze3d.vertex.IVertexBuilder {
}
