/*
 * Defines an int value that can also be saved to and loaded from a CompoundNBT.
 */
package ru.galrarex.eh.data;

import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.common.util.INBTSerializable;

public interface IData extends INBTSerializable<CompoundNBT>{

	int getValue();
	
	void setValue(int tick);
}
