/*
 * Movement ability driven by player fields: on each update where field_70123_F is set, it sets
 * field_70145_X, and it zeroes vertical motion when the block at the player's position is not
 * Material.field_151579_a. reset zeroes vertical motion and clears field_70145_X. On the client,
 * the player model and the hand are shifted by offsets read from CommonEventHandler's blur arrays.
 */
package ru.galrarex.eh.ability.abilities.flash;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.event.CommonEventHandler;

public class Vibration extends Ability {


    public Vibration() {
        super("vibration");
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Vibration";
    }

    @Override
    public AbilityType getType() {
        return AbilityType.PRESSED;
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        super.onUpdate(player);
        if (player.field_70123_F) {
            // BlockPos truncates the player's double coordinates to the block containing them, so
            // this checks the block at the player's feet.
            if (player.field_70170_p.func_180495_p(new BlockPos(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_())).func_185904_a() != Material.field_151579_a) {
                // The x and z parts of func_213322_ci are kept and only the middle component is
                // set to 0.
                player.func_213293_j(player.func_213322_ci().field_72450_a, 0, player.func_213322_ci().field_72449_c);
            }
            // This is set whether or not the block check passed, and onUpdate never clears it, so
            // it stays true until reset runs.
            player.field_70145_X = true;
        }
    }

    @Override
    public void reset(PlayerEntity player) {
        // Vertical motion is zeroed both before and after clearing the flag.
        player.func_213293_j(player.func_213322_ci().field_72450_a, 0, player.func_213322_ci().field_72449_c);
        player.field_70145_X = false;
        player.func_213293_j(player.func_213322_ci().field_72450_a, 0, player.func_213322_ci().field_72449_c);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {
        super.renderPlayerPre(event);
        // Each translate adds to the last, so the model moves by the sum of the offsets at indices
        // 0 and 1.
        for (int i = 0; i < 2; ++i) {
            event.getMatrixStack().func_227861_a_(CommonEventHandler.blurOffsetsX[i],
                    CommonEventHandler.blurOffsetsY[i], CommonEventHandler.blurOffsetsZ[i]);
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderHand(RenderHandEvent event) {
        super.renderHand(event);
        // Uses indices 0, 4, 8, 12 and 16, so each offset array needs at least 17 entries. The
        // hand moves by the sum of those five offsets.
        for (int i = 0; i < 5; ++i) {
            event.getMatrixStack().func_227861_a_(CommonEventHandler.blurOffsetsX[i * 4],
                    CommonEventHandler.blurOffsetsY[i * 4], CommonEventHandler.blurOffsetsZ[i * 4]);
        }
    }

}
