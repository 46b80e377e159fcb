/*
 * A passive ability that, on each onUpdate, swaps in a fresh "dynamo_speed" modifier sized from
 * getAttributeCost, drives wall-run movement and plays a lightning sound. Four per-player values
 * (lightning on, its color, wall running, display) live in SyncPlayerData tags that registerTags
 * hands over and that every getter and setter reads or writes. The client-only hooks use the same
 * flags. They lift and tilt the rendered model against a neighbouring wall, bend arms and legs,
 * and grow four lightning trails kept in static lists on EHRenderLightning. reset strips the
 * modifier, clears three flags and leaves a fixed 0.2 modifier.
 */
package ru.galrarex.eh.ability.abilities.passive;

import java.awt.Color;
import java.util.ArrayList;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;

import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.client.EHColor;
import ru.galrarex.eh.client.event.PlayerAnimationEvent;
import ru.galrarex.eh.client.renderer.lightning.EHLightningTrail;
import ru.galrarex.eh.client.renderer.lightning.EHRenderLightning;
import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.sync.Serializers;
import ru.galrarex.eh.data.sync.SyncDataTag;
import ru.galrarex.eh.data.sync.SyncPlayerData;
import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.sound.EHSounds;

public class SuperSpeed extends Passive {

    /**
     * Per-player flag, false by default; when true, onUpdate plays the lightning sound and the
     * client hooks draw trails and pose the arms.
     */
    private SyncDataTag<Boolean> LIGHTNING = SyncDataTag.builder(Serializers.BOOLEAN)
    .id(new ResourceLocation("eh","super_speed_lightning"))
    .defaultValueSupplier(() -> false).build();

    /**
     * Trail color kept as text and parsed by getLightningColor on every read; unlike the other
     * tags it is built in the constructor, with EHColor.BLUE as its default.
     */
    private SyncDataTag<String> LIGHTNING_COLOR;

    /**
     * Per-player flag, false by default, that gates the wall-run push in onUpdate, the model tilt
     * in renderPlayerPre and the limb swing in setupPlayerAnimation.
     */
    private SyncDataTag<Boolean> WALL_RUNNING = SyncDataTag.builder(Serializers.BOOLEAN)
    .id(new ResourceLocation("eh","super_speed_wall_running"))
    .defaultValueSupplier(() -> false).build();
    /**
     * Per-player flag, false by default, written through setDisplay and cleared by reset.
     */
    private SyncDataTag<Boolean> DISPLAY = SyncDataTag.builder(Serializers.BOOLEAN)
    .id(new ResourceLocation("eh","super_speed_display"))
    .defaultValueSupplier(() -> false).build();

    public SuperSpeed() {
        super("super_speed");
        LIGHTNING_COLOR = SyncDataTag.builder(Serializers.STRING)
        .id(new ResourceLocation("eh","super_speed_lightning_color"))
        .defaultValueSupplier(() -> EHColor.BLUE).build();
    }

    @Override
    public void registerTags() {
        super.registerTags();
        SyncPlayerData.getInstance().registerTag(LIGHTNING);

        SyncPlayerData.getInstance().registerTag(LIGHTNING_COLOR);

        SyncPlayerData.getInstance().registerTag(WALL_RUNNING);

        SyncPlayerData.getInstance().registerTag(DISPLAY);

    }

