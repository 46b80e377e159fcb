/*
 * Held-key timed ability that shocks the living entity the player looks at. start sets a 100-tick
 * duration and a 100-tick reload and begins the right-arm animation, which end stops. onUpdate,
 * once past the first ticks, plays a lightning sound and deals 4 lightning damage on each update
 * to a looked-at target closer than 12 blocks. On the client, renderWorldLast draws four yellow
 * bolts from near the local player's eyes to that target, or to a point 7 blocks ahead at eye
 * level when none is in range.
 */
package ru.galrarex.eh.ability.abilities;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderWorldLastEvent;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.client.animation.AnimationHelper;
import ru.galrarex.eh.client.animation.EHAnimations;
import ru.galrarex.eh.client.renderer.lightning.EHRenderLightning;
import ru.galrarex.eh.management.EHDamageSource;
import ru.galrarex.eh.management.EHHelper;
import ru.galrarex.eh.sound.EHSounds;

public class TridentLightning extends Ability {

    public TridentLightning() {
        super("trident_lightning");
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Trident Lightning";
    }

    @Override
    public AbilityType getType() {
        return AbilityType.PRESSED_TIMED;
    }

    @Override
    public void start(PlayerEntity player) {
        setMaxTicks(player, 100);
        setMaxReload(player, 100);
        AnimationHelper.start(player, EHAnimations.RIGHT_ARM);
    }

    @Override
    public void end(PlayerEntity player) {
        AnimationHelper.end(player);
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        super.onUpdate(player);

        // Ticks 0 and 1 deal nothing; from the next tick on, each update with a target under 12
        // blocks away plays the sound and deals 4 damage.
        if(getCurrentTick(player) > 1){
            LivingEntity target = EHHelper.getLookingEntity(player);
            if(target != null){
                if(target.func_70032_d(player) < 12.0f){
                    EHSounds.playSoundAtEntity(player, EHSounds.LIGHTNING, 1.0f, 2.0f);
                    target.func_70097_a(EHDamageSource.lightning, 4.0f);
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderWorldLast(RenderWorldLastEvent event) {
        super.renderWorldLast(event);

        Minecraft mc = Minecraft.func_71410_x();

        PlayerEntity player = mc.field_71439_g;
        LivingEntity target = EHHelper.getLookingEntity(player);

        // Uses the same 12-block test as onUpdate, so bolts reach the target exactly when damage
        // can land.
        if(target != null && target.func_70032_d(player) < 12.0f){
            for(int i = 0; i < 4; i++) {
                // The origin sits 0.5 blocks back along the cos/sin of the yaw and 0.5 below eye
                // height: at yaw 0 that is x - 0.5 with z unchanged, and at yaw 90 it is z - 0.5.
                double xOffset = Math.cos(Math.toRadians(player.field_70177_z)) * -0.5f;
                double yOffset = -0.5f;
                double zOffset = Math.sin(Math.toRadians(player.field_70177_z)) * -0.5f;
                Vector3d playerPos = new Vector3d(player.func_226277_ct_() + xOffset, player.func_226278_cu_() + player.func_70047_e() + yOffset, player.func_226281_cx_() + zOffset);
                // Aims at the target's mid-height, its y plus half its height.
                Vector3d targetPos = new Vector3d(target.func_226277_ct_(), target.func_226278_cu_() + target.func_213302_cg() / 2.0f, target.func_226281_cx_());

                EHRenderLightning.renderLightning(event.getMatrixStack(), playerPos, targetPos, 0.35f, 16, Color.yellow);
            }
        } else{
            for(int i = 0; i < 4; i++) {
                double xOffset = Math.cos(Math.toRadians(player.field_70177_z)) * -0.5f;
                double yOffset = -0.5f;
                double zOffset = Math.sin(Math.toRadians(player.field_70177_z)) * -0.5f;
                // With no target in range, the bolt ends at the x and z that getOffsetZ gives for
                // 7 blocks out, kept at the origin's height so the bolt stays level.
                Vector3d vec = EHHelper.getOffsetZ(player, 7.0d, true);
                Vector3d playerPos = new Vector3d(player.func_226277_ct_() + xOffset, player.func_226278_cu_() + player.func_70047_e() + yOffset, player.func_226281_cx_() + zOffset);
                Vector3d targetPos = new Vector3d(vec.field_72450_a, player.func_226278_cu_() + player.func_70047_e() + yOffset, vec.field_72449_c);

                EHRenderLightning.renderLightning(event.getMatrixStack(), playerPos, targetPos, 0.35f, 16, Color.yellow);
            }
        }
    }
}
