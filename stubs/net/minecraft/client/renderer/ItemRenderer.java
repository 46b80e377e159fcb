// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
    private final ItemModelMesher field_175059_m = new ItemModelMesher(); // itemModelMesher

    // getItemModelMesher
    public ItemModelMesher func_175037_a() {
        return this.field_175059_m;
    }

    // renderModel: a flat item is one quad
    public void func_229114_a_(IBakedModel modelIn, ItemStack stack, int combinedLightIn, int combinedOverlayIn, MatrixStack matrixStackIn, IVertexBuilder bufferIn) {
        float[][] corners = {{0, 0}, {1, 0}, {1, 1}, {0, 1}};
        for (float[] c : corners) {
            bufferIn.func_227888_a_(matrixStackIn.func_227866_c_().func_227870_a_(), c[0], c[1], 0.5F)
                    .func_227885_a_(1.0F, 1.0F, 1.0F, 1.0F).func_225583_a_(c[0], c[1]).func_227891_b_(combinedOverlayIn)
                    .func_227886_a_(combinedLightIn).func_225584_a_(0.0F, 0.0F, 1.0F).func_181675_d();
        }
    }

    // renderItemIntoGUI: nothing is drawn
    public void func_175042_a(ItemStack stack, int x, int y) {
    }
}
