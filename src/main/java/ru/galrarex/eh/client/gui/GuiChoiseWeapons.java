/*
 * Builds a screen with one button per ability that EHChoiseWeapons returns for the player, laid
 * out in a centred row. Pressing a button sends that ability's name to the server and closes the
 * screen. Buttons are only added when the player has the PLAYER_LEGACY capability; without it the
 * screen has no buttons. While a button is hovered, the render pass writes its ability's display
 * name under the row before the buttons are drawn.
 */
package ru.galrarex.eh.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.ability.EHAbility;
import ru.galrarex.eh.ability.EHChoiseWeapons;
import ru.galrarex.eh.data.player.PlayerCAP;
import ru.galrarex.eh.packets.EHPacketManager;
import ru.galrarex.eh.packets.server.PacketSelectWeapon;

public class GuiChoiseWeapons extends Screen {
	PlayerEntity player;

	public GuiChoiseWeapons(PlayerEntity player) {
		super(new TranslationTextComponent(""));
		this.player = player;
		func_231160_c_();
	}

	@Override
	protected void func_231160_c_() {
		addButtons();
	}

	private void addButtons() {
		player.getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent(value -> {
			EHAbility[] array = EHChoiseWeapons.getAbilities(player);

			int count = array.length;

			// Lay the buttons out in a row centred on the screen, 42 pixels apart
			int x = 0;
			int all = (count + 1) * 42;
			int sx = field_230708_k_ / 2;
			for (int i = 0; i < count; ++i) {
				// Each step moves 42 pixels left, so the first ability is rightmost. With 3
				// abilities, all is 168 and the left edges are sx+26, sx-16 and sx-58, which puts
				// the middle button's centre on sx.
				x = (i + 1) * (-42) + sx;
				EHAbility ability = array[i];
				this.func_230480_a_(
				        new EHChoiseWeaponButton(x + (all / 2) - (16), (this.field_230709_l_ / 2) - (16),
				                ability.getName(), (b) -> {
							// Each button's lambda holds its own ability, so every press sends the
							// name of the button that was pressed.
							EHPacketManager.INSTANCE.sendToServer(new PacketSelectWeapon(ability.getName()));
							// Passing null clears the open screen right after the packet is sent.
							this.field_230706_i_.func_147108_a(null);

						}));
			}
		});
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		final int text = Color.WHITE.getRGB();
		for (int i = 0; i < this.field_230710_m_.size(); ++i) {
			if (this.field_230710_m_.get(i) instanceof EHChoiseWeaponButton) {
				EHChoiseWeaponButton button = (EHChoiseWeaponButton) this.field_230710_m_.get(i);

				if (button.func_230449_g_()) {
					RenderSystem.color4f(1, 1, 1, 0.5f);
					// The name is centred on the screen and placed 20 pixels below its middle,
					// just under the buttons, which end at height/2+16.
					AbstractGui.func_238472_a_(matrixStack, field_230706_i_.field_71466_p,
					        new StringTextComponent(
					                EHAbilities.abilityFromName(button.ability).getDisplayName(player)),
					        field_230708_k_ / 2, field_230709_l_ / 2 + 20, text);
					RenderSystem.color4f(1, 1, 1, 1);
				}
			}
		}
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean func_231177_au__() {
		return false;
	}
}
