/*
 * Saves every entry of an ability's data manager into one CompoundNBT, and loads every entry back
 * from that tag.
 */
package ru.galrarex.eh.data.ability;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

import ru.galrarex.eh.data.EHData;

public class AbilityStorage implements Capability.IStorage<IAbility> {

	@Override
	public INBT writeNBT(Capability<IAbility> capability, IAbility instance, Direction side) {
		CompoundNBT nbt = new CompoundNBT();
		for(EHData data : instance.getDataManager().dataMap.values()) {
			// Entries whose value is null are skipped on write.
			if(data.getValue() != null) data.serializeNBT(nbt, data.getValue());
		}
        return nbt;
	}

	@Override
	public void readNBT(Capability<IAbility> capability, IAbility instance, Direction side, INBT nbt) {
        for(EHData data : instance.getDataManager().dataMap.values()) {
			// Each entry is set to whatever its own deserializeNBT pulls from the shared tag.
			data.setValue(data.deserializeNBT((CompoundNBT) nbt));
		}
	}

}
