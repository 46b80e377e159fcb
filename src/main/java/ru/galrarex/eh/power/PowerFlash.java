/*
 * Power registered as id 1 in Powers: equipping it grants four abilities in slots 1 to 4, the same
 * set the Flash suit gives, and each update sets a sprinting player alight when the Flash speed
 * scroll is above 5.
 */
package ru.galrarex.eh.power;

import net.minecraft.entity.player.PlayerEntity;

import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.ability.EHAbility;

public class PowerFlash extends Power
{
 @Override public String getName()
    {
        return "Flash";
    }
 @Override public void onUpdate(PlayerEntity player)
 {
	super.onUpdate(player);
	if(player.func_70051_ag())
	{
		if(EHAbilities.FLASH_SPEED.getSpeedScroll(player) > 5 )
		{
			player.func_70015_d(1);
		}
	}
 }
 @Override public void onEquip(PlayerEntity player)
 {
	// setMaxSpeed is called with 10 for this player, and the ability it returns is what goes into
	// slot 1.
	EHAbility.addAbility(player, EHAbilities.FLASH_SPEED.setMaxSpeed(player, 10), 1);//Flash Speed
	EHAbility.addAbility(player, EHAbilities.ARM_VORTEX, 2);
	EHAbility.addAbility(player, EHAbilities.SLOW_MOTION, 3);
	EHAbility.addAbility(player, EHAbilities.VIBRATION, 4);
 }
}
