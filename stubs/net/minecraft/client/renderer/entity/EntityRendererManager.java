// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class EntityRendererManager {
    private final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<>(); // renderers
    private final PlayerRenderer field_178637_m; // playerRenderer
    public final TextureManager field_78724_e; // textureManager

    public EntityRendererManager(TextureManager textureManagerIn) {
        this.field_78724_e = textureManagerIn;
        this.field_178637_m = new PlayerRenderer(this);
    }

    // register
    public <T extends Entity> void func_229087_a_(EntityType<T> entityTypeIn, EntityRenderer<? super T> entityRendererIn) {
        this.field_78729_o.put(entityTypeIn, entityRendererIn);
    }

    // getRenderer: the player renderer for players, else the one registered for the entity's type (or null)
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entityIn) {
        if (entityIn instanceof AbstractClientPlayerEntity) {
            return (EntityRenderer<? super T>) (EntityRenderer<?>) this.field_178637_m;
        }
        return (EntityRenderer<? super T>) this.field_78729_o.get(entityIn.func_200600_R());
    }
}
