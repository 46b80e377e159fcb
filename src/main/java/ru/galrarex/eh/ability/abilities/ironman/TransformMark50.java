/*
 * A timed transformation ability. On update, if the head slot is empty and the current tick is
 * below 1, it sets the ability to last one tick, sends the player a text message and deactivates
 * itself.
 */
package ru.galrarex.eh.ability.abilities.ironman;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.management.EHPlayerHelper;

public class TransformMark50 extends Ability {

    public TransformMark50() {
        super("transformation_mark50");
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Transformation";
    }

    @Override
    public AbilityType getType() {
        return AbilityType.TIMED;
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        // The tick check means this branch runs once, before the ability's first counted tick.
        if(EHPlayerHelper.getSlotHead(player) == null && getCurrentTick(player) < 1) {
            setCurrentTick(player, 0);
            setMaxTicks(player, 1);

            player.func_145747_a(new StringTextComponent("Join members.example/suits and get access to early versions of updates and exclusive suits"), player.func_110124_au());

            setActive(player, false);
        }
    }

}