    @Override
    public void onUpdate(PlayerEntity player) {
        super.onUpdate(player);
        player.func_233645_dx_().func_233779_a_(Attributes.field_233821_d_);
        ModifiableAttributeInstance attribute = player.func_110148_a(Attributes.field_233821_d_);

        // Drops every modifier named "dynamo_speed" so that the add below leaves exactly one of
        // that name, sized from the current cost, rather than stacking one more each update.
        for(AttributeModifier modifier : attribute.func_225505_c_()){
            if(modifier.func_111166_b().equals("dynamo_speed")){
                attribute.func_111124_b(modifier);
            }
        }

        // The amount is a tenth of getAttributeCost(player); with MULTIPLY_TOTAL a value of 0.5
        // multiplies the attribute's final value by 1.5.
        attribute
        .func_233767_b_(new AttributeModifier("dynamo_speed", getAttributeCost(player)/10, AttributeModifier.Operation.MULTIPLY_TOTAL));

        // All four checks must pass: the wall-run flag set, VIBRATION inactive, a speed scroll
        // above 2, field_70123_F set, and a second component of func_213322_ci() beyond ±0.2.
        if(isWallRunning(player)){
            if(!EHAbilities.VIBRATION.isActive(player) && (EHAbilities.FLASH_SPEED.getSpeedScroll(player) > 2)){
                if(player.field_70123_F){
                    if(player.func_213322_ci().field_72448_b > 0.2F || player.func_213322_ci().field_72448_b < -0.2F){

                        player.field_70170_p.func_180495_p(new BlockPos(player.func_226277_ct_(),
                        player.func_226278_cu_(), player.func_226281_cx_())).func_177230_c();

                        Direction facing = player.func_174811_aO();
                        Vector3d wallDirection = getWallDirection(facing);

                        // The unit vector from getWallDirection is scaled by a quarter of the
                        // speed scroll, so a scroll of 8 moves the player two units along the
                        // facing direction.
                        player.func_213315_a(MoverType.SELF, wallDirection.func_186678_a(EHAbilities.FLASH_SPEED
                        .getSpeedScroll(player) / 4));

                        // Keeps the first and third components and replaces the second with 1.5
                        // times the sine of -field_70125_A in radians; field_70125_A = -90 gives
                        // 1.5, and 0 gives 0.
                        player.func_213293_j(player.func_213322_ci().field_72450_a, Math.sin(-player.field_70125_A / 180.0F *
                        Math.PI) * 1.5, player.func_213322_ci().field_72449_c);

                    }

                }

            }
        }

        if(isLightning(player)){
            if(EHAbilities.FLASH_SPEED.getSpeedScroll(player) > 0) {

                // The sound plays only on even values of field_70173_aa, so at most every other
                // update; its third argument is 1 plus EHPlayerHelper.getSpeed, e.g. 1.5 at a
                // speed of 0.5.
                if(player.field_70173_aa % 2 == 0)
                EHSounds.playSoundAtEntity(player, EHSounds.LIGHTNING,
                (float)(1+EHPlayerHelper.getSpeed(player)),1f);

            }
        }

    }

    @Override
    public void reset(PlayerEntity player) {
        super.reset(player);
        player.func_233645_dx_().func_233779_a_(Attributes.field_233821_d_);
        ModifiableAttributeInstance attribute = player.func_110148_a(Attributes.field_233821_d_);

        // Same removal as in onUpdate, so the fixed modifier added below is the only
        // "dynamo_speed" left.
        for(AttributeModifier modifier : attribute.func_225505_c_()){
            if(modifier.func_111166_b().equals("dynamo_speed")){
                attribute.func_111124_b(modifier);
            }
        }

        setWallRunning(player, false);
        setLightning(player, false);
        setDisplay(player, false);

        // A fixed amount of 0.2 with MULTIPLY_TOTAL multiplies the attribute's final value by 1.2,
        // no matter what the cost was.
        attribute
        .func_233767_b_(new AttributeModifier("dynamo_speed", 0.2F, AttributeModifier.Operation.MULTIPLY_TOTAL));

    }
    // Сторона стены рядом с героем, перпендикулярная направлению его взгляда.
    public Direction getWall(PlayerEntity player){

        // Samples the four blocks one unit away along the first and third coordinates at the
        // player's own height; only horizontal neighbours are examined.
        BlockState blockEast = player.field_70170_p.func_180495_p(new BlockPos(player.func_226277_ct_()+1, player.func_226278_cu_(), player.func_226281_cx_()));
        BlockState blockWest = player.field_70170_p.func_180495_p(new BlockPos(player.func_226277_ct_()-1, player.func_226278_cu_(), player.func_226281_cx_()));

        BlockState blockSouth = player.field_70170_p.func_180495_p(new BlockPos(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()+1));
        BlockState blockNorth = player.field_70170_p.func_180495_p(new BlockPos(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()-1));

        // For an east or west facing, the south block is tested before the north one, so with both
        // present SOUTH wins.
        if(player.func_174811_aO() == Direction.EAST || player.func_174811_aO() == Direction.WEST){

            if(blockSouth.func_200132_m()){
                return Direction.SOUTH;
            } else if(blockNorth.func_200132_m()){
                return Direction.NORTH;
            }
        }

        if(player.func_174811_aO() == Direction.NORTH || player.func_174811_aO() == Direction.SOUTH){

            if(blockEast.func_200132_m()){
                return Direction.EAST;
            } else if(blockWest.func_200132_m()){
                return Direction.WEST;
            }

        }

        // UP means no qualifying block was found, or the facing was not one of the four horizontal
        // directions.
        return Direction.UP;
    }

