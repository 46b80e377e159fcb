/*
 * Builds a 128 by 128 textured suit model from extra boxes on six body parts of its own, with
 * small tilted child parts hung beneath them. The constructor lays out every box once. Each render
 * call copies the current pose of the inherited biped parts onto these own parts. It then draws
 * them, gated by the entity given at construction and by the inherited parts' visibility flags.
 * setRotationAngle is the helper the constructor uses to fix each child's tilt.
 */
package ru.galrarex.eh.client.models.suits;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

import ru.galrarex.eh.management.EHPlayerHelper;

/**
 * Suit model whose extra boxes are drawn only while the entity it is built for wears the full
 * suit. Each cube_rN child hangs under one body part and carries a fixed z angle. Of those parts
 * only RightArm is public.
 */
public class ModelProfessorHulk extends BipedModel<LivingEntity> {
    /**
     * The six named parts stand in for the inherited biped parts when drawing. Their zero pivots
     * here only hold until render copies the live pose onto them.
     */
    private final ModelRenderer Head;
    private final ModelRenderer cube_r1;
    private final ModelRenderer cube_r2;
    private final ModelRenderer cube_r3;
    private final ModelRenderer cube_r4;
    private final ModelRenderer Body;
    private final ModelRenderer cube_r5;
    private final ModelRenderer cube_r6;
    private final ModelRenderer cube_r7;
    private final ModelRenderer cube_r8;
    private final ModelRenderer cube_r9;
    public final ModelRenderer RightArm;
    private final ModelRenderer cube_r10;
    private final ModelRenderer LeftArm;
    private final ModelRenderer cube_r11;
    private final ModelRenderer RightLeg;
    private final ModelRenderer LeftLeg;
    /**
     * Fixed for the model's lifetime, so a model built for one entity keeps checking that entity's
     * armour; each wearer needs its own instance.
     */
    private final LivingEntity entity;

