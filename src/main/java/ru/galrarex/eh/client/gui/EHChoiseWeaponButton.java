/*
 * Fills a 32-by-32 square in the local player's colour at low alpha, and brightens it while the
 * mouse is over it. No text is drawn. The ability name stays public so the owning screen can look
 * up its display name on hover.
 */
package ru.galrarex.eh.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;

import ru.galrarex.eh.ability.EHChoiseWeapons;
import ru.galrarex.eh.client.EHColor;

public class EHChoiseWeaponButton extends Button {
	public String ability;
	public ResourceLocation texture;

	public EHChoiseWeaponButton(int x, int y, String ability, IPressable pressedAction) {
		super(x, y, 32, 32, new TranslationTextComponent(""), pressedAction);
		this.ability = ability;
		// The path is built from the raw ability name, so ability "sword" gives
		// eh:textures/gui/icons/sword.png. The name must only hold characters that a
		// ResourceLocation path accepts.
		texture = new ResourceLocation("eh:textures/gui/icons/" + ability + ".png");
	}

	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		int buttonWidth = this.func_230998_h_();
		int buttonHeight = this.func_238483_d_();
		int buttonX = this.field_230690_l_;
		int buttonY = this.field_230691_m_;

		Color playerColor = EHColor.getColor(EHChoiseWeapons.getColor(Minecraft.func_71410_x().field_71439_g));
		// Alpha 60 of 255 keeps the fill translucent, whatever alpha the player colour had.
		Color c = new Color(playerColor.getRed(), playerColor.getGreen(), playerColor.getBlue(), 60);

		int argbColor = c.getRGB();
		// Highlight the button while the mouse is over it
		if (this.func_230449_g_()) {
			argbColor = c.brighter().brighter().getRGB();
		}

		AbstractGui.func_238467_a_(matrixStack, buttonX, buttonY, buttonX + buttonWidth, buttonY + buttonHeight,
		        argbColor);
	}

}
