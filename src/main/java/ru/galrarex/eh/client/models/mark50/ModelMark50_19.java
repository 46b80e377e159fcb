/*
 * Builds an armor-style overlay for the biped head and body out of many tiny cubes, which all take
 * their texture from the same offset of one 128 by 128 sheet. The constructor creates its own Head
 * and Body parts, attaches six rotated child groups and one empty group to Body, and lays out the
 * cubes once. At render time Head and Body copy their angles and visibility from the inherited
 * biped head and body, so they follow whatever pose the base model has been given.
 */
package ru.galrarex.eh.client.models.mark50;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ModelMark50_19 extends BipedModel<LivingEntity> {

    /**
     * Only Head and Body are drawn directly in render; the cube_r groups and bone reach the screen
     * as children of Body.
     */
    private final ModelRenderer Head;
    private final ModelRenderer Body;
    private final ModelRenderer cube_r1;
    private final ModelRenderer cube_r2;
    private final ModelRenderer cube_r3;
    private final ModelRenderer cube_r4;
    private final ModelRenderer cube_r5;
    private final ModelRenderer cube_r6;
    private final ModelRenderer bone;

    public ModelMark50_19() {
        super(1.0f);
        // The texture size must be set before any ModelRenderer is built, because each part reads
        // the model's texture size when it is constructed; the offsets below are measured against
        // this 128 by 128 sheet.
        field_78090_t = 128;
        field_78089_u = 128;

        Head = new ModelRenderer(this);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);


        Body = new ModelRenderer(this);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        // The only full-size box, 8 by 12 by 4, with offset 16,16, matching the vanilla biped
        // torso layout.
        Body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
        // Delta -0.45 shrinks a 1 by 1 by 1 box by 0.45 on every side, leaving a 0.1 cube centred
        // at origin plus 0.5; here that is x 0, y 4.4, z -2, the torso's front face. Origins that
        // step by 0.1 make neighbouring specks touch, so they read as one line.
        Body.func_78784_a(55, 52).func_228303_a_(-0.5F, 3.9F, -2.5F, 1.0F, 1.0F, 1.0F, -0.45F, true);
        Body.func_78784_a(55, 52).func_228303_a_(-0.5F, 4.05F, -2.5F, 1.0F, 1.0F, 1.0F, -0.45F, true);
        Body.func_78784_a(55, 52).func_228303_a_(-0.5F, 4.0F, -2.5F, 1.0F, 1.0F, 1.0F, -0.45F, true);
        Body.func_78784_a(55, 52).func_228303_a_(-0.5F, 2.9F, -2.5F, 1.0F, 1.0F, 1.0F, -0.45F, true);
        Body.func_78784_a(55, 52).func_228303_a_(-0.5F, 3.0F, -2.5F, 1.0F, 1.0F, 1.0F, -0.45F, true);
        Body.func_78784_a(55, 52).func_228303_a_(-0.5F, 2.8F, -2.5F, 1.0F, 1.0F, 1.0F, -0.45F, true);
        // These six specks at y 3.5 run from x -0.2 to 0.3, giving centres from 0.3 to 0.8; the
        // six after them, from -1.3 to -0.8, centre at -0.8 to -0.3, so together they form a bar
        // mirrored about x 0.
        Body.func_78784_a(55, 52).func_228303_a_(-0.2F, 3.5F, -2.5F, 1.0F, 1.0F, 1.0F, -0.45F, true);
        Body.func_78784_a(55, 52).func_228303_a_(-0.1F, 3.5F, -2.5F, 1.0F, 1.0F, 1.0F, -0.45F, true);
        Body.func_78784_a(55, 52).func_228303_a_(0.0F, 3.5F, -2.5F, 1.0F, 1.0F, 1.0F, -0.45F, true);
        Body.func_78784_a(55, 52).func_228303_a_(0.1F, 3.5F, -2.5F, 1.0F, 1.0F, 1.0F, -0.45F, true);
        Body.func_78784_a(55, 52).func_228303_a_(0.2F, 3.5F, -2.5F, 1.0F, 1.0F, 1.0F, -0.45F, true);
        Body.func_78784_a(55, 52).func_228303_a_(0.3F, 3.5F, -2.5F, 1.0F, 1.0F, 1.0F, -0.45F, true);
        Body.func_78784_a(55, 52).func_228303_a_(-0.8F, 3.5F, -2.5F, 1.0F, 1.0F, 1.0F, -0.45F, false);
        Body.func_78784_a(55, 52).func_228303_a_(-1.0F, 3.5F, -2.5F, 1.0F, 1.0F, 1.0F, -0.45F, false);
        Body.func_78784_a(55, 52).func_228303_a_(-0.9F, 3.5F, -2.5F, 1.0F, 1.0F, 1.0F, -0.45F, false);
        Body.func_78784_a(55, 52).func_228303_a_(-1.1F, 3.5F, -2.5F, 1.0F, 1.0F, 1.0F, -0.45F, false);
        Body.func_78784_a(55, 52).func_228303_a_(-1.2F, 3.5F, -2.5F, 1.0F, 1.0F, 1.0F, -0.45F, false);
        Body.func_78784_a(55, 52).func_228303_a_(-1.3F, 3.5F, -2.5F, 1.0F, 1.0F, 1.0F, -0.45F, false);
        Body.func_78784_a(55, 52).func_228303_a_(0.3F, 3.6F, -2.5F, 1.0F, 1.0F, 1.0F, -0.45F, true);
        Body.func_78784_a(55, 52).func_228303_a_(-1.3F, 3.6F, -2.5F, 1.0F, 1.0F, 1.0F, -0.45F, false);

        cube_r1 = new ModelRenderer(this);
        // The pivot sits 24 units below Body's origin, and box y values near -13 compensate so the
        // cubes land back on the torso; moving this pivot shifts every cube in the group.
        cube_r1.func_78793_a(0.0F, 24.0F, 0.0F);
        Body.func_78792_a(cube_r1);
        // The angles are radians about z: 0.8727 is about 50 degrees, 0.5236 about 30 and 0.3491
        // about 20. Each appears once with each sign, on a pair of groups.
        setRotationAngle(cube_r1, 0.0F, 0.0F, -0.8727F);
        cube_r1.func_78784_a(55, 52).func_228303_a_(15.98F, -13.3F, -2.5F, 1.0F, 1.0F, 1.0F, -0.4F, false);
        cube_r1.func_78784_a(55, 52).func_228303_a_(15.8F, -13.5F, -2.5F, 1.0F, 1.0F, 1.0F, -0.4F, false);
        cube_r1.func_78784_a(55, 52).func_228303_a_(16.0F, -13.3F, -2.5F, 1.0F, 1.0F, 1.0F, -0.4F, false);
        cube_r1.func_78784_a(55, 52).func_228303_a_(16.0F, -13.1F, -2.5F, 1.0F, 1.0F, 1.0F, -0.4F, false);
        cube_r1.func_78784_a(55, 52).func_228303_a_(16.0F, -12.9F, -2.5F, 1.0F, 1.0F, 1.0F, -0.4F, false);
        cube_r1.func_78784_a(55, 52).func_228303_a_(16.0F, -13.5F, -2.5F, 1.0F, 1.0F, 1.0F, -0.4F, false);

        cube_r2 = new ModelRenderer(this);
        cube_r2.func_78793_a(0.0F, 24.0F, 0.0F);
        Body.func_78792_a(cube_r2);
        setRotationAngle(cube_r2, 0.0F, 0.0F, 0.8727F);
        // Mirrors cube_r1. With a width of 1, origin -16.98 spans -16.98 to -15.98, the negation
        // of 15.98 to 16.98, and the angle is negated as well.
        cube_r2.func_78784_a(55, 52).func_228303_a_(-16.98F, -13.3F, -2.5F, 1.0F, 1.0F, 1.0F, -0.4F, true);
        cube_r2.func_78784_a(55, 52).func_228303_a_(-16.8F, -13.5F, -2.5F, 1.0F, 1.0F, 1.0F, -0.4F, true);
        cube_r2.func_78784_a(55, 52).func_228303_a_(-17.0F, -13.5F, -2.5F, 1.0F, 1.0F, 1.0F, -0.4F, true);
        cube_r2.func_78784_a(55, 52).func_228303_a_(-17.0F, -13.3F, -2.5F, 1.0F, 1.0F, 1.0F, -0.4F, true);
        cube_r2.func_78784_a(55, 52).func_228303_a_(-17.0F, -13.1F, -2.5F, 1.0F, 1.0F, 1.0F, -0.4F, true);
        cube_r2.func_78784_a(55, 52).func_228303_a_(-17.0F, -12.9F, -2.5F, 1.0F, 1.0F, 1.0F, -0.4F, true);

        cube_r3 = new ModelRenderer(this);
        cube_r3.func_78793_a(0.0F, 24.0F, 0.0F);
        Body.func_78792_a(cube_r3);
        setRotationAngle(cube_r3, 0.0F, 0.0F, 0.5236F);
        // Delta -0.48 turns a 1 by 2 by 1 box into 0.04 by 1.04 by 0.04; the next box, at -0.45,
        // is a little thicker at 0.1 by 1.1 by 0.1.
        cube_r3.func_78784_a(55, 52).func_228303_a_(-10.3F, -18.9F, -2.5F, 1.0F, 2.0F, 1.0F, -0.48F, true);
        cube_r3.func_78784_a(55, 52).func_228303_a_(-10.3F, -18.5F, -2.5F, 1.0F, 2.0F, 1.0F, -0.45F, true);

        cube_r4 = new ModelRenderer(this);
        cube_r4.func_78793_a(0.0F, 24.0F, 0.0F);
        Body.func_78792_a(cube_r4);
        setRotationAngle(cube_r4, 0.0F, 0.0F, -0.5236F);
        cube_r4.func_78784_a(55, 52).func_228303_a_(9.3F, -18.9F, -2.5F, 1.0F, 2.0F, 1.0F, -0.48F, false);
        cube_r4.func_78784_a(55, 52).func_228303_a_(9.3F, -18.5F, -2.5F, 1.0F, 2.0F, 1.0F, -0.45F, false);

        cube_r5 = new ModelRenderer(this);
        cube_r5.func_78793_a(0.0F, 24.0F, 0.0F);
        Body.func_78792_a(cube_r5);
        setRotationAngle(cube_r5, 0.0F, 0.0F, 0.3491F);
        cube_r5.func_78784_a(55, 52).func_228303_a_(-6.8F, -19.7F, -2.5F, 1.0F, 2.0F, 1.0F, -0.45F, true);
        cube_r5.func_78784_a(55, 52).func_228303_a_(-6.8F, -20.2F, -2.5F, 1.0F, 2.0F, 1.0F, -0.45F, true);
        cube_r5.func_78784_a(55, 52).func_228303_a_(-6.5F, -20.2F, -2.5F, 1.0F, 2.0F, 1.0F, -0.4F, true);

        cube_r6 = new ModelRenderer(this);
        cube_r6.func_78793_a(0.0F, 24.0F, 0.0F);
        Body.func_78792_a(cube_r6);
        setRotationAngle(cube_r6, 0.0F, 0.0F, -0.3491F);
        cube_r6.func_78784_a(55, 52).func_228303_a_(5.8F, -19.7F, -2.5F, 1.0F, 2.0F, 1.0F, -0.45F, false);
        cube_r6.func_78784_a(55, 52).func_228303_a_(5.8F, -20.2F, -2.5F, 1.0F, 2.0F, 1.0F, -0.45F, false);
        cube_r6.func_78784_a(55, 52).func_228303_a_(5.5F, -20.2F, -2.5F, 1.0F, 2.0F, 1.0F, -0.4F, false);

        // As a child of Body, this group takes on Body's pose; its pivot is at 26 rather than the
        // 24 the other groups use.
        bone = new ModelRenderer(this);
        bone.func_78793_a(0.0F, 26.0F, 0.0F);
        Body.func_78792_a(bone);

    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // The angles and pivot must be copied first, because the inherited bipedHead and bipedBody
        // hold the pose set during animation; without this step these parts would render in the
        // rest pose.
        this.Head.func_217177_a(this.field_78116_c);
        this.Body.func_217177_a(this.field_78115_e);

        // Visibility comes from the inherited parts' showModel flag, not from Head or Body, so
        // hiding a slot on the base model hides the matching part here.
        if (this.field_78116_c.field_78806_j) {
            this.Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }
        if (this.field_78115_e.field_78806_j) {
            this.Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

    }

    /**
     * Overwrites the part's three rotation angles (radians) rather than adding to them. render
     * never resets these child angles, since copyModelAngles is applied only to Head and Body.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
