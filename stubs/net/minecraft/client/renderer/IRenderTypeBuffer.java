// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public interface IRenderTypeBuffer {
    // getImpl
    static IRenderTypeBuffer.Impl func_228455_a_(BufferBuilder bufferIn) {
        return new IRenderTypeBuffer.Impl(bufferIn, new LinkedHashMap<>());
    }

    IVertexBuilder getBuffer(RenderType renderTypeIn);

    /** Gives each render type a builder of its own, so what was drawn can be counted per type. */
    public static class Impl implements IRenderTypeBuffer {
        protected final BufferBuilder field_228457_a_; // buffer
        protected final Map<RenderType, BufferBuilder> field_228458_b_; // fixedBuffers

        protected Impl(BufferBuilder bufferIn, Map<RenderType, BufferBuilder> fixedBuffersIn) {
            this.field_228457_a_ = bufferIn;
            this.field_228458_b_ = fixedBuffersIn;
        }

        @Override
        public IVertexBuilder getBuffer(RenderType renderTypeIn) {
            // New types get a fresh builder; the host instead reuses the shared buffer, finishing
            // the previous type's batch when the type changes.
            return this.field_228458_b_.computeIfAbsent(renderTypeIn, type -> {
                BufferBuilder builder = new BufferBuilder(256);
                builder.func_181668_a(type.func_228665_r_(), type.func_228664_q_());
                return builder;
            });
        }

        // finish
        public void func_228461_a_() {
            for (BufferBuilder builder : this.field_228458_b_.values()) {
                // Only closes each batch; the host also uploads and draws it.
                builder.func_178977_d();
            }
        }

        /**
         * Vertices drawn per texture (see RenderType.getFrameKey) since the last clear; a texture
         * whose buffer was asked for but got no vertex (an empty model) counts 0.
         */
        public Map<String, Integer> getDrawn() {
            Map<String, Integer> drawn = new java.util.TreeMap<>();
            for (Map.Entry<RenderType, BufferBuilder> entry : this.field_228458_b_.entrySet()) {
                drawn.merge(entry.getKey().getFrameKey(), entry.getValue().getVertexCount(), Integer::sum);
            }
            return drawn;
        }

        /** Forgets what was drawn (the host's frame does this at its start). */
        public void clear() {
            this.field_228458_b_.clear();
        }
    }
}
