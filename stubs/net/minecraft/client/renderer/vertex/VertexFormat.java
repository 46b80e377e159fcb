// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.vertex;

/**
 * Holds only a name and uses Object equality, unlike the host's element-based format.
 */
public class VertexFormat {
    private final String name;

    VertexFormat(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "format: " + name;
    }
}
