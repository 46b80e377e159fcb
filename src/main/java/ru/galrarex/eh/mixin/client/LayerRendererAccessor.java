/*
 * Mixin accessor on LayerRenderer: any layer cast to this interface hands back the renderer that
 * owns it.
 */
package ru.galrarex.eh.mixin.client;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Gives the mod's layer mixins the renderer that owns a layer; the host keeps it private.
 */
@Mixin(LayerRenderer.class)
public interface LayerRendererAccessor {

    /**
     * The field name must match the host class exactly, or the accessor finds nothing to read.
     */
    @Accessor("field_215335_a")
    IEntityRenderer<?, ?> getRenderer();
}
