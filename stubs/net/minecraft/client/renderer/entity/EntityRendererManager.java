// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class EntityRendererManager {
    private final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<>(); // renderers
    private final PlayerRenderer field_178637_m; // playerRenderer
    public final TextureManager field_78724_e; // textureManager

    public EntityRendererManager(TextureManager textureManagerIn, net.minecraft.client.renderer.ItemRenderer itemRendererIn) {
        this.field_78724_e = textureManagerIn;
        // Every player gets this one wide-armed renderer; the real manager also keeps a slim one,
        // picked by the player's skin type.
        this.field_178637_m = new PlayerRenderer(this);
        // Only item entities are registered up front, unlike the real manager, which registers a
        // renderer for every vanilla entity type.
        this.func_229087_a_(EntityType.field_200765_E, new ItemRenderer(this, itemRendererIn));
    }

    // register
    public <T extends Entity> void func_229087_a_(EntityType<T> entityTypeIn, EntityRenderer<? super T> entityRendererIn) {
        this.field_78729_o.put(entityTypeIn, entityRendererIn);
    }

    // getRenderer: the player renderer for players, else the one for the entity's type; a type
    // registered with Forge's RenderingRegistry gets its renderer from its factory on first use (or null)
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entityIn) {
        if (entityIn instanceof AbstractClientPlayerEntity) {
            return (EntityRenderer<? super T>) (EntityRenderer<?>) this.field_178637_m;
        }
        EntityType<?> type = entityIn.func_200600_R();
        if (!this.field_78729_o.containsKey(type)) {
            IRenderFactory<? extends Entity> factory = RenderingRegistry.getEntityRenderers().get(type);
            if (factory != null) {
                this.field_78729_o.put(type, factory.createRenderFor(this));
            }
        }
        return (EntityRenderer<? super T>) this.field_78729_o.get(type);
    }

    // renderEntityStatic: the entity's renderer draws it at x y z (relative to the camera)
    public <E extends Entity> void func_229084_a_(E entityIn, double xIn, double yIn, double zIn, float rotationYawIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        EntityRenderer<? super E> renderer = this.func_78713_a(entityIn);
        // Unlike the real method, no shadow or fire is drawn here.
        if (renderer != null) {
            matrixStackIn.func_227860_a_();
            matrixStackIn.func_227861_a_(xIn, yIn, zIn);
            renderer.func_225623_a_(entityIn, rotationYawIn, partialTicks, matrixStackIn, bufferIn, packedLightIn);
            matrixStackIn.func_227865_b_();
        }
    }
}
