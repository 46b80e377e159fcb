// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.gui.widget.button;

import net.minecraft.util.text.ITextComponent;

public abstract class AbstractButton extends net.minecraft.client.gui.widget.Widget {
    public AbstractButton(int x, int y, int width, int height, ITextComponent title) {
        super(x, y, width, height, title);
    }

    // onPress
    public abstract void func_230930_b_();
}
