// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package org.lwjgl.opengl;

public class GL11 {
}
