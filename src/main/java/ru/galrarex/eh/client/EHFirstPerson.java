/*
 * Holds a first-person hand render hook whose handler body is empty.
 */
package ru.galrarex.eh.client;

import net.minecraftforge.client.event.RenderHandEvent;

public class EHFirstPerson {
	
	public static void aimingRightArm(RenderHandEvent event) {
	}
}
