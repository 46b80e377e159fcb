/*
 * Gives each player one AbilityCapability through Forge's capability system, built lazily, and
 * saves and loads it as NBT. getCapability hands out the lazy instance only when asked for the
 * injected ABILITY capability. serializeNBT and deserializeNBT resolve that same instance and
 * delegate to it. Any throwable in either method is logged at SEVERE and swallowed, so
 * serializeNBT can return null and deserializeNBT can silently load nothing.
 */
package ru.galrarex.eh.data.ability;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class AbilityCAP implements ICapabilitySerializable {

	@CapabilityInject(IAbility.class)
	public static Capability<IAbility> ABILITY = null;
	
	private final LazyOptional instance;

	public AbilityCAP(PlayerEntity pe) {
		// The AbilityCapability is built on first resolution and stays bound to the player passed
		// here.
		instance = LazyOptional.of(() ->{
			return new AbilityCapability(pe);
		});
	}

	@Override
	public CompoundNBT serializeNBT() {
		try {
			IAbility instance = (IAbility) this.instance.orElseThrow(() -> {
				return new IllegalArgumentException("AbilityCapability must not be empty");
			});

			return (CompoundNBT) instance.serializeNBT();

		} catch (Throwable ex) {
			Logger.getLogger(AbilityCAP.class.getName()).log(Level.SEVERE, null, ex);
		}

		// Reached only after resolving or serializing threw, so callers get null rather than a
		// tag.
		return null;
	}

	@Override
	public void deserializeNBT(INBT nbt) {
		try {
			IAbility instance = (IAbility) this.instance.orElseThrow(() -> {
				return new IllegalArgumentException("AbilityCapability must not be empty!");
			});

			instance.deserializeNBT(nbt);

		} catch (Throwable ex) {
			Logger.getLogger(AbilityCAP.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	@Override
	public @Nonnull LazyOptional getCapability(@Nonnull Capability cap, @Nullable Direction side) {
		// Capabilities are matched by identity, and all others get an empty optional.
		if(cap == ABILITY) {
			return instance.cast();
		}
		
		return LazyOptional.empty();
	}

}
