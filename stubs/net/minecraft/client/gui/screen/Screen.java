// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends net.minecraft.client.gui.AbstractGui implements IRenderable, IGuiEventListener {
    protected final ITextComponent field_230704_d_; // title
    protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>(); // children
    protected Minecraft field_230706_i_; // minecraft
    public int field_230708_k_; // width
    public int field_230709_l_; // height
    protected final List<Widget> field_230710_m_ = new ArrayList<>(); // buttons
    protected FontRenderer field_230712_o_; // font

    protected Screen(ITextComponent titleIn) {
        this.field_230704_d_ = titleIn;
    }

    // render: the buttons
    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (int i = 0; i < this.field_230710_m_.size(); ++i) {
            this.field_230710_m_.get(i).func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    // closeScreen
    public void func_231175_as__() {
        this.field_230706_i_.func_147108_a(null);
    }

    // addButton
    protected <T extends Widget> T func_230480_a_(T button) {
        this.field_230710_m_.add(button);
        this.field_230705_e_.add(button);
        return button;
    }

    // init(Minecraft, width, height): the host's call when the screen is shown
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        // The host's init also sets the screen's item renderer and clears the focused child; this
        // one does neither.
        this.field_230706_i_ = minecraft;
        this.field_230712_o_ = minecraft.field_71466_p;
        this.field_230708_k_ = width;
        this.field_230709_l_ = height;
        this.field_230710_m_.clear();
        this.field_230705_e_.clear();
        this.func_231160_c_();
    }

    // init
    protected void func_231160_c_() {
    }

    // tick
    public void func_231023_e_() {
    }

    // onClose: the host's call when the screen is removed
    public void func_231164_f_() {
    }

    // isPauseScreen
    public boolean func_231177_au__() {
        return true;
    }

    // the children (its buttons among them)
    public List<? extends IGuiEventListener> getEventListeners() {
        return this.field_230705_e_;
    }
}
