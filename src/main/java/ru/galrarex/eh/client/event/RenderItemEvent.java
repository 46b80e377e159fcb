/*
 * Hands the item, pose stack, buffer source and light to listeners that redraw an item, with one
 * subclass for each place an item appears: held, in a screen, in an item frame or lying in the
 * world. Only the subclasses are cancellable; the base class is not, and serves as the shared
 * supertype whose four getters they all inherit. Held alone adds the holding entity and an overlay
 * value.
 */
package ru.galrarex.eh.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on the Forge bus before an item stack is drawn. Cancelling it skips the default item
 * render, so a handler can draw its own model in its place.
 */
public class RenderItemEvent extends Event {

    private final ItemStack item;
    private final MatrixStack matrixStack;
    /**
     * A buffer source, not a single builder, so a listener picks its own render type from it
     * before writing vertices.
     */
    private final IRenderTypeBuffer renderTypeBuffer;
    /**
     * The packed light is stored and returned as received; nothing here unpacks or changes it.
     */
    private final int light;

    public RenderItemEvent(ItemStack item, MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int light) {
        this.item = item;
        this.matrixStack = matrixStack;
        this.renderTypeBuffer = renderTypeBuffer;
        this.light = light;
    }

    public ItemStack getItem() {
        return item;
    }

    public MatrixStack getMatrixStack() {
        return matrixStack;
    }

    public IRenderTypeBuffer getRenderTypeBuffer() {
        return renderTypeBuffer;
    }

    public int getLight() {
        return light;
    }

    /**
     * An item held by a living entity, in first or third person.
     */
    @Cancelable
    public static class Held extends RenderItemEvent {

        private final LivingEntity entity;
        /**
         * Only Held carries an overlay; the other subclasses get none from their constructors.
         */
        private final int overlay;

        /**
         * The entity comes first here, before the item, unlike every other constructor in this
         * class.
         */
        public Held(LivingEntity entity, ItemStack item, MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int light, int overlay) {
            super(item, matrixStack, renderTypeBuffer, light);
            this.entity = entity;
            this.overlay = overlay;
        }

        public LivingEntity getEntity() {
            return entity;
        }

        public int getOverlay() {
            return overlay;
        }
    }

    /**
     * An item drawn in a screen: inventory slots, the hotbar, creative tabs.
     */
    @Cancelable
    public static class Gui extends RenderItemEvent {
        /**
         * It takes exactly the base constructor's arguments and adds no state; only the class type
         * tells listeners where the item is drawn.
         */
        public Gui(ItemStack item, MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int light) {
            super(item, matrixStack, renderTypeBuffer, light);
        }
    }

    /**
     * An item shown in an item frame.
     */
    @Cancelable
    public static class ItemFrame extends RenderItemEvent {
        public ItemFrame(ItemStack item, MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int light) {
            super(item, matrixStack, renderTypeBuffer, light);
        }
    }

    /**
     * An item lying in the world as a dropped item entity.
     */
    @Cancelable
    public static class Entity extends RenderItemEvent {
        /**
         * Inside RenderItemEvent the simple name Entity means this nested class, so code here that
         * needs the world entity type must write its full name.
         */
        public Entity(ItemStack item, MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int light) {
            super(item, matrixStack, renderTypeBuffer, light);
        }
    }
}