    public Direction getWall2(PlayerEntity player){
        BlockState blockEast = player.field_70170_p.func_180495_p(new BlockPos(player.func_226277_ct_()+1, player.func_226278_cu_(), player.func_226281_cx_()));

        BlockState blockWest = player.field_70170_p.func_180495_p(new BlockPos(player.func_226277_ct_()-1, player.func_226278_cu_(), player.func_226281_cx_()));

        BlockState blockSouth = player.field_70170_p.func_180495_p(new BlockPos(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()+1));

        BlockState blockNorth = player.field_70170_p.func_180495_p(new BlockPos(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()-1));

        // Fixed order regardless of facing: south, north, east, west; a player with blocks on both
        // the north and east sides gets NORTH.
        if(blockSouth.func_200132_m()) return Direction.SOUTH;
        if(blockNorth.func_200132_m()) return Direction.NORTH;
        if(blockEast.func_200132_m()) return Direction.EAST;
        if(blockWest.func_200132_m()) return Direction.WEST;

        return Direction.UP;
    }

    /**
     * Maps a horizontal facing to a unit step along it; UP and DOWN fall to the default case.
     */
    private Vector3d getWallDirection(Direction facing) {
        switch (facing) {
            case NORTH:
            return new Vector3d(0, 0, -1);
            case EAST:
            return new Vector3d(1, 0, 0);
            case SOUTH:
            return new Vector3d(0, 0, 1);
            case WEST:
            return new Vector3d(-1, 0, 0);
            default:
            return Vector3d.field_186680_a;
        }
    }

