/*
 * Fills a translucent 32-by-32 square in the local player's colour and brightens it while hovered.
 * It carries the item id and count limit that the press action in GuiEquip reads back from the
 * button.
 */
package ru.galrarex.eh.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.TranslationTextComponent;

import ru.galrarex.eh.ability.EHEquipment;
import ru.galrarex.eh.client.EHColor;

public class EHEquipmentButton extends Button {
	/**
	 * Both values are fixed at construction. The press action receives this button, casts it back
	 * and reads them.
	 */
	public int itemId;
	public int maxCount;

	public EHEquipmentButton(int x, int y, int id, int max, IPressable pressedAction) {
		super(x, y, 32, 32, new TranslationTextComponent(""), pressedAction);
		itemId = id;
		maxCount = max;
	}

	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		int buttonWidth = this.func_230998_h_();
		int buttonHeight = this.func_238483_d_();
		int buttonX = this.field_230690_l_;
		int buttonY = this.field_230691_m_;

		Color playerColor = EHColor.getColor(EHEquipment.getColor(Minecraft.func_71410_x().field_71439_g));
		Color c = new Color(playerColor.getRed(), playerColor.getGreen(), playerColor.getBlue(), 60);

		int argbColor = c.getRGB();
		// Highlight the button while the mouse is over it
		if (this.func_230449_g_()) {
			// Each brighter() call divides every channel by 0.7, capped at 255, and keeps the
			// alpha of 60, so two calls lift the colour but stay translucent.
			argbColor = c.brighter().brighter().getRGB();
		}

		AbstractGui.func_238467_a_(matrixStack, buttonX, buttonY, buttonX + buttonWidth, buttonY + buttonHeight,
		        argbColor);
	}

}
