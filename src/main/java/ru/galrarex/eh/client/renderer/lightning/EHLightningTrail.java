/*
 * Plain mutable holder for one lightning trail: a start point, an end point and a tick counter
 * that starts at zero.
 */
package ru.galrarex.eh.client.renderer.lightning;

import net.minecraft.util.math.vector.Vector3d;

public class EHLightningTrail {

	public Vector3d start;
	public Vector3d end;
	public int tick;
	
	public EHLightningTrail(Vector3d start, Vector3d end) {
		this.start = start;
		this.end = end;
	}
}
