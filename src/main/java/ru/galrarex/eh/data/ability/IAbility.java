/*
 * Describes per-player ability state: its data manager, how entries are registered, copying, and
 * syncing to clients. The copy and sync methods return the instance so calls can be chained.
 */
package ru.galrarex.eh.data.ability;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.util.INBTSerializable;

import ru.galrarex.eh.data.EHDataManager;

public interface IAbility extends INBTSerializable{

	public EHDataManager getDataManager();
	
	public void registerData(PlayerEntity player);
	
	public IAbility copy(IAbility cap);
	public IAbility sync();
	public IAbility syncToAll();
	
}
