// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package org.lwjgl.opengl;

/** The renderer's side: no GL here, every call is a no-op. */
public class GL11 {
    public static final int GL_DEPTH_TEST = 0xB71;

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glScalef(float x, float y, float z) {
    }

    public static void glEnable(int target) {
    }

    public static void glDisable(int target) {
    }
}
