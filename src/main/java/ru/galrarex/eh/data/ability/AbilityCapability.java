/*
 * Holds a player's ability state as named entries in an EHDataManager, one set for each known
 * ability and animation, and sends that state to clients. serializeNBT and deserializeNBT walk
 * only the abilities that EHAbilities.abilityActive returns for this player, and hand each one to
 * EHAbilities' write or read helper. sync sends the resulting NBT to the owner when the owner is a
 * server-side player. syncToAll does that and also sends it to each server-side player in the
 * owner's world. copy goes through serializeNBT and deserializeNBT and then calls sync.
 */
package ru.galrarex.eh.data.ability;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraftforge.fml.network.NetworkDirection;

import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.ability.EHAbility;
import ru.galrarex.eh.ability.IAbilityData;
import ru.galrarex.eh.client.anim.Animation;
import ru.galrarex.eh.data.EHDataManager;
import ru.galrarex.eh.packets.EHPacketManager;
import ru.galrarex.eh.packets.client.ClientPacketSyncAbility;

public class AbilityCapability implements IAbility{

	public PlayerEntity player;
	private EHDataManager dataManager;
	
	public AbilityCapability(PlayerEntity player) {
		this.player = player;
		// The data manager must exist before registerData, because registration writes straight
		// into it.
		dataManager = new EHDataManager(player);
		registerData(player);
	}
	
	/**
	 * Leaves player and dataManager null, so getDataManager returns null and registerData must not
	 * be called on such an instance.
	 */
	public AbilityCapability() {
	}
	
	@Nullable
	public static IAbility getCap(Entity entity) {
		return entity.getCapability(AbilityCAP.ABILITY).orElse(null);
	}
	
	@Override
	public EHDataManager getDataManager() {
		return dataManager;
	}

	@Override
	public void registerData(PlayerEntity player) {
		for(EHAbility ability : EHAbilities.abilities.values()) {
			// Every ability gets a key entry that defaults to -1; for example, an ability named
			// fire registers fire_key.
			dataManager.register(ability.getName()+"_key", -1);
			
			// Only abilities that implement IAbilityData also get the status, cost, tick,
			// cooldown, damage, range and distance entries. The default passed to each fixes its
			// type: boolean, int, float or double.
			if(ability instanceof IAbilityData) {
				dataManager.register(ability.getName()+"_status", false);
				dataManager.register(ability.getName()+"_attributeCost", 0);
				dataManager.register(ability.getName()+"_attributeDefault", 0);
				
				dataManager.register(ability.getName()+"_prevTick", 0);
				dataManager.register(ability.getName()+"_currentTick", 0);
				dataManager.register(ability.getName()+"_maxTicks", 0);
				
				dataManager.register(ability.getName()+"_cooldown", 0);
				dataManager.register(ability.getName()+"_maxCooldown", 0);

				dataManager.register(ability.getName()+"_damage", 0.0F);
				dataManager.register(ability.getName()+"_range", 0.0D);
				dataManager.register(ability.getName()+"_distance", 0.0D);
			}
		}
		
		for(Animation anim : Animation.animations.values()) {
			// Adds one tick counter per registered animation, such as walk_tick for an animation
			// named walk.
			dataManager.register(anim.getName()+"_tick", 0);
		}
		
	}

	@Override
	public IAbility copy(IAbility cap) {
		// Copies by a round trip through NBT, so only what serializeNBT writes (the active
		// abilities) carries over. The copy is then pushed to the owner's client.
		this.deserializeNBT((CompoundNBT) cap.serializeNBT());
		this.sync();
		return this;
	}

	@Override
	public IAbility sync() {
    	// Only a server-side player has a connection to send on, so on the client this sends
    	// nothing.
    	if (player instanceof ServerPlayerEntity) {
			EHPacketManager.INSTANCE.sendTo(new ClientPacketSyncAbility(player.func_145782_y(), this.serializeNBT()), ((ServerPlayerEntity) player).field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
		}
		return this;
	}

	@Override
	public IAbility syncToAll() {
		this.sync();
		// Each server-side player in the owner's world receives the owner's entity id with the
		// NBT, so their client can update that entity.
		for (PlayerEntity player : this.player.field_70170_p.func_217369_A()) {
			if (player instanceof ServerPlayerEntity) {
				EHPacketManager.INSTANCE.sendTo(new ClientPacketSyncAbility(this.player.func_145782_y(), this.serializeNBT()), ((ServerPlayerEntity) player).field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
			}
		}
		return this;
	}

	@Override
	public CompoundNBT serializeNBT() {
	    CompoundNBT nbt = new CompoundNBT();
		// When no ability is active, the tag is returned empty.
		if(!EHAbilities.abilityActive(this.player).isEmpty()) {
		    for (EHAbility ability : EHAbilities.abilityActive(this.player).values()) {
		        EHAbilities.writeNBTData(ability, this.player, nbt);
		    }
		}
	    return nbt;
	}

	@Override
	public void deserializeNBT(INBT nbt) {
	    // Only abilities that are active at load time are read, and nothing is read when none are.
	    if(!EHAbilities.abilityActive(this.player).isEmpty()) {
		    for (EHAbility ability : EHAbilities.abilityActive(this.player).values()) {
		        EHAbilities.readNBTData(ability, this.player, (CompoundNBT) nbt);
		    }
		 }
	}

}
