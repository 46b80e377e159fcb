// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package com.mojang.blaze3d.systems;

/** The renderer's side: no GL here, every call is a no-op. */
public class RenderSystem {
    /**
     * Pushes nothing, unlike the library's GL matrix push, so unbalanced pushes and pops go
     * unnoticed here.
     */
    public static void pushMatrix() {
    }

    public static void popMatrix() {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void blendFunc(int srcFactor, int dstFactor) {
    }

    public static void enableAlphaTest() {
    }

    public static void disableAlphaTest() {
    }

    public static void enableCull() {
    }

    public static void disableCull() {
    }

    public static void enableLighting() {
    }

    public static void disableLighting() {
    }

    public static void enableTexture() {
    }

    public static void disableTexture() {
    }

    public static void lineWidth(float width) {
    }

    public static void color4f(float red, float green, float blue, float alpha) {
    }
}
