// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui implements IRenderable, IGuiEventListener {
    protected int field_230688_j_; // width
    protected int field_230689_k_; // height
    public int field_230690_l_; // x
    public int field_230691_m_; // y
    protected boolean field_230692_n_; // isHovered
    private ITextComponent message;
    public boolean field_230694_p_ = true; // visible

    public Widget(int x, int y, int width, int height, ITextComponent title) {
        this.field_230690_l_ = x;
        this.field_230691_m_ = y;
        this.field_230688_j_ = width;
        this.field_230689_k_ = height;
        this.message = title;
    }

    // render
    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        if (this.field_230694_p_) {
            this.field_230692_n_ = mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_
                    && mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_;
            this.func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    // renderButton: the message, centred
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Only the centred message is drawn, always white; the host also draws the button texture.
        AbstractGui.func_238472_a_(matrixStack, Minecraft.func_71410_x().field_71466_p, this.message,
                this.field_230690_l_ + this.field_230688_j_ / 2, this.field_230691_m_ + (this.field_230689_k_ - 8) / 2, 0xFFFFFF);
    }

    // getMessage
    public ITextComponent func_230458_i_() {
        return this.message;
    }

    // isHovered
    public boolean func_230449_g_() {
        // The host also answers true for a focused widget.
        return this.field_230692_n_;
    }

    // getWidth
    public int func_230998_h_() {
        return this.field_230688_j_;
    }

    // getHeightRealms
    public int func_238483_d_() {
        return this.field_230689_k_;
    }
}
