// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/** Draws nothing: each batch's vertices are counted under the texture bound when it is drawn. */
public class Tessellator {
    private static final Tessellator field_178183_a = new Tessellator(2097152);
    private final BufferBuilder field_178182_b;
    private final Map<String, Integer> drawn = new TreeMap<>();

    public Tessellator(int bufferSize) {
        this.field_178182_b = new BufferBuilder(bufferSize);
    }

    // getInstance
    public static Tessellator func_178181_a() {
        return field_178183_a;
    }

    // draw
    public void func_78381_a() {
        // Unlike the real draw, which finishes the buffer and uploads it to OpenGL, this only
        // reads how many vertices the batch holds.
        int count = this.field_178182_b.getBatchVertexCount();
        if (count > 0) {
            String key = "(untextured)";
            if (String.valueOf(this.field_178182_b.getVertexFormat()).contains("TEX")) {
                ResourceLocation bound = Minecraft.func_71410_x().func_110434_K().getBoundTexture();
                key = bound == null ? "(no texture bound)" : bound.toString();
            }
            this.drawn.merge(key, count, Integer::sum);
        }
        this.field_178182_b.func_178977_d();
    }

    /** Vertices drawn per texture since the last clear (the host's frame reads and clears it). */
    public Map<String, Integer> getDrawn() {
        return this.drawn;
    }

    // getBuffer
    public BufferBuilder func_178180_c() {
        return this.field_178182_b;
    }
}
