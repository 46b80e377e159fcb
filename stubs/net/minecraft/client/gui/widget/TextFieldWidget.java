// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget {
    private final FontRenderer field_146211_a; // fontRenderer
    private String field_146216_j = ""; // text
    private int field_146214_l; // cursorCounter

    public TextFieldWidget(FontRenderer fontRenderer, int x, int y, int width, int height, ITextComponent title) {
        super(x, y, width, height, title);
        this.field_146211_a = fontRenderer;
    }

    // tick
    public void func_146178_a() {
        ++this.field_146214_l;
    }

    // setText
    public void func_146180_a(String textIn) {
        // Kept whole; the host cuts it to the field's maximum length.
        this.field_146216_j = textIn;
    }

    // getText
    public String func_146179_b() {
        return this.field_146216_j;
    }

    // setVisible
    public void func_146189_e(boolean isVisible) {
        this.field_230694_p_ = isVisible;
    }

    // renderButton: the text
    @Override
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Draws only the text, not the host's border, cursor or selection.
        this.field_146211_a.func_238421_b_(matrixStack, this.field_146216_j, (float) (this.field_230690_l_ + 4), (float) (this.field_230691_m_ + (this.field_230689_k_ - 8) / 2), 14737632);
    }
}
