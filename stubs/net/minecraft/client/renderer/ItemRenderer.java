// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ItemRenderer {
    private static final ResourceLocation BLOCK_ATLAS = new ResourceLocation("minecraft:textures/atlas/blocks.png");
    private final ItemModelMesher field_175059_m = new ItemModelMesher(); // itemModelMesher

    // getItemModelMesher
    public ItemModelMesher func_175037_a() {
        return this.field_175059_m;
    }

    // renderModel: a flat item is one quad
    public void func_229114_a_(IBakedModel modelIn, ItemStack stack, int combinedLightIn, int combinedOverlayIn, MatrixStack matrixStackIn, IVertexBuilder bufferIn) {
        // The same unit quad for any model; the host draws the model's baked quads, tinted per
        // stack.
        float[][] corners = {{0, 0}, {1, 0}, {1, 1}, {0, 1}};
        for (float[] c : corners) {
            bufferIn.func_227888_a_(matrixStackIn.func_227866_c_().func_227870_a_(), c[0], c[1], 0.5F)
                    .func_227885_a_(1.0F, 1.0F, 1.0F, 1.0F).func_225583_a_(c[0], c[1]).func_227891_b_(combinedOverlayIn)
                    .func_227886_a_(combinedLightIn).func_225584_a_(0.0F, 0.0F, 1.0F).func_181675_d();
        }
    }

    // renderItem: the stack's model, drawn with its texture (item frames pass FIXED, dropped items GROUND, screens GUI)
    public void func_229111_a_(ItemStack itemStackIn, ItemCameraTransforms.TransformType transformTypeIn, boolean leftHand, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn, IBakedModel modelIn) {
        if (!itemStackIn.func_190926_b()) {
            matrixStackIn.func_227860_a_();
            // Transform type and hand are ignored; the host applies the model's camera transform
            // for them.
            matrixStackIn.func_227861_a_(-0.5D, -0.5D, -0.5D);
            // The host draws item models from the block atlas instead.
            ResourceLocation texture = modelIn instanceof ItemModelMesher.FlatModel ? ((ItemModelMesher.FlatModel) modelIn).getTexture() : BLOCK_ATLAS;
            this.func_229114_a_(modelIn, itemStackIn, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn.getBuffer(RenderType.func_228640_c_(texture)));
            matrixStackIn.func_227865_b_();
        }
    }

    // renderItem: an item held by a living entity (first-person hand, third-person held-item layer)
    public void func_229109_a_(LivingEntity livingEntityIn, ItemStack itemStackIn, ItemCameraTransforms.TransformType transformTypeIn, boolean leftHand, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, World worldIn, int combinedLightIn, int combinedOverlayIn) {
        if (!itemStackIn.func_190926_b()) {
            this.func_229111_a_(itemStackIn, transformTypeIn, leftHand, matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn, this.func_184393_a(itemStackIn, worldIn, livingEntityIn));
        }
    }

    // getItemModelWithOverrides
    public IBakedModel func_184393_a(ItemStack stack, World worldIn, LivingEntity entitylivingbaseIn) {
        return this.field_175059_m.func_199312_b(stack.func_77973_b());
    }

    // renderItemIntoGUI
    public void func_175042_a(ItemStack stack, int x, int y) {
        this.func_191962_a(stack, x, y, this.func_184393_a(stack, null, null));
    }

    // renderItemModelIntoGUI: into the game's buffers, at the slot's place, with full light
    protected void func_191962_a(ItemStack stack, int x, int y, IBakedModel bakedmodel) {
        MatrixStack matrixstack = new MatrixStack();
        matrixstack.func_227861_a_((double) x + 8.0D, (double) y + 8.0D, 100.0D);
        matrixstack.func_227862_a_(16.0F, -16.0F, 16.0F);
        // The host finishes its buffer source right after, so the item appears at once; nothing
        // finishes here.
        this.func_229111_a_(stack, ItemCameraTransforms.TransformType.GUI, false, matrixstack, Minecraft.func_71410_x().getFrameBuffers(), 15728880, OverlayTexture.field_229196_a_, bakedmodel);
    }
}
