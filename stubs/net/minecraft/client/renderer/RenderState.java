// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer;

import java.util.Optional;

import net.minecraft.util.ResourceLocation;

/** GL state of a render type: nothing is set, each state only keeps its name and values. */
public abstract class RenderState {
    protected final String field_228509_a_; // name
    private final Runnable field_228507_Q_; // setupTask
    private final Runnable field_228508_R_; // clearTask

    protected static final RenderState.TransparencyState field_228510_b_ = new RenderState.TransparencyState("no_transparency", () -> { }, () -> { });
    protected static final RenderState.TransparencyState field_228512_d_ = new RenderState.TransparencyState("lightning_transparency", () -> { }, () -> { });
    protected static final RenderState.TransparencyState field_228515_g_ = new RenderState.TransparencyState("translucent_transparency", () -> { }, () -> { });
    protected static final RenderState.TextureState field_228523_o_ = new RenderState.TextureState(); // NO_TEXTURE
    protected static final RenderState.LightmapState field_228528_t_ = new RenderState.LightmapState(true); // LIGHTMAP_ENABLED
    protected static final RenderState.LightmapState field_228529_u_ = new RenderState.LightmapState(false); // LIGHTMAP_DISABLED
    protected static final RenderState.CullState field_228491_A_ = new RenderState.CullState(false); // CULL_DISABLED

    public RenderState(String nameIn, Runnable setupTaskIn, Runnable clearTaskIn) {
        this.field_228509_a_ = nameIn;
        this.field_228507_Q_ = setupTaskIn;
        this.field_228508_R_ = clearTaskIn;
    }

    @Override
    public String toString() {
        return this.field_228509_a_;
    }

    public static class TransparencyState extends RenderState {
        public TransparencyState(String name, Runnable setupState, Runnable clearState) {
            super(name, setupState, clearState);
        }
    }

    public static class TextureState extends RenderState {
        private final Optional<ResourceLocation> field_228602_Q_; // texture

        /**
         * Blur and mipmap are ignored; the host keeps them, sets them on the texture and shows
         * them in toString.
         */
        public TextureState(ResourceLocation resourceLocation, boolean blur, boolean mipmap) {
            super("texture", () -> { }, () -> { });
            this.field_228602_Q_ = Optional.of(resourceLocation);
        }

        public TextureState() {
            super("texture", () -> { }, () -> { });
            this.field_228602_Q_ = Optional.empty();
        }

        // texture
        protected Optional<ResourceLocation> func_225273_c_() {
            return this.field_228602_Q_;
        }

        @Override
        public String toString() {
            // Shows no blur or mipmap, so two states differing only in those print alike.
            return this.field_228509_a_ + "[" + this.field_228602_Q_ + "]";
        }
    }

    static class BooleanState extends RenderState {
        private final boolean field_228620_Q_; // enabled

        public BooleanState(String name, Runnable setupState, Runnable clearState, boolean enabled) {
            super(name, setupState, clearState);
            this.field_228620_Q_ = enabled;
        }

        @Override
        public String toString() {
            return this.field_228509_a_ + "[" + this.field_228620_Q_ + "]";
        }
    }

    public static class LightmapState extends RenderState.BooleanState {
        public LightmapState(boolean enabled) {
            super("lightmap", () -> { }, () -> { }, enabled);
        }
    }

    public static class CullState extends RenderState.BooleanState {
        public CullState(boolean enabled) {
            super("cull", () -> { }, () -> { }, enabled);
        }
    }
}
