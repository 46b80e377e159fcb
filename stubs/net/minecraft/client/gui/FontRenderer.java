// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

/** Draws no glyphs: it keeps each text drawn and its colour, in order, for the frame to show. */
public class FontRenderer {
    private final List<String> drawn = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();

    // drawString
    public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
        return this.draw(text, x, color);
    }

    // drawTextWithShadow
    public int func_243246_a(MatrixStack matrixStack, ITextComponent text, float x, float y, int color) {
        return this.draw(text.getString(), x, color);
    }

    // getStringWidth: 6 pixels a character
    public int func_78256_a(String text) {
        // Every character counts 6 pixels here; the host measures each glyph's own width.
        return text == null ? 0 : text.length() * 6;
    }

    private int draw(String text, float x, int color) {
        this.drawn.add(text);
        this.colors.add(color & 0xFFFFFF);
        return (int) x + this.func_78256_a(text);
    }

    /** The texts drawn since the list was last cleared (the caller clears it). */
    public List<String> getDrawnText() {
        return this.drawn;
    }

    /** The colour (0xRRGGBB) of each text drawn, in the same order (the caller clears it). */
    public List<Integer> getDrawnColors() {
        return this.colors;
    }
}
