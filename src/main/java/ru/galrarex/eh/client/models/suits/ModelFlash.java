/*
 * Builds a humanoid suit model from many small textured boxes and draws it over a BipedModel. The
 * constructor creates six part renderers (Head, Body, both arms, both legs), adds each part's
 * boxes, and hangs rotated cube_r children under them for angled trim. Most trim comes in
 * left/right pairs whose x ranges reflect each other about x = 0. At draw time each part is first
 * passed its matching inherited part through func_217177_a, then the part is drawn if the matching
 * inherited visibility flag allows it. The constructor must finish before func_225598_a_ is
 * called, since all parts are final fields assigned there.
 */
package ru.galrarex.eh.client.models.suits;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

/**
 * Typed on LivingEntity, so one instance can be used for any living entity rather than only
 * players; every box and child renderer is built once in the constructor and only their inherited
 * state changes per draw.
 */
public class ModelFlash extends BipedModel<LivingEntity> {

    /**
     * Public and static so other code can use this texture path without holding a model instance;
     * nothing in this class binds or draws it.
     */
    public static final ResourceLocation lights = new ResourceLocation("eh:textures/models/suits/flash/flash_lights.png");
    /**
     * The six public part fields (Head, Body, RightArm, LeftArm, RightLeg, LeftLeg) are the only
     * renderers func_225598_a_ draws directly; all are final and assigned exactly once in the
     * constructor.
     */
    public final ModelRenderer Head;
    /**
     * Each cube_r field is a private child renderer that exists to carry one rotation for a group
     * of trim boxes; cube_r1 to cube_r10 belong to Head.
     */
    private final ModelRenderer cube_r1;
    private final ModelRenderer cube_r2;
    private final ModelRenderer cube_r3;
    private final ModelRenderer cube_r4;
    private final ModelRenderer cube_r5;
    private final ModelRenderer cube_r6;
    private final ModelRenderer cube_r7;
    private final ModelRenderer cube_r8;
    private final ModelRenderer cube_r9;
    private final ModelRenderer cube_r10;
    /**
     * Body owns cube_r11 to cube_r16 and bone as children.
     */
    public final ModelRenderer Body;
    private final ModelRenderer cube_r11;
    private final ModelRenderer cube_r12;
    private final ModelRenderer cube_r13;
    private final ModelRenderer cube_r14;
    private final ModelRenderer cube_r15;
    private final ModelRenderer cube_r16;
    private final ModelRenderer bone;
    /**
     * RightArm owns cube_r17 to cube_r21, each created with x 5.0 where the LeftArm children use
     * −5.0.
     */
    public final ModelRenderer RightArm;
    private final ModelRenderer cube_r17;
    private final ModelRenderer cube_r18;
    private final ModelRenderer cube_r19;
    private final ModelRenderer cube_r20;
    private final ModelRenderer cube_r21;
    /**
     * LeftArm owns cube_r22 to cube_r26, the mirrored counterparts of the RightArm children.
     */
    public final ModelRenderer LeftArm;
    private final ModelRenderer cube_r22;
    private final ModelRenderer cube_r23;
    private final ModelRenderer cube_r24;
    private final ModelRenderer cube_r25;
    private final ModelRenderer cube_r26;
    /**
     * RightLeg owns cube_r27 to cube_r29, created with x 1.9 where the LeftLeg children use −1.9.
     */
    public final ModelRenderer RightLeg;
    private final ModelRenderer cube_r27;
    private final ModelRenderer cube_r28;
    private final ModelRenderer cube_r29;
    /**
     * LeftLeg owns cube_r30 to cube_r32, mirroring the RightLeg children.
     */
    public final ModelRenderer LeftLeg;
    private final ModelRenderer cube_r30;
    private final ModelRenderer cube_r31;
    private final ModelRenderer cube_r32;

    /**
     * Each part follows the same order: create the renderer, give it (0, 0, 0) via func_78793_a,
     * add its boxes, then create each child, give it its shared position, attach it with
     * func_78792_a, set its rotation and add its boxes.
     */
    public ModelFlash() {
        super(1.0F);
        // Both values are set to 128 before the first new ModelRenderer(this), so every renderer
        // is built after they change; the texture offsets used below go up to 113 on the first
        // value and 102 on the second, both under 128.
        field_78090_t = 128;
        field_78089_u = 128;
        this.Head = new ModelRenderer(this);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);

