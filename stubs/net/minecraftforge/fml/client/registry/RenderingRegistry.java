// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
    private static final Map<EntityType<? extends Entity>, IRenderFactory<? extends Entity>> ENTITY_RENDERERS = new LinkedHashMap<>();

    public static synchronized <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
        ENTITY_RENDERERS.put(entityClass, renderFactory);
    }

    /** The renderer factories per entity type (the host makes the renderers from them). */
    public static Map<EntityType<? extends Entity>, IRenderFactory<? extends Entity>> getEntityRenderers() {
        return Collections.unmodifiableMap(ENTITY_RENDERERS);
    }
}
