/*
 * Holds named hex color strings and turns a hex string into an AWT Color.
 */
package ru.galrarex.eh.client;

import java.awt.Color;

public class EHColor {
	/**
	 * These fields are not final, so any code can reassign them.
	 */
	public static String 
	WHITE = "#FFFFFF"
	,BLACK = "#000000"
	,RED = "#FF0000"
	,BLUE = "#0000fe"
	,LIGHT_BLUE = "#ADD8E6"
	,YELLOW = "#FFFF00"
	,GREEN = "#008000"
	,PINK = "#FFC0CB"
	,ORANGE = "#FFA500"
	,PURPLE = "#800080"
	,VIOLET = "#EE82EE"
	,GOLD = "#FFD700"
	,LIME = "#00FF00";
	
	@SuppressWarnings({ "separation" })
	public static Color getColor(String hex) { 
		// Color.decode reads the leading "#" as hex, so mixed case such as BLUE's works; a string
		// it cannot parse throws NumberFormatException.
		return Color.decode(hex);
	}
}