    @OnlyIn (Dist.CLIENT)
    @Override
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {
        super.renderPlayerPre(event);

        PlayerEntity player = event.getPlayer();

        // Unlike onUpdate, this check ignores the speed scroll, so the tilt can show while
        // onUpdate's push is skipped.
        if(isWallRunning(player)){

            if(!EHAbilities.VIBRATION.isActive(player)){
                if(player.field_70123_F){
                    if(player.func_213322_ci().field_72448_b > 0.2F || player.func_213322_ci().field_72448_b < -0.2F){
                        // The model is raised 0.55 along the second axis before the rotation, so
                        // the rotation pivots around the raised point.
                        event.getMatrixStack().func_227861_a_(0, 0.55F, 0);

                        // North and south walls rotate about Vector3f.field_229179_b_, east and
                        // west about field_229183_f_, by +70 or -70; getWall2 is re-evaluated for
                        // each test and reads the blocks again each time.
                        if(getWall2(player) == Direction.NORTH) event.getMatrixStack().
                        func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(70));
                        if(getWall2(player) == Direction.EAST) event.getMatrixStack().
                        func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(70));
                        if(getWall2(player) == Direction.SOUTH) event.getMatrixStack().
                        func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-70));
                        if(getWall2(player) == Direction.WEST) event.getMatrixStack().
                        func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(-70));

                    }
                }
            }

        }

    }

    public boolean isLightning(PlayerEntity player){ return SyncPlayerData.getInstance().get(player, LIGHTNING); }
    public SuperSpeed setLightningColor(PlayerEntity player, String hex) { SyncPlayerData.getInstance().set(player, LIGHTNING_COLOR, hex); return this; }
    public Color getLightningColor(PlayerEntity player){
        // Color.decode accepts forms such as "#FF0000" or "0xFF0000" and throws
        // NumberFormatException on anything else; the rebuilt Color keeps only the red, green and
        // blue channels.
        Color c = Color.decode(SyncPlayerData.getInstance().get(player, LIGHTNING_COLOR));
        return new Color(c.getRed(), c.getGreen(), c.getBlue());
    }
    public SuperSpeed setLightning(PlayerEntity player, boolean value){ SyncPlayerData.getInstance().set(player, LIGHTNING, value); return this; }



    public boolean isWallRunning(PlayerEntity player) { return SyncPlayerData.getInstance().get(player, WALL_RUNNING); }
    public SuperSpeed setWallRunning(PlayerEntity player, boolean value){ SyncPlayerData.getInstance().set(player, WALL_RUNNING, value); return this; }

    public boolean isDisplay(PlayerEntity player) { return SyncPlayerData.getInstance().get(player, DISPLAY); }
    public SuperSpeed setDisplay(PlayerEntity player, boolean value){ SyncPlayerData.getInstance().set(player, DISPLAY, value); return this; }

    @OnlyIn (Dist.CLIENT)
    @Override
    public void renderWorldLast(RenderWorldLastEvent event) {
        super.renderWorldLast(event);
        // Создание переменных
        float pointsY[] = new float[] {.15f, .1f, .08f, .2f, .25f, .33f, .3f, .36f, .44f, .64f, .8f, .9f, .84f, .52f, .47f, .77f, .72f, .7f, .84f, .86f, .95f, .9f, .99f, 1f, 1.05f, 1.1f, 1.2f, 1.15f, 1.25f, 1.17f, 1.22f};
        float pointsX[] = new float[] {0.07f, .1f, .15f, .2f, .23f, .27f, .3f, .3f, .17f, .14f, .3f};

        float rand1;
        float rand2;
        float rand3;
        float rand4;
        float rand5;
        float rand6;

        Minecraft mc = Minecraft.func_71410_x();
        PlayerEntity player = mc.field_71439_g;


        // Uses the local client player from Minecraft, not the player the event is about.
        if (player != null) {
            if(isLightning(player)){
                // Each trail gets a second-axis offset drawn uniformly from pointsY and negated.
                rand1 = -pointsY[rnd(0, pointsY.length-1)];
                rand2 = -pointsY[rnd(0, pointsY.length-1)];
                rand3 = -pointsY[rnd(0, pointsY.length-1)];
                rand4 = -pointsY[rnd(0, pointsY.length-1)];
                rand5 = -pointsY[rnd(0, pointsY.length-1)];
                rand6 = -pointsY[rnd(0, pointsY.length-1)];

                // Each trail also gets a sideways offset from pointsX whose sign is picked by a
                // coin flip from rnd(0,1).
                float r1;
                if(rnd(0,1) == 1)
                    r1 = pointsX[rnd(0, pointsX.length-1)];
                else
                    r1 = -pointsX[rnd(0, pointsX.length-1)];

                float r2;
                if(rnd(0,1) == 1)
                    r2 = pointsX[rnd(0, pointsX.length-1)];
                else
                    r2 = -pointsX[rnd(0, pointsX.length-1)];

                float r3;
                if(rnd(0,1) == 1)
                    r3 = pointsX[rnd(0, pointsX.length-1)];
                else
                    r3 = -pointsX[rnd(0, pointsX.length-1)];

                float r4;
                if(rnd(0,1) == 1)
                    r4 = pointsX[rnd(0, pointsX.length-1)];
                else
                    r4 = -pointsX[rnd(0, pointsX.length-1)];

                float r5;
                if(rnd(0,1) == 1)
                    r5 = pointsX[rnd(0, pointsX.length-1)];
                else
                    r5 = -pointsX[rnd(0, pointsX.length-1)];

                float r6;
                if(rnd(0,1) == 1)
                    r6 = pointsX[rnd(0, pointsX.length-1)];
                else
                    r6 = -pointsX[rnd(0, pointsX.length-1)];

                // Each trail has its own static list and offsets, so the four lines grow
                // independently across frames.
                renderLightningLine(event, player, EHRenderLightning.listTrail, rand1, r1);
                renderLightningLine(event, player, EHRenderLightning.listTrail2, rand2, r2);
                renderLightningLine(event, player, EHRenderLightning.listTrail3, rand3, r3);
                renderLightningLine(event, player, EHRenderLightning.listTrail4, rand4, r4);


            } else {
                // With the flag off, all four trail lists are emptied, so re-enabling it starts
                // each trail from a new seed segment.
                EHRenderLightning.listTrail.removeAll(EHRenderLightning.listTrail);
                EHRenderLightning.listTrail2.removeAll(EHRenderLightning.listTrail2);
                EHRenderLightning.listTrail3.removeAll(EHRenderLightning.listTrail3);
                EHRenderLightning.listTrail4.removeAll(EHRenderLightning.listTrail4);
            }
        }
    }

    @OnlyIn (Dist.CLIENT)
    static int rnd(int min, int max) {
        // Both bounds are inclusive because nextInt's upper bound is exclusive: rnd(0,1) yields 0
        // or 1. A max of Integer.MAX_VALUE overflows the bound, and nextInt throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }

    @OnlyIn (Dist.CLIENT)
    private void renderLightningLine(RenderWorldLastEvent event, PlayerEntity player, ArrayList<EHLightningTrail> listTrail, float offsetY, float offsetX) {

        // Ages every segment by one per call and removes it once its tick reaches the player's
        // EHTags.TICKRATE value; i-- keeps the element that slides into slot i from being skipped.
        for (int i = 0; i < listTrail.size(); i++) {
            EHLightningTrail currentBolt = listTrail.get(i);
            currentBolt.tick += 1;
            if (currentBolt.tick >= SyncPlayerData.getInstance().get(player, EHTags.TICKRATE)) {
                listTrail.remove(i--);
            }
        }

        // The sideways offset is spread over the first and third coordinates by func_76134_b and
        // func_76126_a of the field_70177_z angle, so it turns with the player.
        double xOffset = MathHelper.func_76134_b((float)Math.toRadians(player.field_70177_z)) * offsetX;
        double yOffset = offsetY;
        double zOffset = MathHelper.func_76126_a((float)Math.toRadians(player.field_70177_z)) * offsetX;

        // The anchor is the player's position plus the offsets, with func_70047_e() added to the
        // second coordinate.
        Vector3d playerPosition = new Vector3d(player.func_226277_ct_() + xOffset,
        player.func_226278_cu_() + player.func_70047_e() + yOffset,
        player.func_226281_cx_() + zOffset);

        // Seeding a zero-length segment guarantees the get(0) and get(size-1) calls below have an
        // element.
        if (listTrail.isEmpty()) {
            EHLightningTrail seedBolt = new EHLightningTrail(playerPosition, playerPosition);
            listTrail.add(seedBolt);
        }

        EHLightningTrail last = listTrail.get(listTrail.size() - 1);
        EHLightningTrail first = listTrail.get(0);

        // On every call the first segment's end drifts by a random amount in [-1, 1) on the first
        // and third coordinates; the second is left unchanged.
        first.end = new Vector3d(
            first.end.field_72450_a + player.field_70170_p.field_73012_v.nextDouble() * 2 - 1,
            first.end.field_72448_b,
            first.end.field_72449_c + player.field_70170_p.field_73012_v.nextDouble() * 2 - 1
        );

        Vector3d nextEndPosition = last.start;
        // Built from last.end and the anchor with factor 0.5, then used as the joint between the
        // two new segments.
        Vector3d intermediatePosition = last.end.func_178788_d(playerPosition).func_186678_a(0.5).func_178787_e(playerPosition);

        // Two segments are appended per call, from last.end to the joint and from the joint back
        // to last.start, so the list grows by two each frame until the aging step trims it.
        EHLightningTrail intermediateBolt = new EHLightningTrail(last.end, intermediatePosition);
        listTrail.add(intermediateBolt);

        EHLightningTrail nextBolt = new EHLightningTrail(intermediatePosition, nextEndPosition);
        listTrail.add(nextBolt);

        // Every segment is drawn with the player's color, which is decoded again for each segment.
        for (EHLightningTrail current : listTrail) {
            EHRenderLightning.renderLightningFlash(event.getMatrixStack(),
            current.start, current.end, getLightningColor(player));
        }
    }

    @OnlyIn (Dist.CLIENT)
    @Override
    public void setupPlayerAnimation(PlayerAnimationEvent.SetupAnimation.Post event) {
        super.setupPlayerAnimation(event);
        PlayerEntity player = event.getPlayer();

        // The arm pose needs three conditions: EHPlayerHelper.getSpeed above 0.2, the lightning
        // flag, and a positive speed scroll.
        if (EHPlayerHelper.getSpeed(player) > .2f) {
            if (isLightning(player)) {
                if(EHAbilities.FLASH_SPEED.getSpeedScroll(player) > 0) {
                    event.getModelPlayer().field_178723_h.field_78808_h += (float) Math.toRadians(12);
                    event.getModelPlayer().field_178724_i.field_78808_h -= (float) Math.toRadians(12);

                    // Pushes each part's field_78795_f 30 degrees (about 0.524 rad) further from
                    // zero. A value of 0.1 becomes about 0.624, while 0 counts as not positive and
                    // becomes about -0.524.
                    if(event.getModelPlayer().field_178723_h.field_78795_f > 0) {
                        event.getModelPlayer().field_178723_h.field_78795_f += (float) Math.toRadians(30);
                    } else {
                        event.getModelPlayer().field_178723_h.field_78795_f -= (float) Math.toRadians(30);
                    }

                    if(event.getModelPlayer().field_178724_i.field_78795_f > 0) {
                        event.getModelPlayer().field_178724_i.field_78795_f += (float) Math.toRadians(30);
                    } else {
                        event.getModelPlayer().field_178724_i.field_78795_f -= (float) Math.toRadians(30);
                    }

                }
            }
        }

        // Like renderPlayerPre, this needs the wall-running flag.
        if(isWallRunning(player) && player.field_70123_F){

            if(player.func_213322_ci().field_72448_b > 0.2F || player.func_213322_ci().field_72448_b < -0.2F){
                // Unlike onUpdate and renderPlayerPre, VIBRATION is not consulted here.
                float ticks = player.field_70173_aa;
                float m = 0.5f;
                float offset = 0.0F;
                float speed = 1.5F;
                float degree = 2.0F;
                float weight = 0.2f;
                float inversion = 1.0F;

                // With m = 0.5, degree 2 and weight 0.2, each term is func_76134_b(ticks*1.5)
                // times inversion plus 0.1; when func_76134_b gives 1, this pair gains 1.1.
                event.getModelPlayer().field_178723_h.field_78795_f += MathHelper.func_76134_b(ticks * speed + offset) * degree * inversion * m + weight * m;
                event.getModelPlayer().field_178722_k.field_78795_f += MathHelper.func_76134_b(ticks * speed + offset) * degree * inversion * m + weight * m;
                // Flipping inversion makes the second pair swing opposite to the first with the
                // same 0.1 bias; at the same value of 1 they gain -0.9.
                inversion = -1.0F;
                event.getModelPlayer().field_178724_i.field_78795_f += MathHelper.func_76134_b(ticks * speed + offset) * degree * inversion * m + weight * m;
                event.getModelPlayer().field_178721_j.field_78795_f += MathHelper.func_76134_b(ticks * speed + offset) * degree * inversion * m + weight * m;
            }

        }


    }



}
