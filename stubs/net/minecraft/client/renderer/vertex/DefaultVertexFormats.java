// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.vertex;

/**
 * These formats hold only a name, no vertex elements or size.
 */
public class DefaultVertexFormats {
    public static final VertexFormat field_176600_a = new VertexFormat("BLOCK");
    public static final VertexFormat field_227849_i_ = new VertexFormat("ENTITY");
    public static final VertexFormat field_181706_f = new VertexFormat("POSITION_COLOR");
    public static final VertexFormat field_227851_o_ = new VertexFormat("POSITION_COLOR_LIGHTMAP");
    public static final VertexFormat field_181707_g = new VertexFormat("POSITION_TEX");
}
