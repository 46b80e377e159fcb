/*
 * Hands listeners the living entity, its renderer and the stack, buffer source and light of one
 * layer pass, so they can draw extra geometry in the same frame and space. Armor narrows the event
 * to the armour layer. No class here is cancellable, so listeners can add to a render but never
 * skip one.
 */
package ru.galrarex.eh.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on the Forge bus from an entity's render layers, with the stack, buffers and light of
 * that layer pass.
 */
public class RenderLayerEvent extends Event {

    private final LivingEntity entity;
    /**
     * Typed with wildcards, so a listener must cast before using anything specific to one entity
     * or model type.
     */
    private final IEntityRenderer<?, ?> renderer;
    private final MatrixStack matrixStack;
    private final IRenderTypeBuffer buffer;
    private final int light;

    public RenderLayerEvent(LivingEntity entity, IEntityRenderer<?, ?> renderer, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light) {
        this.entity = entity;
        this.renderer = renderer;
        this.matrixStack = matrixStack;
        this.buffer = buffer;
        this.light = light;
    }

    /**
     * Named getEntityLiving, like the getter on PlayerAnimationEvent, so listeners read the entity
     * the same way on both events.
     */
    public LivingEntity getEntityLiving() {
        return entity;
    }

    /**
     * The renderer that owns the layer; func_217764_d gives the entity model as posed for this
     * frame.
     */
    public IEntityRenderer<?, ?> getRenderer() {
        return renderer;
    }

    public MatrixStack getMatrixStack() {
        return matrixStack;
    }

    /**
     * A buffer source, so listeners choose the render type themselves, as
     * EHRenderHelper.renderDisk does.
     */
    public IRenderTypeBuffer getBuffer() {
        return buffer;
    }

    public int getLight() {
        return light;
    }

    /**
     * The armour layer.
     */
    public static class Armor extends RenderLayerEvent {

        /**
         * Armor adds no state of its own and only passes its arguments up to RenderLayerEvent.
         */
        public Armor(LivingEntity entity, IEntityRenderer<?, ?> renderer, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light) {
            super(entity, renderer, matrixStack, buffer, light);
        }

        /**
         * Posted after the armour has been drawn.
         */
        public static class Post extends Armor {
            public Post(LivingEntity entity, IEntityRenderer<?, ?> renderer, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light) {
                super(entity, renderer, matrixStack, buffer, light);
            }
        }
    }
}
