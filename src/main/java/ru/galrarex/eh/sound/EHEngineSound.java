/*
 * Client-side lookup from a sound name to a prebuilt ISound; register() keys each entry by its
 * SoundEvent's path, which gives repulsor and repulsor_cannons, the same strings as
 * EHSounds.REPULSOR and EHSounds.REPULSOR_CANNONS.
 */
package ru.galrarex.eh.sound;

import java.util.HashMap;

import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.SimpleSound;

public class EHEngineSound
{
	public static final HashMap<String,ISound> ISOUNDS = new HashMap<String,ISound>();
	public static final ISound REPULSOR = SimpleSound.func_194007_a(EHSounds.REP, 1.0f,1.0f);
	public static final ISound REPULSOR_CANNONS = SimpleSound.func_194007_a(EHSounds.REPULSOR_CANNON, 1.0f,1.0f);

	public static void register()
	{
		ISOUNDS.put(EHSounds.REP.func_187503_a().func_110623_a(), REPULSOR);
		ISOUNDS.put(EHSounds.REPULSOR_CANNON.func_187503_a().func_110623_a(), REPULSOR_CANNONS);
	}
}
