// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** Every item has a flat model that draws with the item's own texture (textures/item/<name>.png). */
public class ItemModelMesher {
    private final Map<Item, IBakedModel> models = new HashMap<>();

    // getItemModel
    public IBakedModel func_199312_b(Item itemIn) {
        return this.models.computeIfAbsent(itemIn, item -> {
            ResourceLocation name = item.getRegistryName();
            // Made from the item's name; the host looks items up in its model manager, using the
            // missing model if none.
            String texture = name == null ? "minecraft:textures/item/missing.png" : name.func_110624_b() + ":textures/item/" + name.func_110623_a() + ".png";
            return new ItemModelMesher.FlatModel(new ResourceLocation(texture));
        });
    }

    /** One quad with one texture. */
    public static class FlatModel implements IBakedModel {
        private final ResourceLocation texture;

        public FlatModel(ResourceLocation texture) {
            this.texture = texture;
        }

        public ResourceLocation getTexture() {
            return this.texture;
        }
    }
}
