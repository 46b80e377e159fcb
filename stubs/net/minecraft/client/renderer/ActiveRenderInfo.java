// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.util.math.vector.Vector3d;

/** The camera: its position. */
public class ActiveRenderInfo {
    /**
     * Never moves from the origin here.
     */
    private Vector3d field_216792_e = new Vector3d(0.0D, 0.0D, 0.0D); // pos

    // getProjectedView
    public final Vector3d func_216785_c() {
        return this.field_216792_e;
    }
}
