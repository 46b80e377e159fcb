/*
 * Fires a volley of six missile entities from points around the player when the timed ability
 * starts, and gives it a 200-tick duration and a 200-tick reload. Each missile gets its own random
 * sideways offset, and its spawn point is picked from the player's facing quadrant.
 */
package ru.galrarex.eh.ability.abilities.ironman;

import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.MathHelper;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.entity.projectile.EntityMissile;

public class Missile extends Ability {
	public Missile(){
		super("missile");
	}

	@Override
	public AbilityType getType() {
		return AbilityType.TIMED;
	}

	@Override
	public String getDisplayName(PlayerEntity playerEntity) {
		return "Missiles";
	}
	/**
	 * Shared by every call on this instance to pick each missile's sideways offset.
	 */
	Random random = new Random();
	@Override
	public void start(PlayerEntity player) {
		setMaxReload(player, 200);
		setMaxTicks(player, 200);
		for(int i = 0;i<6;i++) {
			// The offset falls in [-0.3, 0.3); for example, nextFloat 0.25 gives 0.15 - 0.3 =
			// -0.15.
			float offset= (float) (random.nextFloat() * 0.6-0.3);
			mark50Rockets(player, offset);
		}
        // The reload is set to its full 200 only after all six missiles are spawned.
        setReload(player, 200);
	}
	private void mark50Rockets(PlayerEntity player, float offset){
		// Spawning is guarded by the world's field_72995_K flag, so missiles are created only
		// where that flag is false.
		if(!player.field_70170_p.field_72995_K) {
			EntityMissile entity = new EntityMissile(player.field_70170_p, player);
            entity.field_70125_A = 90;
			entity.field_70177_z = 90;
			// facing quadrant of the player: 0..3
			int direction = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
			// Example: yaw 90 gives 1.5, floored to 1; yaw -90 gives -0.5, floored to -1, and & 3
			// turns that into 3, so negative yaws still map into 0..3. Each quadrant puts the
			// missile 1.2 blocks out on one horizontal axis and 1.5 above the player, with the
			// random offset on the other axis.
			if(direction==0) entity.func_70107_b(player.func_226277_ct_()+offset,player.func_226278_cu_()+1.5,player.func_226281_cx_()-1.2F);
			else if(direction==1) entity.func_70107_b(player.func_226277_ct_()+1.2F,player.func_226278_cu_()+1.5,player.func_226281_cx_()+offset);
			else if(direction==2) entity.func_70107_b(player.func_226277_ct_()+offset,player.func_226278_cu_()+1.5,player.func_226281_cx_()+1.2F);
			else if(direction==3) entity.func_70107_b(player.func_226277_ct_()-1.2F,player.func_226278_cu_()+1.5,player.func_226281_cx_()+offset);
			// The angles 90 and 90 match the rotation fields set above, with a speed of 1.5 and no
			// spread.
			entity.func_234612_a_(player, 90, 90, 0, 1.5F, 0);
			player.field_70170_p.func_217376_c(entity);
		}
	}
}
