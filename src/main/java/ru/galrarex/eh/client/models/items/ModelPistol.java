/*
 * Builds a static pistol shape as a BipedModel, but func_225598_a_ draws only the tree rooted at
 * bone that the constructor assembles. bone is turned 3.1416 about y and holds Handle01 and
 * Blade01; Handle01 holds most boxes plus two tilted children, Handle03_r1 and Handle02_r1, which
 * carry the rest. setRotationAngle sets each turn, and bone is public so other code can move the
 * whole pistol.
 */
package ru.galrarex.eh.client.models.items;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ModelPistol extends BipedModel<LivingEntity> {
    /**
     * Public root of the tree; changing its fields moves every attached part together.
     */
    public final ModelRenderer bone;
    private final ModelRenderer Handle01;
    private final ModelRenderer Handle03_r1;
    private final ModelRenderer Handle02_r1;
    /**
     * Attached under bone with the same three values as Handle01.
     */
    private final ModelRenderer Blade01;


    public ModelPistol() {
        // 1.0f goes to the BipedModel constructor; the biped parts it sets up are not drawn by
        // this class, since func_225598_a_ draws only bone.
        super(1.0f);
        field_78090_t = 64;
        field_78089_u = 32;

        bone = new ModelRenderer(this);
        bone.func_78793_a(0.0F, -1.0F, -13.0F);
        // 3.1416 is about π, so read as radians this turns the pistol half a turn about y.
        setRotationAngle(bone, 0.0F, 3.1416F, 0.0F);


        Handle01 = new ModelRenderer(this);
        Handle01.func_78793_a(-3.0F, 7.0F, -16.0F);
        bone.func_78792_a(Handle01);
        Handle01.func_78784_a(29, 4).func_228303_a_(1.5F, -8.5F, 13.0F, 2.0F, 2.0F, 3.0F, -0.3F, true);
        Handle01.func_78784_a(36, 2).func_228303_a_(1.5F, -10.0F, 14.0F, 2.0F, 3.0F, 10.0F, 0.0F, true);
        Handle01.func_78784_a(36, 2).func_228303_a_(1.5F, -9.2F, 18.0F, 2.0F, 3.0F, 6.0F, -0.4F, true);
        Handle01.func_78784_a(41, 17).func_228303_a_(1.5F, -10.2F, 19.0F, 2.0F, 2.0F, 6.0F, -0.4F, true);
        Handle01.func_78784_a(38, 5).func_228303_a_(1.5F, -10.0F, 16.0F, 2.0F, 2.0F, 8.0F, 0.2F, true);
        Handle01.func_78784_a(33, 8).func_228303_a_(2.0F, -10.3F, 15.0F, 0.0F, 3.0F, 1.0F, 0.2F, true);
        // These six boxes have two zero sizes and false as their last argument, unlike the rest of
        // Handle01; they sit in pairs at x 1.4 and 3.6 with z 16.7, 17.3 and 18.0.
        Handle01.func_78784_a(33, 8).func_228303_a_(1.4F, -9.3F, 18.0F, 0.0F, 1.0F, 0.0F, 0.2F, false);
        Handle01.func_78784_a(33, 8).func_228303_a_(1.4F, -9.3F, 16.7F, 0.0F, 1.0F, 0.0F, 0.2F, false);
        Handle01.func_78784_a(33, 8).func_228303_a_(1.4F, -9.3F, 17.3F, 0.0F, 1.0F, 0.0F, 0.2F, false);
        Handle01.func_78784_a(33, 8).func_228303_a_(3.6F, -9.3F, 18.0F, 0.0F, 1.0F, 0.0F, 0.2F, false);
        Handle01.func_78784_a(33, 8).func_228303_a_(3.6F, -9.3F, 17.3F, 0.0F, 1.0F, 0.0F, 0.2F, false);
        Handle01.func_78784_a(33, 8).func_228303_a_(3.6F, -9.3F, 16.7F, 0.0F, 1.0F, 0.0F, 0.2F, false);
        Handle01.func_78784_a(33, 8).func_228303_a_(2.5F, -10.3F, 22.0F, 0.0F, 3.0F, 1.0F, 0.2F, true);
        Handle01.func_78784_a(33, 8).func_228303_a_(3.0F, -10.3F, 15.0F, 0.0F, 3.0F, 1.0F, 0.2F, true);
        Handle01.func_78784_a(53, 26).func_228303_a_(1.5F, -7.0F, 16.0F, 2.0F, 2.0F, 3.0F, 0.0F, true);

        Handle03_r1 = new ModelRenderer(this);
        // Both tilted children take the same values (0, 12, 0) inside Handle01 and differ only in
        // their x angle.
        Handle03_r1.func_78793_a(0.0F, 12.0F, 0.0F);
        Handle01.func_78792_a(Handle03_r1);
        // -0.7854 is about -π/4, twice Handle02_r1's -0.3927 tilt.
        setRotationAngle(Handle03_r1, -0.7854F, 0.0F, 0.0F);
        Handle03_r1.func_78784_a(0, 0).func_228303_a_(2.0F, -25.7F, -5.0F, 1.0F, 1.0F, 5.0F, -0.2F, true);

        Handle02_r1 = new ModelRenderer(this);
        Handle02_r1.func_78793_a(0.0F, 12.0F, 0.0F);
        Handle01.func_78792_a(Handle02_r1);
        setRotationAngle(Handle02_r1, -0.3927F, 0.0F, 0.0F);
        Handle02_r1.func_78784_a(31, 2).func_228303_a_(2.0F, -25.3F, 4.0F, 1.0F, 1.0F, 5.0F, -0.2F, true);
        Handle02_r1.func_78784_a(4, 20).func_228303_a_(1.5F, -24.0F, 6.0F, 2.0F, 8.0F, 3.0F, -0.4F, true);
        Handle02_r1.func_78784_a(0, 0).func_228303_a_(1.5F, -25.0F, 5.5F, 2.0F, 8.0F, 3.0F, -0.4F, true);
        Handle02_r1.func_78784_a(0, 0).func_228303_a_(1.5F, -25.0F, 6.0F, 2.0F, 8.0F, 3.0F, -0.2F, true);

        Blade01 = new ModelRenderer(this);
        Blade01.func_78793_a(-3.0F, 7.0F, -16.0F);
        bone.func_78792_a(Blade01);
    }

    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
