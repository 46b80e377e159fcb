/*
 * Builds a layered humanoid model on top of BipedModel<LivingEntity> and draws it. The constructor
 * runs once and assembles six root ModelRenderer trees (Head, Body, RightArm, LeftArm, RightLeg,
 * LeftLeg), hanging 45 tilted child pieces under them. setRotationAngle writes the three tilt
 * fields of a child. Each draw call first hands every root its inherited biped counterpart through
 * func_217177_a, then draws the roots in three groups, each gated by a flag read from an inherited
 * part.
 */
package ru.galrarex.eh.client.models.suits;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ModelDeathstroke extends BipedModel<LivingEntity> {
	/**
	 * Head and the other five roots are the only parts the draw method touches directly; every
	 * cube_r piece is reached only as a child of one of them.
	 */
	private final ModelRenderer Head;
	/**
	 * The cube_r fields are private and read only in the constructor, which uses them just to wire
	 * each piece into its parent; cube_r1 is declared and built after cube_r16 but is still a Head
	 * child.
	 */
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer cube_r7;
	private final ModelRenderer cube_r8;
	private final ModelRenderer cube_r9;
	private final ModelRenderer cube_r10;
	private final ModelRenderer cube_r11;
	private final ModelRenderer cube_r12;
	private final ModelRenderer cube_r13;
	private final ModelRenderer cube_r14;
	private final ModelRenderer cube_r15;
	private final ModelRenderer cube_r16;
	private final ModelRenderer cube_r1;
	private final ModelRenderer Body;
	private final ModelRenderer cube_r17;
	private final ModelRenderer cube_r18;
	private final ModelRenderer cube_r19;
	private final ModelRenderer cube_r20;
	private final ModelRenderer cube_r21;
	private final ModelRenderer cube_r22;
	private final ModelRenderer cube_r23;
	private final ModelRenderer cube_r24;
	private final ModelRenderer cube_r25;
	private final ModelRenderer cube_r26;
	private final ModelRenderer cube_r27;
	private final ModelRenderer cube_r28;
	private final ModelRenderer cube_r29;
	private final ModelRenderer cube_r30;
	private final ModelRenderer cube_r31;
	private final ModelRenderer cube_r32;
	private final ModelRenderer cube_r33;
	private final ModelRenderer cube_r34;
	/**
	 * RightArm is the one public part, so other code may reach this root directly; LeftArm and the
	 * rest stay private.
	 */
	public final ModelRenderer RightArm;
	private final ModelRenderer cube_r35;
	private final ModelRenderer cube_r36;
	private final ModelRenderer LeftArm;
	private final ModelRenderer cube_r37;
	private final ModelRenderer cube_r38;
	private final ModelRenderer RightLeg;
	private final ModelRenderer cube_r39;
	private final ModelRenderer cube_r40;
	private final ModelRenderer cube_r41;
	private final ModelRenderer cube_r42;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer cube_r43;
	private final ModelRenderer cube_r44;
	private final ModelRenderer cube_r45;

	public ModelDeathstroke() {
		// Passes 1F to the BipedModel constructor, which sets up the inherited parts that the draw
		// method reads later.
		super(1F);
		// These two inherited ints are set before any ModelRenderer is built from this, so every
		// part is created after they hold 100 and 50. Every pair later passed to func_78784_a
		// stays below these, for example 84 and 48 on cube_r12.
		field_78090_t = 100;
		field_78089_u = 50;

		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		// Head's own slab is one high, sitting at y -5 relative to its origin, with 0.2F as its
		// seventh float where most pieces use 0.0F.
		Head.func_78784_a(40, 2).func_228303_a_(-4.0F, -5.0F, -1.0F, 8.0F, 1.0F, 5.0F, 0.2F, false);

		// Head's 16 children come in mirrored pairs. cube_r2 and cube_r12 use the same offset but
		// opposite z tilts of ±0.1309 and boxes at x -8..-4 and 4..8. With a 26 offset and a -31
		// origin, both land at y -5, the height of Head's slab.
		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.0F, 26.0F, 0.0F);
		Head.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0489F, 0.0F, 0.1309F);
		cube_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, -31.0F, -3.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);

		// cube_r3 and cube_r5 pair up the same way, with x spans of -6..-2 and 2..6 and z tilts of
		// ±0.0436.
		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(0.0F, 44.0F, 1.0F);
		Head.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.0489F, 0.0F, 0.0436F);
		cube_r3.func_78784_a(0, 0).func_228303_a_(-6.0F, -47.0F, -3.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(0.0F, 24.0F, -3.0F);
		Head.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.0489F, 0.0F, 0.0F);
		cube_r4.func_78784_a(0, 0).func_228303_a_(-4.0F, -29.0F, 0.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		// The second box in cube_r4 mirrors the first across x (-4..-3 and 3..4) but reads its
		// pixels from a different texture pair.
		cube_r4.func_78784_a(88, 44).func_228303_a_(3.0F, -29.0F, 0.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(0.0F, 44.0F, 1.0F);
		Head.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.0489F, 0.0F, -0.0436F);
		cube_r5.func_78784_a(88, 44).func_228303_a_(2.0F, -47.0F, -3.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);

		// cube_r6 is unpaired: its only box spans x -6..-3 with a positive z tilt, and no piece
		// with the opposite tilt matches it.
		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(0.0F, 24.0F, -6.0F);
		Head.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 0.0436F, 0.0F, 0.0873F);
		cube_r6.func_78784_a(90, 2).func_228303_a_(-6.0F, -28.0F, 3.0F, 3.0F, 2.0F, 1.0F, 0.0F, false);

		// cube_r7, cube_r8 and cube_r9 share the offset (0, 18, -5) and the 0.0209 x tilt. The
		// middle box is two wide (x -1..1). The side boxes at x 1..2 and -2..-1 tilt by ∓0.0873
		// about z.
		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(0.0F, 18.0F, -5.0F);
		Head.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, 0.0209F, 0.0F, 0.0F);
		cube_r7.func_78784_a(1, 45).func_228303_a_(-1.0F, -26.0F, 1.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(0.0F, 18.0F, -5.0F);
		Head.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, 0.0209F, 0.0F, -0.0873F);
		cube_r8.func_78784_a(1, 45).func_228303_a_(1.0F, -26.0F, 1.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(0.0F, 18.0F, -5.0F);
		Head.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, 0.0209F, 0.0F, 0.0873F);
		cube_r9.func_78784_a(1, 45).func_228303_a_(-2.0F, -26.0F, 1.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);

		// cube_r10 and cube_r11 are another mirror pair, at x -3..-2 and 2..3 with z tilts of
		// ±0.0873.
		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(0.0F, 20.0F, -6.0F);
		Head.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, 0.0559F, 0.0F, 0.0873F);
		cube_r10.func_78784_a(0, 0).func_228303_a_(-3.0F, -24.0F, 3.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(0.0F, 20.0F, -6.0F);
		Head.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.0559F, 0.0F, -0.0873F);
		cube_r11.func_78784_a(88, 44).func_228303_a_(2.0F, -24.0F, 3.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(0.0F, 26.0F, 0.0F);
		Head.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, 0.0489F, 0.0F, -0.1309F);
		cube_r12.func_78784_a(84, 48).func_228303_a_(4.0F, -31.0F, -3.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);

		// cube_r13 and cube_r14 turn by -0.0873 about y and span x 0..4. cube_r15 and cube_r16
		// mirror them with +0.0873 and x -4..0, so any edit must be repeated with signs flipped.
		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(0.0F, 31.0F, -4.0F);
		Head.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, 0.0436F, -0.0873F, 0.0F);
		cube_r13.func_78784_a(90, 38).func_228303_a_(0.0F, -33.0F, 1.0F, 4.0F, 2.0F, 1.0F, 0.0F, false);

		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(0.0F, 27.0F, -4.0F);
		Head.func_78792_a(cube_r14);
		setRotationAngle(cube_r14, 0.0436F, -0.0873F, 0.0F);
		cube_r14.func_78784_a(88, 44).func_228303_a_(0.0F, -35.0F, 1.0F, 4.0F, 3.0F, 1.0F, 0.0F, false);

		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(0.0F, 31.0F, -4.0F);
		Head.func_78792_a(cube_r15);
		setRotationAngle(cube_r15, 0.0436F, 0.0873F, 0.0F);
		cube_r15.func_78784_a(22, 44).func_228303_a_(-4.0F, -33.0F, 1.0F, 4.0F, 2.0F, 1.0F, 0.0F, false);

		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(0.0F, 27.0F, -4.0F);
		Head.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, 0.0436F, 0.0873F, 0.0F);
		cube_r16.func_78784_a(0, 0).func_228303_a_(-4.0F, -35.0F, 1.0F, 4.0F, 3.0F, 1.0F, 0.0F, false);

		// cube_r1 is the only Head child with no setRotationAngle call, so it keeps whatever tilt
		// a new ModelRenderer starts with.
		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.0F, 24.0F, 0.0F);
		Head.func_78792_a(cube_r1);
		// A 24 offset plus a -32 origin puts this 8×8×8 box at y -8..0, filling the space above
		// the origin, while x and z run -4..4 around it.
		cube_r1.func_78784_a(0, 0).func_228303_a_(-4.0F, -32.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

		// Body's main box is 8×12×4, spanning z -2..2. Its second, one-high box at y 10 reuses
		// texture pair 40,2 from Head's slab, with the same 0.2F.
		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
		Body.func_78784_a(40, 2).func_228303_a_(-4.0F, 10.0F, -2.0F, 8.0F, 1.0F, 4.0F, 0.2F, false);

		// cube_r17's offset of 29 and origin of -22 put its five-high box at y 7..12. It is one of
		// the few pieces built with the final true flag.
		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(0.0F, 29.0F, 0.0F);
		Body.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, -0.0175F, 0.0F, 0.3927F);
		cube_r17.func_78784_a(39, 0).func_228303_a_(-6.5F, -22.0F, -3.0F, 1.0F, 5.0F, 1.0F, -0.3F, true);

		// The four boxes of cube_r18 sit in x between 2.7 and 8.7 before its -5 offset, which
		// shifts them to -2.3..3.7.
		cube_r18 = new ModelRenderer(this);
		cube_r18.func_78793_a(-5.0F, 24.0F, 0.0F);
		Body.func_78792_a(cube_r18);
		setRotationAngle(cube_r18, -0.0349F, 0.0F, 0.0F);
		cube_r18.func_78784_a(44, 3).func_228303_a_(7.7F, -13.4F, -3.3F, 1.0F, 1.0F, 1.0F, 0.0F, false);
		cube_r18.func_78784_a(44, 3).func_228303_a_(7.7F, -17.4F, -3.3F, 1.0F, 4.0F, 1.0F, 0.0F, false);
		cube_r18.func_78784_a(44, 3).func_228303_a_(5.7F, -14.4F, -3.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		cube_r18.func_78784_a(44, 3).func_228303_a_(2.7F, -14.4F, -3.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		// cube_r19 and cube_r22 mirror each other through offsets of ±7, y tilts of ∓0.096 and
		// boxes at x -9..-4 and 4..9.
		cube_r19 = new ModelRenderer(this);
		cube_r19.func_78793_a(7.0F, 21.0F, 0.0F);
		Body.func_78792_a(cube_r19);
		setRotationAngle(cube_r19, -0.0611F, -0.096F, -0.0873F);
		cube_r19.func_78784_a(43, 44).func_228303_a_(-9.0F, -20.0F, -3.0F, 5.0F, 3.0F, 1.0F, 0.0F, false);

		// cube_r20 and cube_r21 pair through offsets of ±5, z tilts of ±0.0873 and boxes at x
		// -11..-7 and 7..11.
		cube_r20 = new ModelRenderer(this);
		cube_r20.func_78793_a(5.0F, 24.0F, 0.0F);
		Body.func_78792_a(cube_r20);
		setRotationAngle(cube_r20, -0.0349F, 0.0F, 0.0873F);
		cube_r20.func_78784_a(87, 27).func_228303_a_(-11.0F, -23.0F, -3.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);

		cube_r21 = new ModelRenderer(this);
		cube_r21.func_78793_a(-5.0F, 24.0F, 0.0F);
		Body.func_78792_a(cube_r21);
		setRotationAngle(cube_r21, -0.0349F, 0.0F, -0.0873F);
		cube_r21.func_78784_a(87, 27).func_228303_a_(7.0F, -23.0F, -3.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);

		cube_r22 = new ModelRenderer(this);
		cube_r22.func_78793_a(-7.0F, 21.0F, 0.0F);
		Body.func_78792_a(cube_r22);
		setRotationAngle(cube_r22, -0.0611F, 0.096F, 0.0873F);
		cube_r22.func_78784_a(43, 44).func_228303_a_(4.0F, -20.0F, -3.0F, 5.0F, 3.0F, 1.0F, 0.0F, false);

		// cube_r23 has no mirror partner. Its 0.5236 z tilt is the third largest among Body's
		// children.
		cube_r23 = new ModelRenderer(this);
		cube_r23.func_78793_a(-5.0F, 24.0F, 0.0F);
		Body.func_78792_a(cube_r23);
		setRotationAngle(cube_r23, -0.0349F, 0.0F, 0.5236F);
		cube_r23.func_78784_a(44, 3).func_228303_a_(-5.3F, -25.4F, -3.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);

		// cube_r24 carries a 10-long bar plus three identical pairs at x -20.5, -19.3 and -18.1,
		// spaced 1.2 apart. In each pair, a 1×2×1 box sits at z -3.3 and a 1×1×1 box at z -3.8
		// with -0.3F. The 0.7418 z tilt swings them all together.
		cube_r24 = new ModelRenderer(this);
		cube_r24.func_78793_a(0.0F, 29.0F, 0.0F);
		Body.func_78792_a(cube_r24);
		setRotationAngle(cube_r24, -0.0175F, 0.0F, 0.7418F);
		cube_r24.func_78784_a(39, 0).func_228303_a_(-22.5F, -19.0F, -3.2F, 10.0F, 1.0F, 1.0F, -0.1F, false);
		cube_r24.func_78784_a(51, 2).func_228303_a_(-19.3F, -19.5F, -3.8F, 1.0F, 1.0F, 1.0F, -0.3F, false);
		cube_r24.func_78784_a(63, 20).func_228303_a_(-18.1F, -19.5F, -3.3F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		cube_r24.func_78784_a(51, 2).func_228303_a_(-18.1F, -19.5F, -3.8F, 1.0F, 1.0F, 1.0F, -0.3F, false);
		cube_r24.func_78784_a(63, 20).func_228303_a_(-20.5F, -19.5F, -3.3F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		cube_r24.func_78784_a(63, 20).func_228303_a_(-19.3F, -19.5F, -3.3F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		cube_r24.func_78784_a(51, 2).func_228303_a_(-20.5F, -19.5F, -3.8F, 1.0F, 1.0F, 1.0F, -0.3F, false);

		// cube_r25 to cube_r28 form two mirrored pairs: offsets ±2 with x tilts of -0.0611, then
		// two zero-offset pieces with x tilts of -0.0436 and opposite z tilts.
		cube_r25 = new ModelRenderer(this);
		cube_r25.func_78793_a(2.0F, 19.0F, 0.0F);
		Body.func_78792_a(cube_r25);
		setRotationAngle(cube_r25, -0.0611F, 0.0F, -0.0873F);
		cube_r25.func_78784_a(91, 12).func_228303_a_(-4.0F, -13.0F, -3.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);

		cube_r26 = new ModelRenderer(this);
		cube_r26.func_78793_a(0.0F, 19.0F, 0.0F);
		Body.func_78792_a(cube_r26);
		setRotationAngle(cube_r26, -0.0436F, 0.0F, 0.0873F);
		cube_r26.func_78784_a(91, 12).func_228303_a_(-1.0F, -14.0F, -3.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);

		cube_r27 = new ModelRenderer(this);
		cube_r27.func_78793_a(0.0F, 19.0F, 0.0F);
		Body.func_78792_a(cube_r27);
		setRotationAngle(cube_r27, -0.0436F, 0.0F, -0.0873F);
		cube_r27.func_78784_a(91, 12).func_228303_a_(-2.0F, -14.0F, -3.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);

		cube_r28 = new ModelRenderer(this);
		cube_r28.func_78793_a(-2.0F, 19.0F, 0.0F);
		Body.func_78792_a(cube_r28);
		setRotationAngle(cube_r28, -0.0611F, 0.0F, 0.0873F);
		cube_r28.func_78784_a(91, 12).func_228303_a_(1.0F, -13.0F, -3.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);

		// cube_r29 and cube_r30 mirror each other through offsets of ±6 and boxes at x 5..7 and
		// -7..-5, with a 0.2F seventh float.
		cube_r29 = new ModelRenderer(this);
		cube_r29.func_78793_a(-6.0F, 22.0F, 0.0F);
		Body.func_78792_a(cube_r29);
		setRotationAngle(cube_r29, -0.0611F, 0.0F, 0.0873F);
		cube_r29.func_78784_a(91, 12).func_228303_a_(5.0F, -15.0F, -3.0F, 2.0F, 1.0F, 1.0F, 0.2F, false);

		cube_r30 = new ModelRenderer(this);
		cube_r30.func_78793_a(6.0F, 22.0F, 0.0F);
		Body.func_78792_a(cube_r30);
		setRotationAngle(cube_r30, -0.0611F, 0.0F, -0.0873F);
		cube_r30.func_78784_a(91, 12).func_228303_a_(-7.0F, -15.0F, -3.0F, 2.0F, 1.0F, 1.0F, 0.2F, false);

		cube_r31 = new ModelRenderer(this);
		cube_r31.func_78793_a(0.0F, 24.0F, 0.0F);
		Body.func_78792_a(cube_r31);
		setRotationAngle(cube_r31, -0.0087F, 0.0F, 0.0F);
		cube_r31.func_78784_a(91, 12).func_228303_a_(-1.0F, -15.0F, -2.0F, 2.0F, 1.0F, 1.0F, 0.2F, false);

		// The boxes of cube_r32, cube_r33 and cube_r34 start at z 1 or more, on or beyond the +z
		// face of Body's box at z 2. Most other Body children sit at z -3..-2, just outside the -z
		// face.
		cube_r32 = new ModelRenderer(this);
		cube_r32.func_78793_a(0.0F, 29.0F, 0.0F);
		Body.func_78792_a(cube_r32);
		setRotationAngle(cube_r32, -0.0175F, 0.0F, -0.1309F);
		cube_r32.func_78784_a(39, 0).func_228303_a_(2.8F, -23.0F, 1.0F, 4.0F, 1.0F, 1.0F, -0.1F, false);
		cube_r32.func_78784_a(39, 0).func_228303_a_(3.8F, -28.0F, 1.0F, 4.0F, 1.0F, 1.0F, -0.1F, false);
		cube_r32.func_78784_a(39, 0).func_228303_a_(3.0F, -29.0F, 1.0F, 1.0F, 10.0F, 1.0F, 0.0F, false);

		cube_r33 = new ModelRenderer(this);
		cube_r33.func_78793_a(0.0F, 29.0F, 0.0F);
		Body.func_78792_a(cube_r33);
		setRotationAngle(cube_r33, 0.0F, 0.0F, -0.1309F);
		cube_r33.func_78784_a(59, 0).func_228303_a_(0.0F, -28.0F, 2.0F, 3.0F, 9.0F, 1.0F, 0.0F, false);
		// This box repeats the one above at the same size, shifted by 0.5 in z with -0.3F as its
		// seventh float.
		cube_r33.func_78784_a(59, 0).func_228303_a_(0.0F, -28.0F, 2.5F, 3.0F, 9.0F, 1.0F, -0.3F, false);

		// At -1.0036, cube_r34 has the largest tilt of any piece, so moving its box origin shifts
		// it sharply in both x and y.
		cube_r34 = new ModelRenderer(this);
		cube_r34.func_78793_a(0.0F, 29.0F, 0.0F);
		Body.func_78792_a(cube_r34);
		setRotationAngle(cube_r34, 0.0F, 0.0F, -1.0036F);
		cube_r34.func_78784_a(55, 5).func_228303_a_(17.0F, -13.0F, 2.0F, 6.0F, 2.0F, 1.0F, 0.0F, false);

		// Both arms use a zero offset. RightArm's boxes span x -3..1 and LeftArm's span -1..3, so
		// the arms mirror each other about the origin.
		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);

		RightArm.func_78784_a(59, 22).func_228303_a_(-3.0F, 5.0F, -2.0F, 4.0F, 1.0F, 4.0F, 0.3F, false);

		// This 4×12×4 box at texture pair 40,16 is the arm itself. The band at y 5 and the 4×4×4
		// box at y 4 wrap it with seventh floats of 0.3F and 0.2F.
		RightArm.func_78784_a(40, 16).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

		RightArm.func_78784_a(65, 41).func_228303_a_(-3.0F, 4.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.2F, false);

		// The 10 offset and -13.8 origin put cube_r35's first box at x -3.8..-2.8. cube_r37
		// mirrors it with -10 and 12.8, giving 2.8..3.8.
		cube_r35 = new ModelRenderer(this);
		cube_r35.func_78793_a(10.0F, 22.0F, 0.0F);
		RightArm.func_78792_a(cube_r35);
		setRotationAngle(cube_r35, -0.0349F, 0.0F, 0.0F);
		cube_r35.func_78784_a(44, 3).func_228303_a_(-13.8F, -16.0F, -1.4F, 1.0F, 3.0F, 2.0F, 0.0F, true);
		cube_r35.func_78784_a(44, 3).func_228303_a_(-12.1F, -20.3F, 1.0F, 2.0F, 2.0F, 1.0F, 0.0F, true);

		// cube_r36 holds two same-sized boxes one apart in y, one shrunk with -0.4F and one grown
		// with 0.12F. cube_r38 mirrors them through a -5 offset and a -0.0873 z tilt.
		cube_r36 = new ModelRenderer(this);
		cube_r36.func_78793_a(5.0F, 19.0F, 0.0F);
		RightArm.func_78792_a(cube_r36);
		setRotationAngle(cube_r36, 0.0F, 0.0F, 0.0873F);
		cube_r36.func_78784_a(82, 11).func_228303_a_(-10.0F, -22.0F, -2.0F, 4.0F, 4.0F, 4.0F, -0.4F, false);
		cube_r36.func_78784_a(82, 11).func_228303_a_(-10.0F, -21.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.12F, false);

		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
		// Unlike RightArm's band, this one is built with true, though the shape and texture pair
		// are the same.
		LeftArm.func_78784_a(59, 22).func_228303_a_(-1.0F, 5.0F, -2.0F, 4.0F, 1.0F, 4.0F, 0.3F, true);
		LeftArm.func_78784_a(65, 41).func_228303_a_(-1.0F, 4.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.2F, false);

		cube_r37 = new ModelRenderer(this);
		cube_r37.func_78793_a(-10.0F, 22.0F, 0.0F);
		LeftArm.func_78792_a(cube_r37);
		setRotationAngle(cube_r37, -0.0349F, 0.0F, 0.0F);
		// After the -10 offset, the six small boxes at origin x 13.1 sit at x 3.1. They form pairs
		// at z 0, -1.4 and -2.8, one box of each pair at 0.0F and one at -0.2F, half a unit
		// higher.
		cube_r37.func_78784_a(44, 3).func_228303_a_(10.1F, -20.3F, 1.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
		cube_r37.func_78784_a(44, 3).func_228303_a_(13.1F, -25.0F, 0.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		cube_r37.func_78784_a(44, 3).func_228303_a_(13.1F, -25.0F, -2.8F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		cube_r37.func_78784_a(64, 21).func_228303_a_(13.1F, -25.5F, 0.0F, 1.0F, 2.0F, 1.0F, -0.2F, false);
		cube_r37.func_78784_a(64, 21).func_228303_a_(13.1F, -25.5F, -1.4F, 1.0F, 2.0F, 1.0F, -0.2F, false);
		cube_r37.func_78784_a(64, 21).func_228303_a_(13.1F, -25.5F, -2.8F, 1.0F, 2.0F, 1.0F, -0.2F, false);
		cube_r37.func_78784_a(44, 3).func_228303_a_(13.1F, -25.0F, -1.4F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		cube_r37.func_78784_a(44, 3).func_228303_a_(12.8F, -16.0F, -1.4F, 1.0F, 3.0F, 2.0F, 0.0F, false);

		cube_r38 = new ModelRenderer(this);
		cube_r38.func_78793_a(-5.0F, 19.0F, 0.0F);
		LeftArm.func_78792_a(cube_r38);
		setRotationAngle(cube_r38, 0.0F, 0.0F, -0.0873F);
		cube_r38.func_78784_a(82, 11).func_228303_a_(6.0F, -22.0F, -2.0F, 4.0F, 4.0F, 4.0F, -0.4F, true);
		// cube_r38 has one more box than cube_r36, a 4×1×4 band drawn from texture pair 59,22,
		// which is also used for the arm bands.
		cube_r38.func_78784_a(59, 22).func_228303_a_(6.9F, -20.7F, -2.0F, 4.0F, 1.0F, 4.0F, 0.0F, true);
		cube_r38.func_78784_a(82, 11).func_228303_a_(6.0F, -21.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.12F, false);

		// Both legs share one 4×12×4 box at texture pair 0,16 and a zero offset. Only their
		// children differ.
		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

		// cube_r39 and cube_r44 use offsets of ±1.9 and z tilts of ±0.0436. The two boxes in each
		// with zero in the second size value are flat, with 0.4F as the seventh float.
		cube_r39 = new ModelRenderer(this);
		cube_r39.func_78793_a(1.9F, 22.0F, 0.0F);
		RightLeg.func_78792_a(cube_r39);
		setRotationAngle(cube_r39, 0.0F, 0.0F, 0.0436F);
		cube_r39.func_78784_a(82, 27).func_228303_a_(-5.0F, -21.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.2F, false);
		cube_r39.func_78784_a(42, 2).func_228303_a_(-5.0F, -19.2F, -2.0F, 4.0F, 0.0F, 4.0F, 0.4F, true);
		cube_r39.func_78784_a(42, 2).func_228303_a_(-5.0F, -18.0F, -2.0F, 4.0F, 0.0F, 4.0F, 0.4F, true);

		// cube_r40 and cube_r43 sit at offsets of ±1.9, 12 with the same 0.0611 x tilt. Their
		// 4×3×4 boxes span x -2.1..1.9 and -1.9..2.1 after the offset.
		cube_r40 = new ModelRenderer(this);
		cube_r40.func_78793_a(1.9F, 12.0F, 0.0F);
		RightLeg.func_78792_a(cube_r40);
		setRotationAngle(cube_r40, 0.0611F, 0.0F, 0.0F);
		cube_r40.func_78784_a(59, 25).func_228303_a_(-4.0F, -5.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.2F, false);
		cube_r40.func_78784_a(92, 26).func_228303_a_(-3.0F, -2.0F, 1.5F, 2.0F, 2.0F, 1.0F, 0.0F, false);
		cube_r40.func_78784_a(92, 26).func_228303_a_(-3.0F, -6.0F, 1.5F, 2.0F, 2.0F, 1.0F, 0.0F, false);
		cube_r40.func_78784_a(92, 26).func_228303_a_(-3.0F, -2.0F, -2.7F, 2.0F, 2.0F, 1.0F, 0.0F, true);
		cube_r40.func_78784_a(92, 26).func_228303_a_(-3.0F, -7.0F, -2.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);

		cube_r41 = new ModelRenderer(this);
		cube_r41.func_78793_a(1.9F, 17.0F, 0.0F);
		RightLeg.func_78792_a(cube_r41);
		setRotationAngle(cube_r41, -0.0175F, 0.0F, -0.1309F);
		cube_r41.func_78784_a(39, 0).func_228303_a_(0.0F, -18.0F, -2.6F, 1.0F, 5.0F, 1.0F, 0.0F, false);

		// cube_r42 has no LeftLeg counterpart. Its box lands at x -3.4 after the -3.1 offset.
		cube_r42 = new ModelRenderer(this);
		cube_r42.func_78793_a(-3.1F, 12.0F, 0.0F);
		RightLeg.func_78792_a(cube_r42);
		setRotationAngle(cube_r42, -0.0349F, 0.0F, 0.0F);
		cube_r42.func_78784_a(44, 3).func_228303_a_(-0.3F, -10.4F, -2.3F, 1.0F, 4.0F, 3.0F, 0.0F, false);

		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

		cube_r43 = new ModelRenderer(this);
		cube_r43.func_78793_a(-1.9F, 12.0F, 0.0F);
		LeftLeg.func_78792_a(cube_r43);
		setRotationAngle(cube_r43, 0.0611F, 0.0F, 0.0F);
		cube_r43.func_78784_a(92, 26).func_228303_a_(1.0F, -2.0F, 1.5F, 2.0F, 2.0F, 1.0F, 0.0F, false);
		cube_r43.func_78784_a(92, 26).func_228303_a_(1.0F, -6.0F, 1.5F, 2.0F, 2.0F, 1.0F, 0.0F, false);
		cube_r43.func_78784_a(59, 25).func_228303_a_(0.0F, -5.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.2F, false);
		cube_r43.func_78784_a(92, 26).func_228303_a_(1.0F, -2.0F, -2.7F, 2.0F, 2.0F, 1.0F, 0.0F, false);
		cube_r43.func_78784_a(92, 26).func_228303_a_(1.0F, -7.0F, -2.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);

		cube_r44 = new ModelRenderer(this);
		cube_r44.func_78793_a(-1.9F, 22.0F, 0.0F);
		LeftLeg.func_78792_a(cube_r44);
		setRotationAngle(cube_r44, 0.0F, 0.0F, -0.0436F);
		cube_r44.func_78784_a(82, 27).func_228303_a_(1.0F, -21.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.2F, false);
		cube_r44.func_78784_a(42, 2).func_228303_a_(1.0F, -18.0F, -2.0F, 4.0F, 0.0F, 4.0F, 0.4F, false);
		cube_r44.func_78784_a(42, 2).func_228303_a_(1.0F, -19.2F, -2.0F, 4.0F, 0.0F, 4.0F, 0.4F, false);

		// cube_r45 mirrors cube_r41 through offsets of ±1.9 and z tilts of ±0.1309, with the final
		// flag set only here.
		cube_r45 = new ModelRenderer(this);
		cube_r45.func_78793_a(-1.9F, 17.0F, 0.0F);
		LeftLeg.func_78792_a(cube_r45);
		setRotationAngle(cube_r45, -0.0175F, 0.0F, 0.1309F);
		cube_r45.func_78784_a(39, 0).func_228303_a_(-1.0F, -18.0F, -2.6F, 1.0F, 5.0F, 1.0F, 0.0F, true);
	}

	/**
	 * The four color floats are accepted but not passed on; each draw call gets only the matrix
	 * stack, buffer, light and overlay values.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		// All six roots receive their inherited parts before any drawing happens, so every group
		// drawn below uses state taken during this same call.
		Head.func_217177_a(field_78116_c);
		Body.func_217177_a(field_78115_e);

		RightArm.func_217177_a(field_178723_h);
		LeftArm.func_217177_a(field_178724_i);

		LeftLeg.func_217177_a(field_178722_k);
		RightLeg.func_217177_a(field_178721_j);

		// The Head tree, with all 16 of its children, is drawn only while the flag on the
		// inherited field_78116_c is true.
		if (this.field_78116_c.field_78806_j)
			Head.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);

		// The body flag also decides whether both arms are drawn; the arm parts' own flags are
		// never read here.
		if (this.field_78115_e.field_78806_j) {
			Body.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
			LeftArm.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
			RightArm.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
		}

		// Both legs depend on field_178722_k's flag alone; field_178721_j is passed to RightLeg
		// above, but its flag is not checked.
		if (field_178722_k.field_78806_j) {
			LeftLeg.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
			RightLeg.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
		}
	}

	/**
	 * Overwrites all three tilt fields on the given part, so any axis left at 0.0F is reset rather
	 * than kept. In this class it is called only from the constructor, and only on cube_r
	 * children.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
