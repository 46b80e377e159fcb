// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.item.Item;

/** Every item has the same flat model. */
public class ItemModelMesher {
    private final IBakedModel flatModel = new IBakedModel() { };

    // getItemModel
    public IBakedModel func_199312_b(Item itemIn) {
        return this.flatModel;
    }
}
