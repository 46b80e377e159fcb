// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer;

import java.util.Optional;

import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;

public abstract class RenderType extends RenderState {
    private final VertexFormat field_228656_U_; // vertexFormat
    private final int field_228657_V_; // drawMode
    private final int field_228658_W_; // bufferSize
    private final boolean field_228659_X_; // useDelegate
    private final boolean field_228660_Y_; // needsSorting

    public RenderType(String nameIn, VertexFormat formatIn, int drawModeIn, int bufferSizeIn, boolean useDelegateIn, boolean needsSortingIn, Runnable setupTaskIn, Runnable clearTaskIn) {
        super(nameIn, setupTaskIn, clearTaskIn);
        this.field_228656_U_ = formatIn;
        this.field_228657_V_ = drawModeIn;
        this.field_228658_W_ = bufferSizeIn;
        this.field_228659_X_ = useDelegateIn;
        this.field_228660_Y_ = needsSortingIn;
    }

    // getSolid
    public static RenderType func_228639_c_() {
        // Made afresh on each call; the host returns one fixed solid type, also with smooth
        // shading.
        RenderType.State state = RenderType.State.func_228694_a_().func_228724_a_(new RenderState.TextureState(new ResourceLocation("minecraft:textures/atlas/blocks.png"), false, true))
                .func_228719_a_(field_228528_t_).func_228728_a_(true);
        return func_228633_a_("solid", DefaultVertexFormats.field_176600_a, 7, 2097152, state);
    }

    // getEntitySolid
    public static RenderType func_228634_a_(ResourceLocation locationIn) {
        // The host also enables diffuse lighting and the overlay here; this stub has no such
        // states, so they don't show in the type's name or equality.
        RenderType.State state = RenderType.State.func_228694_a_().func_228724_a_(new RenderState.TextureState(locationIn, false, false))
                .func_228726_a_(field_228510_b_).func_228719_a_(field_228528_t_).func_228728_a_(true);
        return func_228633_a_("entity_solid", DefaultVertexFormats.field_227849_i_, 7, 256, state);
    }

    // getEntityCutoutNoCull
    public static RenderType func_228640_c_(ResourceLocation locationIn) {
        // Without the host's diffuse lighting, overlay and default alpha test states.
        RenderType.State state = RenderType.State.func_228694_a_().func_228724_a_(new RenderState.TextureState(locationIn, false, false))
                .func_228726_a_(field_228510_b_).func_228714_a_(field_228491_A_).func_228719_a_(field_228528_t_).func_228728_a_(true);
        return func_228633_a_("entity_cutout_no_cull", DefaultVertexFormats.field_227849_i_, 7, 256, state);
    }

    // getLightning
    public static RenderType func_228657_l_() {
        // Lacks the host's write mask and smooth shading states.
        RenderType.State state = RenderType.State.func_228694_a_().func_228726_a_(field_228512_d_).func_228728_a_(false);
        return func_228633_a_("lightning", DefaultVertexFormats.field_227851_o_, 7, 256, state);
    }

    // makeType
    public static RenderType.Type func_228633_a_(String nameIn, VertexFormat formatIn, int drawModeIn, int bufferSizeIn, RenderType.State renderStateIn) {
        return new RenderType.Type(nameIn, formatIn, drawModeIn, bufferSizeIn, false, false, renderStateIn);
    }

    // getVertexFormat
    public VertexFormat func_228664_q_() {
        return this.field_228656_U_;
    }

    // getDrawMode
    public int func_228665_r_() {
        return this.field_228657_V_;
    }

    /** The texture this type draws with, if it has one. */
    public Optional<ResourceLocation> getTexture() {
        return Optional.empty();
    }

    /** The key of a frame's per-texture count: the texture, or "(name)" for a type without one. */
    public String getFrameKey() {
        return this.getTexture().map(ResourceLocation::toString).orElse("(" + this.field_228509_a_ + ")");
    }

    public static final class State {
        private final RenderState.TextureState field_228677_a_; // texture
        private final RenderState.TransparencyState field_228678_b_; // transparency
        private final RenderState.LightmapState field_228686_j_; // lightmap
        private final RenderState.CullState field_228685_i_; // cull
        private final boolean field_228693_q_; // outline

        private State(RenderState.TextureState textureIn, RenderState.TransparencyState transparencyIn, RenderState.LightmapState lightmapIn, RenderState.CullState cullIn, boolean outlineIn) {
            this.field_228677_a_ = textureIn;
            this.field_228678_b_ = transparencyIn;
            this.field_228686_j_ = lightmapIn;
            this.field_228685_i_ = cullIn;
            this.field_228693_q_ = outlineIn;
        }

        // getBuilder
        public static RenderType.State.Builder func_228694_a_() {
            return new RenderType.State.Builder();
        }

        @Override
        public String toString() {
            return "CompositeState[" + field_228677_a_ + ", " + field_228678_b_ + ", " + field_228686_j_ + ", " + field_228685_i_ + ", outline=" + field_228693_q_ + "]";
        }

        public static class Builder {
            private RenderState.TextureState texture = RenderState.field_228523_o_;
            private RenderState.TransparencyState transparency = RenderState.field_228510_b_;
            private RenderState.LightmapState lightmap = RenderState.field_228529_u_;
            private RenderState.CullState cull = new RenderState.CullState(true);

            private Builder() {
            }

            // texture
            public RenderType.State.Builder func_228724_a_(RenderState.TextureState textureIn) {
                this.texture = textureIn;
                return this;
            }

            // transparency
            public RenderType.State.Builder func_228726_a_(RenderState.TransparencyState transparencyIn) {
                this.transparency = transparencyIn;
                return this;
            }

            // cull
            public RenderType.State.Builder func_228714_a_(RenderState.CullState cullIn) {
                this.cull = cullIn;
                return this;
            }

            // lightmap
            public RenderType.State.Builder func_228719_a_(RenderState.LightmapState lightmapIn) {
                this.lightmap = lightmapIn;
                return this;
            }

            // build
            public RenderType.State func_228728_a_(boolean outlineIn) {
                return new RenderType.State(texture, transparency, lightmap, cull, outlineIn);
            }
        }
    }

    static final class Type extends RenderType {
        private final RenderType.State field_228668_U_; // renderState

        private Type(String name, VertexFormat format, int drawMode, int bufferSize, boolean useDelegate, boolean needsSorting, RenderType.State renderState) {
            super(name, format, drawMode, bufferSize, useDelegate, needsSorting, () -> { }, () -> { });
            this.field_228668_U_ = renderState;
        }

        @Override
        public Optional<ResourceLocation> getTexture() {
            return this.field_228668_U_.field_228677_a_.func_225273_c_();
        }

        @Override
        public String toString() {
            return "RenderType[" + this.field_228509_a_ + ":" + this.field_228668_U_ + "]";
        }

        // Types made twice from the same name and state are one type, as the host's cache makes them.
        @Override
        public boolean equals(Object other) {
            return other instanceof RenderType.Type && other.toString().equals(this.toString());
        }

        @Override
        public int hashCode() {
            return this.toString().hashCode();
        }
    }
}
