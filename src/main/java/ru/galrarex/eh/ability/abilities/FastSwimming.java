/*
 * Pressed ability that drives a player's swimming. On each update it runs the base tick logic,
 * then checks one of two conditions. The first is the isInWater test. The second is a speed above
 * 1 with the same block material one and two blocks below. Either way it sets the SWIMMING pose,
 * calls func_70031_b(true) and passes func_213293_j a vector built from the player's facing; only
 * the first condition also spawns particles. On the client, the animation hook zeroes three
 * rotation fields on four model parts while isInWater holds.
 */
package ru.galrarex.eh.ability.abilities;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.client.event.PlayerAnimationEvent;
import ru.galrarex.eh.management.EHPlayerHelper;

public class FastSwimming extends Ability {

    public FastSwimming() { super("fast_swimming"); }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Fast Swimming";
    }

    @Override
    public AbilityType getType() {
        return AbilityType.PRESSED;
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        // Neither water branch checks isActive, so both run on every update this method receives,
        // whatever state the base logic left.
        super.onUpdate(player);
        if (isInWater(player)) {
            player.func_213301_b(Pose.SWIMMING);
            player.func_70031_b(true);
            // The angle in field_70177_z is converted from degrees to radians. The two MathHelper
            // results are scaled by 1.4, with the X component negated.
            float yawRadians = player.field_70177_z * ((float)Math.PI / 180F);
            float speedHorizontal = 1.4F;
            double motX = -MathHelper.func_76126_a(yawRadians) * speedHorizontal;
            // The vertical part comes from field_70125_A divided by 100; a value of 30 gives
            // -sin(0.3), about -0.30.
            double motY = -Math.sin(player.field_70125_A / 100F);
            double motZ = MathHelper.func_76134_b(yawRadians) * speedHorizontal;
            player.func_213293_j(motX, motY, motZ);

            // There are 15 iterations of four identical calls, which makes 60 spawns per update.
            // Each spawn is offset on every axis by a random amount in [-0.5, 0.5) and given
            // velocity (-0.2, 0, 0).
            for (int i = 0; i < 15; ++i) {
                player.field_70170_p.func_195594_a(ParticleTypes.field_197612_e, player.func_226277_ct_() + Math.random() - 0.5,
                        player.func_226278_cu_() + Math.random() - 0.5, player.func_226281_cx_() + Math.random() - 0.5,
                        -0.2, 0, 0);
                player.field_70170_p.func_195594_a(ParticleTypes.field_197612_e, player.func_226277_ct_() + Math.random() - 0.5,
                        player.func_226278_cu_() + Math.random() - 0.5, player.func_226281_cx_() + Math.random() - 0.5,
                        -0.2, 0, 0);
                player.field_70170_p.func_195594_a(ParticleTypes.field_197612_e, player.func_226277_ct_() + Math.random() - 0.5,
                        player.func_226278_cu_() + Math.random() - 0.5, player.func_226281_cx_() + Math.random() - 0.5,
                        -0.2, 0, 0);
                player.field_70170_p.func_195594_a(ParticleTypes.field_197612_e, player.func_226277_ct_() + Math.random() - 0.5,
                        player.func_226278_cu_() + Math.random() - 0.5, player.func_226281_cx_() + Math.random() - 0.5,
                        -0.2, 0, 0);
            }
        } else if (EHPlayerHelper.getSpeed(player) > 1 && player.field_70170_p.func_180495_p(new BlockPos(player.func_226277_ct_(),player.func_226278_cu_() - 1, player.func_226281_cx_())).func_185904_a() == Material.field_151586_h && player.field_70170_p.func_180495_p(new BlockPos(player.func_226277_ct_(),player.func_226278_cu_() - 2, player.func_226281_cx_())).func_185904_a() == Material.field_151586_h) {
            // This branch is reached only when isInWater fails, EHPlayerHelper.getSpeed exceeds 1,
            // and both blocks one and two below the position have material field_151586_h.
            player.func_213301_b(Pose.SWIMMING);
            player.func_70031_b(true);
            float yawRadians = player.field_70177_z * ((float)Math.PI / 180F);
            float speedHorizontal = 1.4F;
            double motX = -MathHelper.func_76126_a(yawRadians) * speedHorizontal;
            // Here field_70125_A is treated as degrees and the result is scaled by 1.5; a value of
            // 30 gives sin(-π/6) × 1.5 = -0.75.
            double motY = Math.sin(-player.field_70125_A / 180F * Math.PI) * 1.5;
            double motZ = MathHelper.func_76134_b(yawRadians) * speedHorizontal;
            player.func_213293_j(motX, motY, motZ);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void onTickClient(TickEvent.ClientTickEvent event) {
        super.onTickClient(event);
        Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity player = mc.field_71439_g;
        if(isInWater(player)) {

        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupPlayerAnimation(PlayerAnimationEvent.SetupAnimation.Post event) {
        super.setupPlayerAnimation(event);

        Minecraft.func_71410_x();

        // The same isInWater test gates the pose override; the four parts each get field_78795_f,
        // field_78808_h and field_78796_g set to 0.
        if(isInWater(event.getPlayer())) {
            event.getModelPlayer().field_178723_h.field_78795_f = 0;
            event.getModelPlayer().field_178724_i.field_78795_f = 0;
            event.getModelPlayer().field_178721_j.field_78795_f = 0;
            event.getModelPlayer().field_178722_k.field_78795_f = 0;
            event.getModelPlayer().field_178723_h.field_78808_h = 0;
            event.getModelPlayer().field_178724_i.field_78808_h = 0;
            event.getModelPlayer().field_178721_j.field_78808_h = 0;
            event.getModelPlayer().field_178722_k.field_78808_h = 0;
            event.getModelPlayer().field_178723_h.field_78796_g = 0;
            event.getModelPlayer().field_178724_i.field_78796_g = 0;
            event.getModelPlayer().field_178721_j.field_78796_g = 0;
            event.getModelPlayer().field_178722_k.field_78796_g = 0;
        }
    }

    /**
     * Requires func_70090_H() and also that the block one above the player's position has material
     * field_151586_h.
     */
    private boolean isInWater(PlayerEntity player) {
        return player.func_70090_H() && player.field_70170_p.func_180495_p(new BlockPos(player.func_226277_ct_(),player.func_226278_cu_() + 1, player.func_226281_cx_())).func_185904_a() == Material.field_151586_h;
    }
}
