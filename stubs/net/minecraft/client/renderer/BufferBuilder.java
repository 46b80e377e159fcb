// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Draws nothing: it counts the vertices that end and the batches that are finished. */
public class BufferBuilder implements IVertexBuilder {
    private boolean field_179010_r; // isDrawing
    private int field_179006_k; // drawMode
    private VertexFormat field_179011_q; // vertexFormat
    private int field_178997_d; // vertexCount of the current batch
    private int vertices;
    private int batches;

    /**
     * The size is ignored; nothing is allocated.
     */
    public BufferBuilder(int bufferSizeIn) {
    }

    // begin
    public void func_181668_a(int glMode, VertexFormat format) {
        // No check here: the host throws IllegalStateException when begin is called on an open
        // batch.
        this.field_179010_r = true;
        this.field_179006_k = glMode;
        this.field_179011_q = format;
        this.field_178997_d = 0;
    }

    // finishDrawing
    public void func_178977_d() {
        this.field_179010_r = false;
        this.field_178997_d = 0;
        this.batches++;
    }

    // pos
    @Override
    public IVertexBuilder func_225582_a_(double x, double y, double z) {
        // Every vertex element's values are dropped; only endVertex counts.
        return this;
    }

    // color
    @Override
    public IVertexBuilder func_225586_a_(int red, int green, int blue, int alpha) {
        return this;
    }

    // tex
    @Override
    public IVertexBuilder func_225583_a_(float u, float v) {
        return this;
    }

    // overlay
    @Override
    public IVertexBuilder func_225585_a_(int u, int v) {
        return this;
    }

    // lightmap
    @Override
    public IVertexBuilder func_225587_b_(int u, int v) {
        return this;
    }

    // normal
    @Override
    public IVertexBuilder func_225584_a_(float x, float y, float z) {
        return this;
    }

    // endVertex
    @Override
    public void func_181675_d() {
        this.field_178997_d++;
        this.vertices++;
    }

    /** Vertices ended since the batch began. */
    public int getBatchVertexCount() {
        return this.field_178997_d;
    }

    /** The vertex format of the batch. */
    public VertexFormat getVertexFormat() {
        return this.field_179011_q;
    }

    /** Vertices ended since this builder was made. */
    public int getVertexCount() {
        return vertices;
    }
}
