/*
 * Holds the power singletons and the id table: the static block builds FLASH and BLANK when the
 * class loads, but POWERS stays empty until register() maps -1 to BLANK and 1 to FLASH.
 */
package ru.galrarex.eh.power;

import java.util.HashMap;

public class Powers
{
	public static final PowerFlash FLASH;
	public static final Power BLANK;
	
	public static HashMap<Integer,Power> POWERS = new HashMap<Integer,Power>();
	private static void register(int id,Power legacy)
	{
		POWERS.put(id, legacy);
	}
	public static void register()
	{
		register(-1, BLANK);
		register(1, FLASH);
	}
	
	static
	{
		FLASH = new PowerFlash();
		BLANK = new Power()
		{
			@Override
			public String getName() 
			{
				return "none";
			}
		};
	}
}
