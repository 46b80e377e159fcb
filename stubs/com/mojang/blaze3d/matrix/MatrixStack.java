// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
