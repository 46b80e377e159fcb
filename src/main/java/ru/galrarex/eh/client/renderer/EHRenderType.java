/*
 * Builds the mod's custom render types from RenderType.State chains and hands them to render code.
 * getLight builds a new State and a new render type on every call, one per texture asked for.
 * getFill builds its single untextured type once and caches it in a static field.
 */
package ru.galrarex.eh.client.renderer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The mod's own render types. It extends RenderType only to reach the shared render states; it
 * is never instantiated.
 */
@OnlyIn(Dist.CLIENT)
public class EHRenderType extends RenderType {

    // Draw mode 7 is GL_QUADS, as the vanilla render types use.
    private static final int QUADS = 7;

    /**
     * Null until getFill first runs. After that every call to getFill returns this same instance.
     */
    private static RenderType fill;

    private EHRenderType(String name, VertexFormat format, int drawMode, int bufferSize, boolean useDelegate, boolean needsSorting, Runnable setup, Runnable clear) {
        super(name, format, drawMode, bufferSize, useDelegate, needsSorting, setup, clear);
    }

    /**
     * A textured, translucent layer that ignores the world's light, so it glows: lights, flames,
     * shields. Faces are drawn from both sides.
     */
    public static RenderType getLight(ResourceLocation texture) {
        // A fresh State is built on each call, so two calls with the same texture give two
        // separate render type objects.
        RenderType.State state = RenderType.State.func_228694_a_()
                .func_228724_a_(new TextureState(texture, false, false))
                .func_228726_a_(field_228515_g_)
                .func_228714_a_(field_228491_A_)
                .func_228719_a_(field_228529_u_)
                .func_228728_a_(false);
        // Uses the same QUADS mode and 256 argument as getFill. Only the texture state, the vertex
        // format and one state setting differ between the two.
        return func_228633_a_("eh:light", DefaultVertexFormats.field_227849_i_, QUADS, 256, state);
    }

    /**
     * An untextured, translucent colour fill with light, drawn from both sides. Built once and
     * shared.
     */
    public static RenderType getFill() {
        // Lazy initialisation: the first call builds and stores the type, and later calls return
        // it unchanged.
        if (fill != null) return fill;
        RenderType.State state = RenderType.State.func_228694_a_()
                .func_228724_a_(field_228523_o_)
                .func_228726_a_(field_228515_g_)
                .func_228714_a_(field_228491_A_)
                .func_228719_a_(field_228528_t_)
                .func_228728_a_(false);
        fill = func_228633_a_("eh:fill", DefaultVertexFormats.field_227851_o_, QUADS, 256, state);
        return fill;
    }
}