    public ModelProfessorHulk(LivingEntity entity) {
        // Passes 1.0 as the inflate size for the inherited biped parts. Render below never draws
        // those parts and only reads their pose and visibility.
        super(1.0F);
        this.entity = entity;
        // Every texture offset used below must fit in 128 by 128. For example, the 3x3x2 box at u
        // 113 spans 2*(3+2) = 10 texels, ending at u 123.
        field_78090_t = 128;
        field_78089_u = 128;

        Head = new ModelRenderer(this);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        // Base 8x8x8 head box. The later boxes with a grow of -0.4 shrink by 0.4 on each side, so
        // they sit just inside their nominal sizes. The true flag mirrors the texture for
        // left-hand copies.
        Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
        Head.func_78784_a(64, 77).func_228303_a_(-3.5F, -4.5F, -3.8F, 3.0F, 1.0F, 0.0F, -0.4F, true);
        Head.func_78784_a(64, 77).func_228303_a_(-1.5F, -4.5F, -3.8F, 3.0F, 1.0F, 0.0F, -0.4F, false);
        Head.func_78784_a(64, 77).func_228303_a_(0.5F, -4.5F, -3.8F, 3.0F, 1.0F, 0.0F, -0.4F, false);
        Head.func_78784_a(64, 77).func_228303_a_(2.5F, -4.5F, -4.5F, 2.0F, 1.0F, 5.0F, -0.4F, false);
        Head.func_78784_a(64, 77).func_228303_a_(2.5F, -4.3F, -4.5F, 2.0F, 1.0F, 5.0F, -0.4F, false);
        Head.func_78784_a(64, 77).func_228303_a_(1.4F, -3.4F, -3.8F, 2.0F, 1.0F, 0.0F, -0.4F, false);
        Head.func_78784_a(64, 77).func_228303_a_(0.7F, -3.4F, -3.8F, 2.0F, 1.0F, 0.0F, -0.4F, false);
        Head.func_78784_a(64, 77).func_228303_a_(-2.7F, -3.4F, -3.8F, 2.0F, 1.0F, 0.0F, -0.4F, true);
        Head.func_78784_a(64, 77).func_228303_a_(-3.4F, -3.4F, -3.8F, 2.0F, 1.0F, 0.0F, -0.4F, true);
        Head.func_78784_a(64, 77).func_228303_a_(-4.5F, -4.3F, -4.5F, 2.0F, 1.0F, 5.0F, -0.4F, true);
        Head.func_78784_a(64, 77).func_228303_a_(-4.5F, -4.5F, -4.5F, 2.0F, 1.0F, 5.0F, -0.4F, true);
        Head.func_78784_a(49, 76).func_228303_a_(-2.5F, -8.2F, -4.2F, 5.0F, 2.0F, 8.0F, 0.0F, false);
        Head.func_78784_a(64, 77).func_228303_a_(-1.0F, -4.3F, -3.8F, 2.0F, 1.0F, 0.0F, -0.4F, false);

        cube_r1 = new ModelRenderer(this);
        // Children pivot 24 units below the parent origin and turn about that point, so their box
        // coordinates carry that offset. For example, y -28.6 lands near y -4.6, level with the
        // head strips above. The angle -0.1745 radians is about -10 degrees, and cube_r2 uses the
        // opposite sign for the mirrored side.
        cube_r1.func_78793_a(0.0F, 24.0F, 0.0F);
        Head.func_78792_a(cube_r1);
        setRotationAngle(cube_r1, 0.0F, 0.0F, -0.1745F);
        cube_r1.func_78784_a(64, 77).func_228303_a_(1.3F, -28.6F, -3.8F, 1.0F, 2.0F, 0.0F, -0.4F, false);
        cube_r1.func_78784_a(64, 77).func_228303_a_(5.2F, -27.8F, -3.8F, 1.0F, 2.0F, 0.0F, -0.4F, false);

        cube_r2 = new ModelRenderer(this);
        cube_r2.func_78793_a(0.0F, 24.0F, 0.0F);
        Head.func_78792_a(cube_r2);
        setRotationAngle(cube_r2, 0.0F, 0.0F, 0.1745F);
        cube_r2.func_78784_a(64, 77).func_228303_a_(-6.2F, -27.8F, -3.8F, 1.0F, 2.0F, 0.0F, -0.4F, true);
        cube_r2.func_78784_a(64, 77).func_228303_a_(-2.3F, -28.6F, -3.8F, 1.0F, 2.0F, 0.0F, -0.4F, true);

        cube_r3 = new ModelRenderer(this);
        cube_r3.func_78793_a(0.0F, 24.0F, 0.0F);
        Head.func_78792_a(cube_r3);
        // 0.0873 radians is about 5 degrees. cube_r3 and cube_r4 form a left and right pair with
        // opposite tilts, each holding one mirrored copy of the same box.
        setRotationAngle(cube_r3, 0.0F, 0.0F, 0.0873F);
        cube_r3.func_78784_a(10, 2).func_228303_a_(-5.5F, -28.8F, -4.0F, 2.0F, 1.0F, 0.0F, -0.2F, false);

        cube_r4 = new ModelRenderer(this);
        cube_r4.func_78793_a(0.0F, 24.0F, 0.0F);
        Head.func_78792_a(cube_r4);
        setRotationAngle(cube_r4, 0.0F, 0.0F, -0.0873F);
        cube_r4.func_78784_a(10, 2).func_228303_a_(3.5F, -28.8F, -4.0F, 2.0F, 1.0F, 0.0F, -0.2F, true);

        Body = new ModelRenderer(this);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
        // Most of these torso boxes come in pairs at x 0.2 and x -2.2, one on each side of the
        // centre line.
        Body.func_78784_a(64, 61).func_228303_a_(0.2F, 5.0F, -2.3F, 2.0F, 2.0F, 4.0F, 0.0F, false);
        Body.func_78784_a(94, 117).func_228303_a_(1.2F, 4.0F, -2.73F, 1.0F, 7.0F, 2.0F, -0.4F, false);
        Body.func_78784_a(64, 61).func_228303_a_(-2.2F, 5.0F, -2.3F, 2.0F, 2.0F, 4.0F, 0.0F, false);
        Body.func_78784_a(110, 92).func_228303_a_(-2.0F, 3.8F, -2.75F, 4.0F, 1.0F, 2.0F, -0.4F, false);
        Body.func_78784_a(94, 117).func_228303_a_(-2.2F, 4.0F, -2.73F, 1.0F, 7.0F, 2.0F, -0.4F, true);
        Body.func_78784_a(100, 9).func_228303_a_(-2.0F, 5.5F, -2.2F, 4.0F, 1.0F, 4.0F, 0.0F, false);
        Body.func_78784_a(100, 9).func_228303_a_(1.0F, 6.5F, -2.2F, 1.0F, 1.0F, 4.0F, 0.0F, false);
        Body.func_78784_a(100, 9).func_228303_a_(-2.0F, 6.5F, -2.2F, 1.0F, 1.0F, 4.0F, 0.0F, true);
        Body.func_78784_a(100, 9).func_228303_a_(-2.0F, 8.5F, -2.2F, 1.0F, 1.0F, 4.0F, 0.0F, true);
        Body.func_78784_a(100, 9).func_228303_a_(1.0F, 8.5F, -2.2F, 1.0F, 1.0F, 4.0F, 0.0F, false);
        Body.func_78784_a(101, 10).func_228303_a_(-2.0F, 7.8F, -2.2F, 4.0F, 1.0F, 4.0F, 0.0F, false);
        Body.func_78784_a(64, 61).func_228303_a_(-2.2F, 7.3F, -2.3F, 2.0F, 2.0F, 4.0F, 0.0F, false);
        Body.func_78784_a(64, 61).func_228303_a_(0.2F, 7.3F, -2.3F, 2.0F, 2.0F, 4.0F, 0.0F, false);
        Body.func_78784_a(64, 61).func_228303_a_(0.2F, 9.5F, -2.3F, 2.0F, 1.0F, 4.0F, 0.0F, false);
        Body.func_78784_a(15, 98).func_228303_a_(-4.0F, 10.5F, -2.3F, 8.0F, 1.0F, 4.0F, 0.1F, false);
        Body.func_78784_a(6, 89).func_228303_a_(-4.0F, 10.5F, 1.3F, 8.0F, 1.0F, 1.0F, 0.1F, false);
        Body.func_78784_a(18, 108).func_228303_a_(-3.0F, 0.5F, -1.7F, 6.0F, 8.0F, 4.0F, 0.1F, false);
        Body.func_78784_a(64, 61).func_228303_a_(-2.2F, 9.5F, -2.3F, 2.0F, 1.0F, 4.0F, 0.0F, false);

        cube_r5 = new ModelRenderer(this);
        cube_r5.func_78793_a(0.0F, 24.0F, 0.0F);
        Body.func_78792_a(cube_r5);
        // Angles of plus and minus 1.4835 radians, about 85 degrees, turn these tall thin boxes
        // nearly sideways about the pivot 24 below the body origin. cube_r5 and cube_r7 are the
        // mirrored pair, and cube_r6 sits at 0.7854, which is 45 degrees.
        setRotationAngle(cube_r5, 0.0F, 0.0F, -1.4835F);
        cube_r5.func_78784_a(110, 92).func_228303_a_(19.2F, -2.3F, -2.73F, 1.0F, 5.0F, 2.0F, -0.4F, true);

        cube_r6 = new ModelRenderer(this);
        cube_r6.func_78793_a(0.0F, 24.0F, 0.0F);
        Body.func_78792_a(cube_r6);
        setRotationAngle(cube_r6, 0.0F, 0.0F, 0.7854F);
        cube_r6.func_78784_a(110, 92).func_228303_a_(-7.2F, -12.7F, -2.85F, 1.0F, 2.0F, 2.0F, -0.4F, false);
        cube_r6.func_78784_a(110, 92).func_228303_a_(-7.2F, -12.5F, -2.85F, 1.0F, 2.0F, 2.0F, -0.4F, false);

        cube_r7 = new ModelRenderer(this);
        cube_r7.func_78793_a(0.0F, 24.0F, 0.0F);
        Body.func_78792_a(cube_r7);
        setRotationAngle(cube_r7, 0.0F, 0.0F, 1.4835F);
        cube_r7.func_78784_a(110, 92).func_228303_a_(-20.2F, -2.3F, -2.73F, 1.0F, 5.0F, 2.0F, -0.4F, false);

        cube_r8 = new ModelRenderer(this);
        cube_r8.func_78793_a(0.0F, 24.0F, 0.0F);
        Body.func_78792_a(cube_r8);
        setRotationAngle(cube_r8, 0.0F, 0.0F, 0.0873F);
        // cube_r8 and cube_r9 mirror each other with tilts of plus and minus 5 degrees. Their
        // positive grow of 0.5 and 0.7 makes the boxes bulk out past their nominal size.
        cube_r8.func_78784_a(2, 117).func_228303_a_(-1.5F, -22.0F, -1.82F, 3.0F, 2.0F, 3.0F, 0.5F, false);
        cube_r8.func_78784_a(63, 103).func_228303_a_(-5.0F, -22.5F, -2.0F, 2.0F, 2.0F, 4.0F, 0.7F, false);

        cube_r9 = new ModelRenderer(this);
        cube_r9.func_78793_a(0.0F, 24.0F, 0.0F);
        Body.func_78792_a(cube_r9);
        setRotationAngle(cube_r9, 0.0F, 0.0F, -0.0873F);
        cube_r9.func_78784_a(3, 106).func_228303_a_(-1.5F, -22.0F, -1.8F, 3.0F, 2.0F, 3.0F, 0.5F, true);
        cube_r9.func_78784_a(60, 113).func_228303_a_(3.0F, -22.5F, -2.0F, 2.0F, 2.0F, 4.0F, 0.7F, true);

        RightArm = new ModelRenderer(this);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78784_a(40, 16).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
        RightArm.func_78784_a(1, 87).func_228303_a_(-2.0F, 3.0F, -2.0F, 2.0F, 2.0F, 4.0F, 0.5F, true);
        RightArm.func_78784_a(117, 73).func_228303_a_(-3.0F, 5.0F, -1.0F, 3.0F, 3.0F, 2.0F, 0.3F, true);
        RightArm.func_78784_a(66, 75).func_228303_a_(-3.0F, 0.0F, -1.0F, 3.0F, 3.0F, 2.0F, 0.3F, true);
        RightArm.func_78784_a(109, 54).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.5F, true);
        RightArm.func_78784_a(105, 75).func_228303_a_(-1.5F, -1.0F, -2.0F, 2.0F, 1.0F, 4.0F, 0.7F, true);

