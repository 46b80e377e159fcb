// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer;

public class Tessellator {
    private static final Tessellator field_178183_a = new Tessellator(2097152);
    private final BufferBuilder field_178182_b;

    public Tessellator(int bufferSize) {
        this.field_178182_b = new BufferBuilder(bufferSize);
    }

    // getInstance
    public static Tessellator func_178181_a() {
        return field_178183_a;
    }

    // draw
    public void func_78381_a() {
        this.field_178182_b.func_178977_d();
    }

    // getBuffer
    public BufferBuilder func_178180_c() {
        return this.field_178182_b;
    }
}