        // Across the file the seventh float ranges from −0.5 to 0.2; the four main boxes use 0.0,
        // most trim uses negative values and a few overlay pieces use 0.2.
        this.Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false); // main head
        this.Head.func_78784_a(0, 0).func_228303_a_(-0.5F, -5.1F, -4.25F, 1.0F, 2.0F, 1.0F, -0.2F, false);
        this.Head.func_78784_a(0, 0).func_228303_a_(-2.5F, -5.1F, 3.4F, 5.0F, 4.0F, 1.0F, -0.2F, false);

        // Paired boxes mirror across x = 0: here x 2.3 with width 1 spans 2.3..3.3, and the
        // matching box at −3.3 spans −3.3..−2.3; the negative-x copy carries true as its last
        // argument.
        this.Head.func_78784_a(5, 38).func_228303_a_(2.3F, -8.45F, 3.55F, 1.0F, 3.0F, 1.0F, -0.4F, false);
        this.Head.func_78784_a(5, 38).func_228303_a_(2.3F, -7.2F, 3.55F, 1.0F, 2.0F, 1.0F, -0.4F, false);
        this.Head.func_78784_a(5, 38).func_228303_a_(-3.3F, -7.2F, 3.55F, 1.0F, 2.0F, 1.0F, -0.4F, true);
        this.Head.func_78784_a(5, 38).func_228303_a_(-3.3F, -8.45F, 3.55F, 1.0F, 3.0F, 1.0F, -0.4F, true);

        // These two run 9 deep from z −4.45 to 4.55, a strip along each side of the top from the
        // front face past the back face.
        this.Head.func_78784_a(5, 38).func_228303_a_(2.3F, -8.45F, -4.45F, 1.0F, 1.0F, 9.0F, -0.4F, false);
        this.Head.func_78784_a(5, 38).func_228303_a_(-3.3F, -8.45F, -4.45F, 1.0F, 1.0F, 9.0F, -0.4F, true);
        this.Head.func_78784_a(5, 38).func_228303_a_(2.3F, -7.9F, -4.45F, 1.0F, 2.0F, 1.0F, -0.4F, false);
        this.Head.func_78784_a(5, 38).func_228303_a_(2.3F, -8.45F, -4.45F, 1.0F, 2.0F, 1.0F, -0.4F, false);
        this.Head.func_78784_a(5, 38).func_228303_a_(1.5F, -7.5F, -4.45F, 1.0F, 3.0F, 1.0F, -0.4F, false);
        this.Head.func_78784_a(0, 0).func_228303_a_(-1.5F, -8.1F, -4.25F, 3.0F, 2.0F, 1.0F, -0.2F, false);
        this.Head.func_78784_a(5, 38).func_228303_a_(-3.3F, -7.9F, -4.45F, 1.0F, 2.0F, 1.0F, -0.4F, true);
        this.Head.func_78784_a(5, 38).func_228303_a_(-3.3F, -8.45F, -4.45F, 1.0F, 2.0F, 1.0F, -0.4F, true);
        this.Head.func_78784_a(5, 38).func_228303_a_(-2.5F, -7.5F, -4.45F, 1.0F, 3.0F, 1.0F, -0.4F, true);

        // Every Head child is given (0, 24, 0) and its boxes sit near y −26, so the two numbers
        // work together: 24 + (−26.1) = −2.1. Changing the child's y without moving its boxes by
        // the same amount shifts the whole group.
        this.cube_r1 = new ModelRenderer(this);
        this.cube_r1.func_78793_a(0.0F, 24.0F, 0.0F);
        this.Head.func_78792_a(cube_r1);
        // 0.1745 is about π/18; cube_r10 uses −0.1745 with a box spanning 6.8..8.8, the mirror of
        // this one's −8.8..−6.8, so the pair tilt in opposite directions.
        setRotationAngle(cube_r1, 0.0F, 0.0F, 0.1745F);
        this.cube_r1.func_78784_a(0, 0).func_228303_a_(-8.8F, -26.1F, -4.3F, 2.0F, 1.0F, 1.0F, -0.2F, true);

        this.cube_r2 = new ModelRenderer(this);
        this.cube_r2.func_78793_a(0.0F, 24.0F, 0.0F);
        this.Head.func_78792_a(cube_r2);
        // cube_r2 and cube_r3 are a ±0.7854 (about π/4) pair: −23.9..−22.9 here against 22.9..23.9
        // there. A box this far from the child's origin lands near the head only after the
        // rotation is applied, so its coordinates cannot be read as head-space positions.
        setRotationAngle(cube_r2, 0.0F, 0.0F, 0.7854F);
        this.cube_r2.func_78784_a(5, 38).func_228303_a_(-23.9F, -21.0F, -4.45F, 1.0F, 2.0F, 1.0F, -0.4F, true);

        this.cube_r3 = new ModelRenderer(this);
        this.cube_r3.func_78793_a(0.0F, 24.0F, 0.0F);
        this.Head.func_78792_a(cube_r3);
        setRotationAngle(cube_r3, 0.0F, 0.0F, -0.7854F);
        this.cube_r3.func_78784_a(5, 38).func_228303_a_(22.9F, -21.0F, -4.45F, 1.0F, 2.0F, 1.0F, -0.4F, false);

        this.cube_r4 = new ModelRenderer(this);
        this.cube_r4.func_78793_a(0.0F, 24.0F, 0.0F);
        this.Head.func_78792_a(cube_r4);
        // cube_r4 (−0.3491) and cube_r5 (+0.3491, about π/9) mirror each other box for box:
        // 6.0..8.0 against −8.0..−6.0 and 7.8..9.8 against −9.8..−7.8, with the last flag swapped
        // in each pair.
        setRotationAngle(cube_r4, 0.0F, 0.0F, -0.3491F);
        this.cube_r4.func_78784_a(5, 38).func_228303_a_(6.0F, -29.3F, 3.55F, 2.0F, 1.0F, 1.0F, -0.4F, true);
        this.cube_r4.func_78784_a(0, 0).func_228303_a_(7.8F, -25.85F, -4.3F, 2.0F, 1.0F, 1.0F, -0.2F, false);

        this.cube_r5 = new ModelRenderer(this);
        this.cube_r5.func_78793_a(0.0F, 24.0F, 0.0F);
        this.Head.func_78792_a(cube_r5);
        setRotationAngle(cube_r5, 0.0F, 0.0F, 0.3491F);
        this.cube_r5.func_78784_a(5, 38).func_228303_a_(-8.0F, -29.3F, 3.55F, 2.0F, 1.0F, 1.0F, -0.4F, false);
        this.cube_r5.func_78784_a(0, 0).func_228303_a_(-9.8F, -25.85F, -4.3F, 2.0F, 1.0F, 1.0F, -0.2F, true);

        this.cube_r6 = new ModelRenderer(this);
        this.cube_r6.func_78793_a(0.0F, 24.0F, 0.0F);
        this.Head.func_78792_a(cube_r6);
        // cube_r6 and cube_r7 rotate about the first axis by +0.1309 and −0.1309 (about π/24),
        // tilting back and front trim; within each, boxes at 3.4..4.4 and −4.4..−3.4 form
        // left/right pairs.
        setRotationAngle(cube_r6, 0.1309F, 0.0F, 0.0F);
        this.cube_r6.func_78784_a(41, 54).func_228303_a_(3.4F, -27.4F, -0.3F, 1.0F, 1.0F, 3.0F, -0.2F, false);
        this.cube_r6.func_78784_a(41, 54).func_228303_a_(3.4F, -29.0F, 1.7F, 1.0F, 1.0F, 7.0F, -0.3F, false);
        this.cube_r6.func_78784_a(41, 54).func_228303_a_(-4.4F, -29.0F, 1.7F, 1.0F, 1.0F, 7.0F, -0.3F, true);
        this.cube_r6.func_78784_a(41, 54).func_228303_a_(-4.4F, -27.4F, -0.3F, 1.0F, 1.0F, 3.0F, -0.2F, true);

        this.cube_r7 = new ModelRenderer(this);
        this.cube_r7.func_78793_a(0.0F, 24.0F, 0.0F);
        this.Head.func_78792_a(cube_r7);
        setRotationAngle(cube_r7, -0.1309F, 0.0F, 0.0F);
        this.cube_r7.func_78784_a(41, 54).func_228303_a_(3.4F, -28.4F, -5.5F, 1.0F, 2.0F, 1.0F, -0.2F, false);
        this.cube_r7.func_78784_a(41, 54).func_228303_a_(-4.4F, -28.4F, -5.5F, 1.0F, 2.0F, 1.0F, -0.2F, true);

        this.cube_r8 = new ModelRenderer(this);
        this.cube_r8.func_78793_a(0.0F, 24.0F, 0.0F);
        this.Head.func_78792_a(cube_r8);
        // cube_r8 (+0.0873, about π/36) and cube_r9 (−0.0873) mirror each other: −6.5..−5.5
        // against 5.5..6.5, −2.5..−1.5 against 1.5..2.5, −6.5..−2.5 against 2.5..6.5, and
        // −1.5..0.5 against −0.5..1.5.
        setRotationAngle(cube_r8, 0.0F, 0.0F, 0.0873F);
        this.cube_r8.func_78784_a(0, 0).func_228303_a_(-6.5F, -29.0F, -4.3F, 1.0F, 3.0F, 1.0F, -0.2F, true);
        this.cube_r8.func_78784_a(0, 0).func_228303_a_(-2.5F, -28.8F, -4.3F, 1.0F, 2.0F, 1.0F, -0.2F, true);
        this.cube_r8.func_78784_a(0, 0).func_228303_a_(-6.5F, -29.0F, -4.3F, 4.0F, 1.0F, 1.0F, -0.2F, true);
        this.cube_r8.func_78784_a(0, 0).func_228303_a_(-1.5F, -27.1F, -4.3F, 2.0F, 1.0F, 1.0F, -0.2F, false);

        this.cube_r9 = new ModelRenderer(this);
        this.cube_r9.func_78793_a(0.0F, 24.0F, 0.0F);
        this.Head.func_78792_a(cube_r9);
        setRotationAngle(cube_r9, 0.0F, 0.0F, -0.0873F);
        this.cube_r9.func_78784_a(0, 0).func_228303_a_(-0.5F, -27.05F, -4.3F, 2.0F, 1.0F, 1.0F, -0.2F, true);
        this.cube_r9.func_78784_a(0, 0).func_228303_a_(1.5F, -28.8F, -4.3F, 1.0F, 2.0F, 1.0F, -0.2F, false);
        this.cube_r9.func_78784_a(0, 0).func_228303_a_(5.5F, -29.0F, -4.3F, 1.0F, 3.0F, 1.0F, -0.2F, false);
        this.cube_r9.func_78784_a(0, 0).func_228303_a_(2.5F, -29.0F, -4.3F, 4.0F, 1.0F, 1.0F, -0.2F, false);

        this.cube_r10 = new ModelRenderer(this);
        this.cube_r10.func_78793_a(0.0F, 24.0F, 0.0F);
        this.Head.func_78792_a(cube_r10);
        setRotationAngle(cube_r10, 0.0F, 0.0F, -0.1745F);
        this.cube_r10.func_78784_a(0, 0).func_228303_a_(6.8F, -26.1F, -4.3F, 2.0F, 1.0F, 1.0F, -0.2F, false);

        // Body's trim is listed around the main box rather than after it; the main body spans x
        // −4..4, y 0..12, z −2..2.
        this.Body = new ModelRenderer(this);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);

        // A mirrored pair at x 3.4..4.4 and −4.4..−3.4, the same spans reused by the later side
        // strips on this part.
        this.Body.func_78784_a(42, 55).func_228303_a_(-4.4F, 9.25F, -2.4F, 1.0F, 1.0F, 4.0F, -0.2F, true);
        this.Body.func_78784_a(42, 55).func_228303_a_(3.4F, 9.25F, -2.4F, 1.0F, 1.0F, 4.0F, -0.2F, false);
        this.Body.func_78784_a(18, 40).func_228303_a_(2.3F, 4.5F, -2.5F, 1.0F, 8.0F, 1.0F, -0.4F, false);
        this.Body.func_78784_a(18, 40).func_228303_a_(-3.3F, 4.5F, -2.5F, 1.0F, 8.0F, 1.0F, -0.4F, true);
        // Six 1×1×1 boxes form two columns at x −1.5 and 0.5 and three rows at y 5.0, 6.7 and 8.5,
        // each drawn with 0.2 where most trim uses negative values; several take their own texture
        // offset.
        this.Body.func_78784_a(86, 14).func_228303_a_(-1.5F, 8.5F, -2.0F, 1.0F, 1.0F, 1.0F, 0.2F, false);
        this.Body.func_78784_a(113, 40).func_228303_a_(-1.5F, 6.7F, -2.0F, 1.0F, 1.0F, 1.0F, 0.2F, false);
        this.Body.func_78784_a(95, 11).func_228303_a_(-1.5F, 5.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.2F, false);
        this.Body.func_78784_a(95, 11).func_228303_a_(0.5F, 5.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.2F, false);
        this.Body.func_78784_a(95, 11).func_228303_a_(0.5F, 6.7F, -2.0F, 1.0F, 1.0F, 1.0F, 0.2F, false);
        this.Body.func_78784_a(108, 23).func_228303_a_(0.5F, 8.5F, -2.0F, 1.0F, 1.0F, 1.0F, 0.2F, false);
        this.Body.func_78784_a(78, 6).func_228303_a_(-3.25F, 1.5F, -2.0F, 3.0F, 3.0F, 1.0F, 0.2F, false);
        this.Body.func_78784_a(78, 6).func_228303_a_(0.25F, 1.5F, -2.0F, 3.0F, 3.0F, 1.0F, 0.2F, false);
        // Two 3×3×1 boxes share a position and differ only in z (−2.85 against −2.65) and seventh
        // float (−0.5 against −0.4), which makes them nested layers.
        this.Body.func_78784_a(45, 42).func_228303_a_(-1.5F, 0.5F, -2.85F, 3.0F, 3.0F, 1.0F, -0.5F, false);
        this.Body.func_78784_a(62, 59).func_228303_a_(-1.5F, 0.5F, -2.65F, 3.0F, 3.0F, 1.0F, -0.4F, false);
        this.Body.func_78784_a(18, 40).func_228303_a_(0.8F, 1.5F, -2.7F, 3.0F, 1.0F, 1.0F, -0.4F, false);
        this.Body.func_78784_a(18, 40).func_228303_a_(-3.8F, 1.5F, -2.7F, 3.0F, 1.0F, 1.0F, -0.4F, true);
        this.Body.func_78784_a(18, 40).func_228303_a_(1.4F, 1.5F, -2.5F, 3.0F, 1.0F, 1.0F, -0.4F, false);
        this.Body.func_78784_a(18, 40).func_228303_a_(-4.4F, 1.5F, -2.5F, 3.0F, 1.0F, 1.0F, -0.4F, true);
        this.Body.func_78784_a(18, 40).func_228303_a_(-3.6F, 1.5F, 1.7F, 5.0F, 1.0F, 1.0F, -0.4F, true);
        this.Body.func_78784_a(78, 5).func_228303_a_(-3.0F, 1.0F, 1.0F, 6.0F, 3.0F, 1.0F, 0.2F, false);
        this.Body.func_78784_a(18, 40).func_228303_a_(0.6F, 1.5F, 1.7F, 3.0F, 1.0F, 1.0F, -0.4F, false);
        this.Body.func_78784_a(18, 40).func_228303_a_(1.4F, 1.5F, 1.5F, 3.0F, 1.0F, 1.0F, -0.4F, false);
        this.Body.func_78784_a(18, 40).func_228303_a_(-4.4F, 1.5F, 1.5F, 3.0F, 1.0F, 1.0F, -0.4F, true);
        this.Body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false); // main body
        this.Body.func_78784_a(18, 40).func_228303_a_(2.3F, 4.5F, 1.5F, 1.0F, 8.0F, 1.0F, -0.4F, false);
        this.Body.func_78784_a(18, 40).func_228303_a_(-3.3F, 4.5F, 1.5F, 1.0F, 8.0F, 1.0F, -0.4F, true);
        this.Body.func_78784_a(20, 94).func_228303_a_(-2.5F, 9.7F, 1.3F, 5.0F, 1.0F, 1.0F, -0.2F, false);
        this.Body.func_78784_a(20, 94).func_228303_a_(-0.5F, 9.4F, 1.4F, 1.0F, 2.0F, 1.0F, -0.2F, false);
        this.Body.func_78784_a(20, 94).func_228303_a_(0.6F, 9.4F, 1.4F, 1.0F, 2.0F, 1.0F, -0.2F, false);
        this.Body.func_78784_a(20, 94).func_228303_a_(-1.6F, 9.4F, 1.4F, 1.0F, 2.0F, 1.0F, -0.2F, true);
        this.Body.func_78784_a(42, 55).func_228303_a_(-4.4F, 9.25F, 0.4F, 1.0F, 1.0F, 2.0F, -0.2F, true);
        this.Body.func_78784_a(42, 55).func_228303_a_(3.4F, 9.25F, 0.4F, 1.0F, 1.0F, 2.0F, -0.2F, false);
        this.Body.func_78784_a(21, 50).func_228303_a_(-4.4F, 5.5F, 1.5F, 1.0F, 3.0F, 1.0F, -0.4F, true);
        this.Body.func_78784_a(21, 50).func_228303_a_(3.4F, 5.5F, 1.5F, 1.0F, 3.0F, 1.0F, -0.4F, false);

        // cube_r11 (−0.2618, about π/12) and cube_r12 (+0.2618) mirror each other: 4.7..6.7
        // against −6.7..−4.7 and 5.6..7.6 against −7.6..−5.6; each has a back copy at z 1.5 and a
        // front copy at z −2.5.
        this.cube_r11 = new ModelRenderer(this);
        this.cube_r11.func_78793_a(0.0F, 24.0F, 0.0F);
        this.Body.func_78792_a(cube_r11);
        setRotationAngle(cube_r11, 0.0F, 0.0F, -0.2618F);
        this.cube_r11.func_78784_a(45, 58).func_228303_a_(4.7F, -12.8F, 1.5F, 2.0F, 1.0F, 1.0F, -0.3F, false);
        this.cube_r11.func_78784_a(45, 58).func_228303_a_(5.6F, -13.3F, 1.5F, 2.0F, 1.0F, 1.0F, -0.2F, false);
        this.cube_r11.func_78784_a(45, 58).func_228303_a_(4.7F, -12.8F, -2.5F, 2.0F, 1.0F, 1.0F, -0.3F, false);
        this.cube_r11.func_78784_a(45, 58).func_228303_a_(5.6F, -13.3F, -2.5F, 2.0F, 1.0F, 1.0F, -0.2F, false);

        this.cube_r12 = new ModelRenderer(this);
        this.cube_r12.func_78793_a(0.0F, 24.0F, 0.0F);
        this.Body.func_78792_a(cube_r12);
        setRotationAngle(cube_r12, 0.0F, 0.0F, 0.2618F);
        this.cube_r12.func_78784_a(45, 58).func_228303_a_(-6.7F, -12.8F, 1.5F, 2.0F, 1.0F, 1.0F, -0.3F, true);
        this.cube_r12.func_78784_a(45, 58).func_228303_a_(-7.6F, -13.3F, 1.5F, 2.0F, 1.0F, 1.0F, -0.2F, true);
        this.cube_r12.func_78784_a(45, 58).func_228303_a_(-6.7F, -12.8F, -2.5F, 2.0F, 1.0F, 1.0F, -0.3F, true);
        this.cube_r12.func_78784_a(45, 58).func_228303_a_(-7.6F, -13.3F, -2.5F, 2.0F, 1.0F, 1.0F, -0.2F, true);

        this.cube_r13 = new ModelRenderer(this);
        this.cube_r13.func_78793_a(0.0F, 24.0F, 0.0F);
        this.Body.func_78792_a(cube_r13);
        setRotationAngle(cube_r13, 0.0F, 0.0F, 0.7854F);
        // cube_r13 and cube_r14 are another ±0.7854 pair whose x spans −15.9..−14.9 and 14.9..15.9
        // mirror each other.
        this.cube_r13.func_78784_a(5, 38).func_228303_a_(-15.9F, -12.5F, 1.5F, 1.0F, 3.0F, 1.0F, -0.4F, true);
        this.cube_r13.func_78784_a(5, 38).func_228303_a_(-15.9F, -18.5F, -2.5F, 1.0F, 2.0F, 1.0F, -0.4F, true);
        this.cube_r13.func_78784_a(5, 38).func_228303_a_(-15.9F, -12.5F, -2.5F, 1.0F, 3.0F, 1.0F, -0.4F, true);
        this.cube_r13.func_78784_a(5, 38).func_228303_a_(-15.9F, -14.5F, -2.7F, 1.0F, 3.0F, 1.0F, -0.4F, true);

        this.cube_r14 = new ModelRenderer(this);
        this.cube_r14.func_78793_a(0.0F, 24.0F, 0.0F);
        this.Body.func_78792_a(cube_r14);
        setRotationAngle(cube_r14, 0.0F, 0.0F, -0.7854F);
        this.cube_r14.func_78784_a(5, 38).func_228303_a_(14.9F, -12.5F, 1.5F, 1.0F, 3.0F, 1.0F, -0.4F, false);
        this.cube_r14.func_78784_a(5, 38).func_228303_a_(14.9F, -18.5F, -2.5F, 1.0F, 2.0F, 1.0F, -0.4F, false);
        this.cube_r14.func_78784_a(5, 38).func_228303_a_(14.9F, -12.5F, -2.5F, 1.0F, 3.0F, 1.0F, -0.4F, false);
        this.cube_r14.func_78784_a(5, 38).func_228303_a_(14.9F, -14.5F, -2.7F, 1.0F, 3.0F, 1.0F, -0.4F, false);

        this.cube_r15 = new ModelRenderer(this);
        this.cube_r15.func_78793_a(0.0F, 24.0F, 0.0F);
        this.Body.func_78792_a(cube_r15);
        // cube_r15 has no mirrored partner; its three boxes step by 0.5 in x and about 1 in y,
        // from (−10.2, −21.9) to (−9.2, −20.0), before the 0.4363 rotation is applied.
        setRotationAngle(cube_r15, 0.0F, 0.0F, 0.4363F);
        this.cube_r15.func_78784_a(63, 59).func_228303_a_(-10.2F, -21.9F, -2.8F, 1.0F, 2.0F, 1.0F, -0.4F, false);
        this.cube_r15.func_78784_a(63, 59).func_228303_a_(-9.7F, -20.9F, -2.8F, 1.0F, 2.0F, 1.0F, -0.4F, false);
        this.cube_r15.func_78784_a(63, 59).func_228303_a_(-9.2F, -20.0F, -2.8F, 1.0F, 2.0F, 1.0F, -0.4F, false);

        this.cube_r16 = new ModelRenderer(this);
        this.cube_r16.func_78793_a(0.0F, 24.0F, 0.0F);
        this.Body.func_78792_a(cube_r16);
        // Six overlapping 1×1×1 boxes in two rows, y −22.6 and −21.55, each row's x values only
        // 0.1 to 0.2 apart.
        setRotationAngle(cube_r16, 0.0F, 0.0F, -0.1745F);
        this.cube_r16.func_78784_a(63, 59).func_228303_a_(3.6F, -22.6F, -2.8F, 1.0F, 1.0F, 1.0F, -0.4F, false);
        this.cube_r16.func_78784_a(63, 59).func_228303_a_(3.2F, -22.6F, -2.8F, 1.0F, 1.0F, 1.0F, -0.4F, false);
        this.cube_r16.func_78784_a(63, 59).func_228303_a_(3.4F, -22.6F, -2.8F, 1.0F, 1.0F, 1.0F, -0.4F, false);
        this.cube_r16.func_78784_a(63, 59).func_228303_a_(3.1F, -21.55F, -2.8F, 1.0F, 1.0F, 1.0F, -0.4F, false);
        this.cube_r16.func_78784_a(63, 59).func_228303_a_(3.5F, -21.55F, -2.8F, 1.0F, 1.0F, 1.0F, -0.4F, false);
        this.cube_r16.func_78784_a(63, 59).func_228303_a_(3.3F, -21.55F, -2.8F, 1.0F, 1.0F, 1.0F, -0.4F, false);

        this.bone = new ModelRenderer(this);
        this.bone.func_78793_a(0.0F, 24.0F, 0.0F);
        this.Body.func_78792_a(bone);

        // The main arm spans x −3..1, and LeftArm's main arm spans −1..3, the reflection of this
        // range about x = 0.
        this.RightArm = new ModelRenderer(this);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);

        this.RightArm.func_78784_a(18, 40).func_228303_a_(-2.8F, 0.5F, -2.7F, 2.0F, 1.0F, 2.0F, -0.4F, true);
        this.RightArm.func_78784_a(18, 40).func_228303_a_(-1.8F, -2.65F, -2.7F, 1.0F, 3.0F, 4.0F, -0.4F, true);
        this.RightArm.func_78784_a(18, 40).func_228303_a_(-1.8F, -0.5F, -2.7F, 2.0F, 1.0F, 2.0F, -0.4F, true);
        this.RightArm.func_78784_a(18, 40).func_228303_a_(-3.65F, 0.5F, -2.7F, 2.0F, 1.0F, 5.0F, -0.4F, true);
        this.RightArm.func_78784_a(93, 5).func_228303_a_(-2.0F, 2.0F, -2.0F, 2.0F, 3.0F, 4.0F, 0.2F, true);
        this.RightArm.func_78784_a(40, 16).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false); // main arm
        this.RightArm.func_78784_a(5, 76).func_228303_a_(-3.0F, 9.0F, -2.0F, 3.0F, 1.0F, 4.0F, 0.2F, true);
        this.RightArm.func_78784_a(26, 37).func_228303_a_(-3.5F, 6.0F, -1.5F, 1.0F, 4.0F, 1.0F, -0.4F, true);
        this.RightArm.func_78784_a(26, 37).func_228303_a_(-3.5F, 6.0F, 0.5F, 1.0F, 4.0F, 1.0F, -0.4F, true);
        this.RightArm.func_78784_a(18, 40).func_228303_a_(-3.5F, 6.0F, -2.5F, 1.0F, 1.0F, 4.0F, -0.4F, true);
        this.RightArm.func_78784_a(26, 37).func_228303_a_(-3.5F, -0.2F, -0.5F, 1.0F, 7.0F, 1.0F, -0.4F, true);
        this.RightArm.func_78784_a(18, 40).func_228303_a_(-3.65F, 0.5F, -2.3F, 2.0F, 1.0F, 5.0F, -0.4F, true);
        this.RightArm.func_78784_a(18, 40).func_228303_a_(-2.8F, 0.5F, 0.7F, 2.0F, 1.0F, 2.0F, -0.4F, true);
        this.RightArm.func_78784_a(18, 40).func_228303_a_(-1.8F, -2.65F, -0.3F, 1.0F, 3.0F, 3.0F, -0.4F, true);
        this.RightArm.func_78784_a(18, 40).func_228303_a_(-1.8F, -0.5F, 0.7F, 2.0F, 1.0F, 2.0F, -0.4F, true);
        this.RightArm.func_78784_a(26, 37).func_228303_a_(-3.0F, -0.5F, 1.5F, 1.0F, 11.0F, 1.0F, -0.4F, true);
        this.RightArm.func_78784_a(18, 40).func_228303_a_(-2.8F, 5.5F, 0.5F, 4.0F, 1.0F, 2.0F, -0.4F, true);
        this.RightArm.func_78784_a(18, 40).func_228303_a_(-2.6F, 5.5F, 0.5F, 4.0F, 1.0F, 2.0F, -0.4F, true);
        this.RightArm.func_78784_a(85, 6).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 3.0F, 4.0F, 0.2F, false);

        // Arm children use (5, 22, 0) on the right and (−5, 22, 0) on the left, so each side's box
        // x values are negated with the child's x: 5 + (−10.3) = −5.3 here against −5 + 8.3 = 3.3
        // on the left, the start of the mirrored span 3.3..5.3.
        this.cube_r17 = new ModelRenderer(this);
        this.cube_r17.func_78793_a(5.0F, 22.0F, 0.0F);
        this.RightArm.func_78792_a(cube_r17);
        setRotationAngle(cube_r17, 0.0F, 0.0F, 0.2182F);
        this.cube_r17.func_78784_a(18, 40).func_228303_a_(-10.3F, -21.1F, -2.5F, 2.0F, 1.0F, 1.0F, -0.4F, true);
        this.cube_r17.func_78784_a(18, 40).func_228303_a_(-10.3F, -21.1F, 1.5F, 2.0F, 1.0F, 1.0F, -0.4F, true);

        this.cube_r18 = new ModelRenderer(this);
        this.cube_r18.func_78793_a(5.0F, 22.0F, 0.0F);
        this.RightArm.func_78792_a(cube_r18);
        setRotationAngle(cube_r18, 0.0F, 0.0F, 0.7854F);
        this.cube_r18.func_78784_a(5, 38).func_228303_a_(-19.8F, -12.8F, -2.7F, 1.0F, 3.0F, 1.0F, -0.4F, true);
        this.cube_r18.func_78784_a(5, 38).func_228303_a_(-19.8F, -12.8F, 1.7F, 1.0F, 3.0F, 1.0F, -0.4F, true);

        this.cube_r19 = new ModelRenderer(this);
        this.cube_r19.func_78793_a(5.0F, 22.0F, 0.0F);
        this.RightArm.func_78792_a(cube_r19);
        // Rotations about the first axis keep the same sign on both sides (0.1309 here and in
        // cube_r24), while rotations about the third flip sign, because reflecting x to −x leaves
        // a first-axis rotation unchanged and reverses a third-axis one.
        setRotationAngle(cube_r19, 0.1309F, 0.0F, 0.0F);
        this.cube_r19.func_78784_a(41, 54).func_228303_a_(-8.5F, -17.5F, 0.2F, 1.0F, 1.0F, 3.0F, -0.3F, true);
        this.cube_r19.func_78784_a(41, 54).func_228303_a_(-8.4F, -18.4F, 1.3F, 1.0F, 1.0F, 3.0F, -0.2F, true);

        this.cube_r20 = new ModelRenderer(this);
        this.cube_r20.func_78793_a(5.0F, 22.0F, 0.0F);
        this.RightArm.func_78792_a(cube_r20);
        // Paired with cube_r25, both at −0.4363 about the first axis, with box x −8.5..−7.5 here
        // and 7.5..8.5 there.
        setRotationAngle(cube_r20, -0.4363F, 0.0F, 0.0F);
        this.cube_r20.func_78784_a(41, 54).func_228303_a_(-8.5F, -16.4F, -8.5F, 1.0F, 1.0F, 2.0F, -0.3F, true);

        this.cube_r21 = new ModelRenderer(this);
        this.cube_r21.func_78793_a(5.0F, 22.0F, 0.0F);
        this.RightArm.func_78792_a(cube_r21);
        // cube_r21 (−0.7854) and cube_r26 (+0.7854) mirror each other at x 4.8..5.8 and
        // −5.8..−4.8; this is the only RightArm box with false as its last flag.
        setRotationAngle(cube_r21, 0.0F, 0.0F, -0.7854F);
        this.cube_r21.func_78784_a(5, 38).func_228303_a_(4.8F, -17.0F, -2.5F, 1.0F, 4.0F, 1.0F, -0.4F, false);

        this.LeftArm = new ModelRenderer(this);
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);

        // LeftArm boxes use false as the last flag throughout, while most RightArm trim uses true.
        this.LeftArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false); // main arm
        this.LeftArm.func_78784_a(5, 76).func_228303_a_(0.0F, 9.0F, -2.0F, 3.0F, 1.0F, 4.0F, 0.2F, false);
        this.LeftArm.func_78784_a(93, 5).func_228303_a_(0.0F, 2.0F, -2.0F, 2.0F, 3.0F, 4.0F, 0.2F, false);
        this.LeftArm.func_78784_a(18, 40).func_228303_a_(0.8F, 0.5F, -2.7F, 2.0F, 1.0F, 2.0F, -0.4F, false);
        this.LeftArm.func_78784_a(18, 40).func_228303_a_(0.8F, -2.65F, -2.7F, 1.0F, 3.0F, 4.0F, -0.4F, false);
        this.LeftArm.func_78784_a(26, 37).func_228303_a_(2.5F, -0.2F, -0.5F, 1.0F, 7.0F, 1.0F, -0.4F, false);
        this.LeftArm.func_78784_a(18, 40).func_228303_a_(2.5F, 6.0F, -2.5F, 1.0F, 1.0F, 4.0F, -0.4F, false);
        this.LeftArm.func_78784_a(26, 37).func_228303_a_(2.5F, 6.0F, 0.5F, 1.0F, 4.0F, 1.0F, -0.4F, false);
        this.LeftArm.func_78784_a(26, 37).func_228303_a_(2.5F, 6.0F, -1.5F, 1.0F, 4.0F, 1.0F, -0.4F, false);
        this.LeftArm.func_78784_a(18, 40).func_228303_a_(-0.2F, -0.5F, 0.7F, 2.0F, 1.0F, 2.0F, -0.4F, false);
        this.LeftArm.func_78784_a(18, 40).func_228303_a_(0.8F, -2.65F, -0.3F, 1.0F, 3.0F, 3.0F, -0.4F, false);
        this.LeftArm.func_78784_a(85, 6).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 3.0F, 4.0F, 0.2F, false);
        this.LeftArm.func_78784_a(18, 40).func_228303_a_(1.65F, 0.5F, -2.3F, 2.0F, 1.0F, 5.0F, -0.4F, false);
        this.LeftArm.func_78784_a(18, 40).func_228303_a_(0.8F, 0.5F, 0.7F, 2.0F, 1.0F, 2.0F, -0.4F, false);
        this.LeftArm.func_78784_a(26, 37).func_228303_a_(2.0F, -0.5F, 1.5F, 1.0F, 11.0F, 1.0F, -0.4F, false);
        this.LeftArm.func_78784_a(18, 40).func_228303_a_(-1.2F, 5.5F, 0.5F, 4.0F, 1.0F, 2.0F, -0.4F, false);
        this.LeftArm.func_78784_a(18, 40).func_228303_a_(-1.4F, 5.5F, 0.5F, 4.0F, 1.0F, 2.0F, -0.4F, false);
        this.LeftArm.func_78784_a(18, 40).func_228303_a_(1.65F, 0.5F, -2.7F, 2.0F, 1.0F, 5.0F, -0.4F, false);
        this.LeftArm.func_78784_a(18, 40).func_228303_a_(-0.2F, -0.5F, -2.7F, 2.0F, 1.0F, 2.0F, -0.4F, false);

        this.cube_r22 = new ModelRenderer(this);
        this.cube_r22.func_78793_a(-5.0F, 22.0F, 0.0F);
        this.LeftArm.func_78792_a(cube_r22);
        setRotationAngle(cube_r22, 0.0F, 0.0F, -0.2182F);
        this.cube_r22.func_78784_a(18, 40).func_228303_a_(8.3F, -21.1F, -2.5F, 2.0F, 1.0F, 1.0F, -0.4F, false);
        this.cube_r22.func_78784_a(18, 40).func_228303_a_(8.3F, -21.1F, 1.5F, 2.0F, 1.0F, 1.0F, -0.4F, false);

        this.cube_r23 = new ModelRenderer(this);
        this.cube_r23.func_78793_a(-5.0F, 22.0F, 0.0F);
        this.LeftArm.func_78792_a(cube_r23);
        setRotationAngle(cube_r23, 0.0F, 0.0F, -0.7854F);
        this.cube_r23.func_78784_a(5, 38).func_228303_a_(18.8F, -12.8F, 1.7F, 1.0F, 3.0F, 1.0F, -0.4F, false);
        this.cube_r23.func_78784_a(5, 38).func_228303_a_(18.8F, -12.8F, -2.7F, 1.0F, 3.0F, 1.0F, -0.4F, false);

        this.cube_r24 = new ModelRenderer(this);
        this.cube_r24.func_78793_a(-5.0F, 22.0F, 0.0F);
        this.LeftArm.func_78792_a(cube_r24);
        setRotationAngle(cube_r24, 0.1309F, 0.0F, 0.0F);
        this.cube_r24.func_78784_a(41, 54).func_228303_a_(7.5F, -17.5F, 0.2F, 1.0F, 1.0F, 3.0F, -0.3F, false);
        this.cube_r24.func_78784_a(41, 54).func_228303_a_(7.4F, -18.4F, 1.3F, 1.0F, 1.0F, 3.0F, -0.2F, false);

        this.cube_r25 = new ModelRenderer(this);
        this.cube_r25.func_78793_a(-5.0F, 22.0F, 0.0F);
        this.LeftArm.func_78792_a(cube_r25);
        setRotationAngle(cube_r25, -0.4363F, 0.0F, 0.0F);
        this.cube_r25.func_78784_a(41, 54).func_228303_a_(7.5F, -16.4F, -8.5F, 1.0F, 1.0F, 2.0F, -0.3F, false);

        this.cube_r26 = new ModelRenderer(this);
        this.cube_r26.func_78793_a(-5.0F, 22.0F, 0.0F);
        this.LeftArm.func_78792_a(cube_r26);
        setRotationAngle(cube_r26, 0.0F, 0.0F, 0.7854F);
        this.cube_r26.func_78784_a(5, 38).func_228303_a_(-5.8F, -17.0F, -2.5F, 1.0F, 4.0F, 1.0F, -0.4F, true);

        // Both legs share the same main box, x −2..2, y 0..12; their left/right difference lives
        // only in the trim, such as −2.2..0.8 here against −0.8..2.2 on LeftLeg.
        this.RightLeg = new ModelRenderer(this);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);

        this.RightLeg.func_78784_a(40, 54).func_228303_a_(-1.9F, 8.5F, 1.7F, 1.0F, 4.0F, 1.0F, -0.4F, true);
        this.RightLeg.func_78784_a(40, 54).func_228303_a_(-2.85F, 8.5F, -1.3F, 4.0F, 1.0F, 4.0F, -0.4F, true);
        this.RightLeg.func_78784_a(40, 54).func_228303_a_(0.1F, 8.5F, 1.7F, 1.0F, 4.0F, 1.0F, -0.4F, true);
        this.RightLeg.func_78784_a(7, 84).func_228303_a_(-2.2F, 8.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.2F, true);
        this.RightLeg.func_78784_a(20, 94).func_228303_a_(0.5F, 7.0F, 1.6F, 1.0F, 2.0F, 1.0F, -0.2F, false);
        this.RightLeg.func_78784_a(20, 94).func_228303_a_(-1.7F, 7.0F, 1.6F, 1.0F, 2.0F, 1.0F, -0.2F, true);
        this.RightLeg.func_78784_a(20, 94).func_228303_a_(-0.6F, 7.0F, 1.6F, 1.0F, 2.0F, 1.0F, -0.2F, true);
        this.RightLeg.func_78784_a(18, 40).func_228303_a_(-2.85F, 4.5F, -2.3F, 4.0F, 1.0F, 5.0F, -0.4F, true);
        this.RightLeg.func_78784_a(18, 40).func_228303_a_(0.1F, 0.5F, 1.7F, 1.0F, 5.0F, 1.0F, -0.4F, true);
        this.RightLeg.func_78784_a(110, 6).func_228303_a_(-2.2F, 1.0F, -2.0F, 3.0F, 4.0F, 4.0F, 0.2F, true);
        this.RightLeg.func_78784_a(18, 40).func_228303_a_(-1.4F, 0.5F, -2.7F, 1.0F, 5.0F, 1.0F, -0.4F, true);
        this.RightLeg.func_78784_a(18, 40).func_228303_a_(-2.85F, 4.5F, -2.7F, 4.0F, 1.0F, 5.0F, -0.4F, true);
        this.RightLeg.func_78784_a(18, 40).func_228303_a_(0.1F, 0.5F, -2.7F, 1.0F, 5.0F, 1.0F, -0.4F, true);
        this.RightLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false); // main right leg
        this.RightLeg.func_78784_a(18, 40).func_228303_a_(-1.4F, 0.5F, -2.5F, 1.0F, 0.0F, 1.0F, -0.4F, true);

        this.cube_r27 = new ModelRenderer(this);
        // Leg children use (1.9, 12, 0) on the right and (−1.9, 12, 0) on the left, so their boxes
        // sit near y 0 and −11 around a point 12 down the leg.
        this.cube_r27.func_78793_a(1.9F, 12.0F, 0.0F);
        this.RightLeg.func_78792_a(cube_r27);
        // cube_r27 (+0.2618) pairs with cube_r30 (−0.2618): box spans −5.7..−3.7 and −6.3..−4.3
        // here match 3.7..5.7 and 4.3..6.3 there.
        setRotationAngle(cube_r27, 0.0F, 0.0F, 0.2618F);
        this.cube_r27.func_78784_a(18, 40).func_228303_a_(-5.7F, -11.1F, -2.5F, 2.0F, 1.0F, 1.0F, -0.4F, true);
        this.cube_r27.func_78784_a(18, 40).func_228303_a_(-6.3F, -11.3F, -2.5F, 2.0F, 1.0F, 1.0F, -0.4F, true);
        this.cube_r27.func_78784_a(18, 40).func_228303_a_(-6.3F, -11.3F, 1.5F, 2.0F, 1.0F, 1.0F, -0.4F, true);
        this.cube_r27.func_78784_a(18, 40).func_228303_a_(-5.7F, -11.1F, 1.5F, 2.0F, 1.0F, 1.0F, -0.4F, true);
        this.cube_r27.func_78784_a(45, 58).func_228303_a_(-4.7F, 0.0F, -2.6F, 3.0F, 1.0F, 1.0F, -0.3F, true);
        this.cube_r27.func_78784_a(45, 58).func_228303_a_(-4.7F, -0.5F, -2.6F, 3.0F, 1.0F, 1.0F, -0.3F, true);
        this.cube_r27.func_78784_a(45, 58).func_228303_a_(-4.7F, -1.0F, -2.6F, 3.0F, 1.0F, 1.0F, -0.3F, true);
        this.cube_r27.func_78784_a(45, 58).func_228303_a_(-3.7F, -3.7F, -2.6F, 2.0F, 3.0F, 1.0F, -0.3F, true);
        this.cube_r27.func_78784_a(42, 55).func_228303_a_(-5.7F, -3.7F, -2.6F, 2.0F, 1.0F, 5.0F, -0.3F, true);

        this.cube_r28 = new ModelRenderer(this);
        this.cube_r28.func_78793_a(1.9F, 12.0F, 0.0F);
        this.RightLeg.func_78792_a(cube_r28);
        // cube_r28 (−0.2618) pairs with cube_r31 (+0.2618); the box spans −1.3..0.7 and −0.7..1.3
        // are reflections of each other.
        setRotationAngle(cube_r28, 0.0F, 0.0F, -0.2618F);
        this.cube_r28.func_78784_a(34, 102).func_228303_a_(-1.3F, -5.2F, -2.6F, 2.0F, 1.0F, 1.0F, -0.3F, false);

        this.cube_r29 = new ModelRenderer(this);
        this.cube_r29.func_78793_a(1.9F, 12.0F, 0.0F);
        this.RightLeg.func_78792_a(cube_r29);
        // Like the arm pairs, cube_r29 and cube_r32 both use +0.1309 about the first axis, with
        // boxes at −4.8..−3.8 and 3.8..4.8.
        setRotationAngle(cube_r29, 0.1309F, 0.0F, 0.0F);
        this.cube_r29.func_78784_a(41, 54).func_228303_a_(-4.8F, -3.5F, -1.8F, 1.0F, 3.0F, 3.0F, -0.3F, true);

        this.LeftLeg = new ModelRenderer(this);
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);

        this.LeftLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false); // main left leg
        this.LeftLeg.func_78784_a(110, 6).func_228303_a_(-0.8F, 1.0F, -2.0F, 3.0F, 4.0F, 4.0F, 0.2F, false);
        this.LeftLeg.func_78784_a(7, 84).func_228303_a_(-1.8F, 8.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.2F, false);
        this.LeftLeg.func_78784_a(18, 40).func_228303_a_(-1.1F, 0.5F, -2.7F, 1.0F, 5.0F, 1.0F, -0.4F, false);
        this.LeftLeg.func_78784_a(18, 40).func_228303_a_(0.4F, 0.5F, -2.7F, 1.0F, 5.0F, 1.0F, -0.4F, false);
        this.LeftLeg.func_78784_a(18, 40).func_228303_a_(0.4F, 0.5F, -2.5F, 1.0F, 0.0F, 1.0F, -0.4F, false);
        this.LeftLeg.func_78784_a(18, 40).func_228303_a_(-1.15F, 4.5F, -2.7F, 4.0F, 1.0F, 5.0F, -0.4F, false);
        this.LeftLeg.func_78784_a(17, 51).func_228303_a_(-1.15F, 4.5F, -2.3F, 4.0F, 1.0F, 5.0F, -0.4F, false);
        this.LeftLeg.func_78784_a(18, 40).func_228303_a_(-1.1F, 0.5F, 1.7F, 1.0F, 5.0F, 1.0F, -0.4F, false);
        this.LeftLeg.func_78784_a(40, 54).func_228303_a_(-1.1F, 8.5F, 1.7F, 1.0F, 4.0F, 1.0F, -0.4F, false);
        this.LeftLeg.func_78784_a(40, 54).func_228303_a_(-1.15F, 8.5F, -1.3F, 4.0F, 1.0F, 4.0F, -0.4F, false);
        this.LeftLeg.func_78784_a(40, 54).func_228303_a_(0.9F, 8.5F, 1.7F, 1.0F, 4.0F, 1.0F, -0.4F, false);
        this.LeftLeg.func_78784_a(20, 94).func_228303_a_(0.7F, 7.0F, 1.6F, 1.0F, 2.0F, 1.0F, -0.2F, false);
        this.LeftLeg.func_78784_a(20, 94).func_228303_a_(-0.4F, 7.0F, 1.6F, 1.0F, 2.0F, 1.0F, -0.2F, false);
        this.LeftLeg.func_78784_a(20, 94).func_228303_a_(-1.5F, 7.0F, 1.6F, 1.0F, 2.0F, 1.0F, -0.2F, true);

        this.cube_r30 = new ModelRenderer(this);
        this.cube_r30.func_78793_a(-1.9F, 12.0F, 0.0F);
        this.LeftLeg.func_78792_a(cube_r30);
        setRotationAngle(cube_r30, 0.0F, 0.0F, -0.2618F);
        this.cube_r30.func_78784_a(18, 40).func_228303_a_(4.3F, -11.3F, 1.5F, 2.0F, 1.0F, 1.0F, -0.4F, false);
        this.cube_r30.func_78784_a(18, 40).func_228303_a_(3.7F, -11.1F, 1.5F, 2.0F, 1.0F, 1.0F, -0.4F, false);
        this.cube_r30.func_78784_a(45, 58).func_228303_a_(1.7F, -0.5F, -2.6F, 3.0F, 1.0F, 1.0F, -0.3F, false);
        this.cube_r30.func_78784_a(45, 58).func_228303_a_(1.7F, 0.0F, -2.6F, 3.0F, 1.0F, 1.0F, -0.3F, false);
        this.cube_r30.func_78784_a(45, 58).func_228303_a_(1.7F, -1.0F, -2.6F, 3.0F, 1.0F, 1.0F, -0.3F, false);
        this.cube_r30.func_78784_a(45, 58).func_228303_a_(1.7F, -3.7F, -2.6F, 2.0F, 3.0F, 1.0F, -0.3F, false);
        this.cube_r30.func_78784_a(41, 53).func_228303_a_(3.7F, -3.7F, -2.6F, 2.0F, 1.0F, 5.0F, -0.3F, false);
        this.cube_r30.func_78784_a(18, 40).func_228303_a_(4.3F, -11.3F, -2.5F, 2.0F, 1.0F, 1.0F, -0.4F, false);
        this.cube_r30.func_78784_a(18, 40).func_228303_a_(3.7F, -11.1F, -2.5F, 2.0F, 1.0F, 1.0F, -0.4F, false);

        this.cube_r31 = new ModelRenderer(this);
        this.cube_r31.func_78793_a(-1.9F, 12.0F, 0.0F);
        this.LeftLeg.func_78792_a(cube_r31);
        setRotationAngle(cube_r31, 0.0F, 0.0F, 0.2618F);
        this.cube_r31.func_78784_a(34, 102).func_228303_a_(-0.7F, -5.2F, -2.6F, 2.0F, 1.0F, 1.0F, -0.3F, true);

        this.cube_r32 = new ModelRenderer(this);
        this.cube_r32.func_78793_a(-1.9F, 12.0F, 0.0F);
        this.LeftLeg.func_78792_a(cube_r32);
        setRotationAngle(cube_r32, 0.1309F, 0.0F, 0.0F);
        this.cube_r32.func_78784_a(41, 54).func_228303_a_(3.8F, -3.5F, -1.8F, 1.0F, 3.0F, 3.0F, -0.3F, false);
    }

    /**
     * Each part is first given its matching inherited part, then the parts are drawn in three
     * visibility groups. None of the cube_r children or bone are passed to func_228308_a_ here;
     * they are reached only through the parts they were attached to with func_78792_a.
     */
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // All six func_217177_a calls run before any drawing, so every part has taken in its
        // inherited part even when a group below is skipped.
        Head.func_217177_a(this.field_78116_c);
        Body.func_217177_a(this.field_78115_e);
        RightArm.func_217177_a(this.field_178723_h);
        LeftArm.func_217177_a(this.field_178724_i);
        LeftLeg.func_217177_a(this.field_178722_k);
        RightLeg.func_217177_a(this.field_178721_j);

        // Head is drawn only when field_78116_c.field_78806_j is true; with it false, Head and all
        // ten of its children are left out.
        if (this.field_78116_c.field_78806_j) {
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        // Both arms are drawn under the Body's flag, field_78115_e.field_78806_j; the flags on
        // field_178723_h and field_178724_i are not consulted, so hiding Body also hides both arms
        // here.
        if (this.field_78115_e.field_78806_j) {
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

        }

        // Both legs are drawn under field_178722_k's flag, the part copied into LeftLeg;
        // field_178721_j's flag is not read, so the legs are shown or hidden together.
        if (this.field_178722_k.field_78806_j) {
            LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }
    }

    /**
     * Overwrites all three angles at once rather than adding to them, so calling it again replaces
     * the earlier rotation; within this class it is called only on the cube_r children, once each,
     * in the constructor.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