        cube_r10 = new ModelRenderer(this);
        // Pivot at (5, 22) instead of (0, 24). The left arm's cube_r11 uses (-5, 22) and the
        // opposite angle of 0.1309 radians, about 7.5 degrees, so the two shoulder pieces stay
        // symmetric.
        cube_r10.func_78793_a(5.0F, 22.0F, 0.0F);
        RightArm.func_78792_a(cube_r10);
        setRotationAngle(cube_r10, 0.0F, 0.0F, -0.1309F);
        cube_r10.func_78784_a(113, 122).func_228303_a_(-4.0F, -25.0F, -1.0F, 3.0F, 3.0F, 2.0F, 0.5F, true);

        LeftArm = new ModelRenderer(this);
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78784_a(32, 48).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
        LeftArm.func_78784_a(110, 45).func_228303_a_(0.0F, 5.0F, -1.0F, 3.0F, 3.0F, 2.0F, 0.3F, false);
        LeftArm.func_78784_a(2, 74).func_228303_a_(0.0F, 3.0F, -2.0F, 2.0F, 2.0F, 4.0F, 0.5F, false);
        LeftArm.func_78784_a(112, 66).func_228303_a_(-0.5F, -1.0F, -2.0F, 2.0F, 1.0F, 4.0F, 0.7F, false);
        LeftArm.func_78784_a(109, 36).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.5F, false);
        LeftArm.func_78784_a(66, 75).func_228303_a_(0.0F, 0.0F, -1.0F, 3.0F, 3.0F, 2.0F, 0.3F, false);

        cube_r11 = new ModelRenderer(this);
        cube_r11.func_78793_a(-5.0F, 22.0F, 0.0F);
        LeftArm.func_78792_a(cube_r11);
        setRotationAngle(cube_r11, 0.0F, 0.0F, 0.1309F);
        cube_r11.func_78784_a(113, 122).func_228303_a_(1.0F, -25.0F, -1.0F, 3.0F, 3.0F, 2.0F, 0.5F, false);

        RightLeg = new ModelRenderer(this);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        // Most right-leg boxes have a left-leg twin with a small x shift and the opposite mirror
        // flag. The last box of each leg differs in depth, 2 against 3.
        RightLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
        RightLeg.func_78784_a(86, 45).func_228303_a_(-1.1F, 8.0F, -2.0F, 2.0F, 2.0F, 4.0F, 0.4F, true);
        RightLeg.func_78784_a(36, 84).func_228303_a_(-1.1F, 2.0F, -2.0F, 2.0F, 2.0F, 4.0F, 0.6F, true);
        RightLeg.func_78784_a(3, 72).func_228303_a_(-2.1F, 1.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.4F, true);
        RightLeg.func_78784_a(86, 45).func_228303_a_(-2.1F, 7.0F, -1.0F, 3.0F, 3.0F, 2.0F, 0.3F, true);
        RightLeg.func_78784_a(45, 118).func_228303_a_(-1.1F, 6.0F, -2.0F, 2.0F, 1.0F, 2.0F, 0.4F, false);

        LeftLeg = new ModelRenderer(this);
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78784_a(16, 48).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
        LeftLeg.func_78784_a(86, 45).func_228303_a_(-0.9F, 8.0F, -2.0F, 2.0F, 2.0F, 4.0F, 0.4F, false);
        LeftLeg.func_78784_a(43, 83).func_228303_a_(-0.9F, 2.0F, -2.0F, 2.0F, 2.0F, 4.0F, 0.6F, false);
        LeftLeg.func_78784_a(24, 72).func_228303_a_(-1.9F, 1.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.4F, false);
        LeftLeg.func_78784_a(86, 45).func_228303_a_(-0.9F, 7.0F, -1.0F, 3.0F, 3.0F, 2.0F, 0.3F, false);
        LeftLeg.func_78784_a(42, 102).func_228303_a_(-0.9F, 6.0F, -2.0F, 2.0F, 1.0F, 3.0F, 0.4F, false);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Copies the pose the renderer has already set on each inherited part onto the matching
        // own part. Without this, the suit would stay in its rest pose while the wearer moves.
        // Child parts such as cube_r10 follow because they hang under these parts.
        Head.func_217177_a(field_78116_c);
        Body.func_217177_a(field_78115_e);
        RightArm.func_217177_a(field_178723_h);
        LeftArm.func_217177_a(field_178724_i);
        LeftLeg.func_217177_a(field_178722_k);
        RightLeg.func_217177_a(field_178721_j);

        // The check uses the entity the model was built for, so each wearer shows or hides the
        // suit by its own armour.
        if(EHPlayerHelper.isWearingFullSuit(entity)){
            // Each group is drawn only while the matching inherited part is visible. Whatever
            // hides the vanilla part for a slot therefore also hides the suit boxes for it.
            if(field_78116_c.field_78806_j)
                Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

            // Both arms follow the body's visibility flag here, not their own.
            if(field_78115_e.field_78806_j) {
                Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
                LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
                RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            }
            // Both legs follow the left leg's visibility flag alone.
            if(field_178722_k.field_78806_j){
                LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
                RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            }
        }
    }

    /**
     * Writes the three rotation angles, in radians, straight onto the part. The constructor always
     * passes zero for x and y, so each child turns only about the z axis through its pivot.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
