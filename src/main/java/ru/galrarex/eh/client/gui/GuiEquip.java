/*
 * Shows one button per item id stored in the player's PLAYER_LEGACY capability, in the same
 * centred 42-pixel row as the weapon screen, with each item's icon drawn inside its button.
 * Pressing a button sends the entity id, item id and count limit to the server and closes the
 * screen. addButtons and the render pass compute the layout separately and must keep the same
 * formula.
 */
package ru.galrarex.eh.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.galrarex.eh.data.player.PlayerCAP;
import ru.galrarex.eh.packets.EHPacketManager;
import ru.galrarex.eh.packets.server.PacketEquip;

@OnlyIn(Dist.CLIENT)
public class GuiEquip extends Screen {
	PlayerEntity player;
	int tick;

	public GuiEquip(PlayerEntity player) {
		super(new TranslationTextComponent(""));
		this.player = player;
		func_231160_c_();
	}

	@Override
	 protected void func_231160_c_() {
		addButtons();
	}

	private void addButtons() {
		player.getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent(cap -> {
			int[] equiments = cap.getEquiments();
			int[] maxCount = cap.getMaxEquimentItem();
			// Fall back to a count of 1 per item when the limits don't match the items
			if (maxCount.length != equiments.length || maxCount.length <= 0) {
				maxCount = new int[equiments.length];
				for (int i = 0; i < equiments.length; ++i) {
					maxCount[i] = 1;
				}
			}

			int count = equiments.length;

			int x = 0;
			int all = (count + 1) * 42;
			int sx = field_230708_k_ / 2;
			for (int i = 0; i < count; ++i) {
				x = (i + 1) * (-42) + sx;
				this.func_230480_a_(
				        new EHEquipmentButton(x + (all / 2) - (16), (this.field_230709_l_ / 2) - (16), equiments[i],
				                maxCount[i], (b) -> {
							// The action receives the pressed widget, so it reads the id and limit
							// back from the button rather than from loop variables.
							EHEquipmentButton button = (EHEquipmentButton) b;
							EHPacketManager.INSTANCE.sendToServer(
							        new PacketEquip(player.func_145782_y(), button.itemId, button.maxCount));
							field_230706_i_.func_147108_a(null);
						}));
			}
		});
	}

	@Override
	 public void func_231023_e_() {
		super.func_231023_e_();
		// Counts ticks up to 10 and then holds at 10.
		if (tick < 10) {
			++tick;
		} else {
			tick = 10;
		}
	}

	@Override
	 public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		Minecraft mc = Minecraft.func_71410_x();

		RenderSystem.pushMatrix();

		player.getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent(cap -> {
			int[] equiments = cap.getEquiments();
			int count = equiments.length;
			int sx = field_230708_k_ / 2;

			int all = (count + 1) * 42;
			for (int i = 0; i < equiments.length; ++i) {
				// The capability is read again every frame, while the buttons keep the ids they
				// were given when they were made.
				ItemStack is = new ItemStack(Item.func_150899_d(cap.getEquiments()[i]));
				int x = (i + 1) * (-42) + sx;
				// Adding 8 to the button's left edge and using height/2-8 centres the 16-pixel
				// icon in the 32-pixel square. For one item, the button starts at sx-16 and the
				// icon at sx-8.
				mc.func_175599_af().func_175042_a(is, x + (all / 2) - (16) + 8, field_230709_l_ / 2 - 8);
			}
		});

		// Buttons are drawn after the icons, so their translucent fill is laid over each icon.
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);

		RenderSystem.popMatrix();
	}

	@Override
	public boolean func_231177_au__() {
		return false;
	}
}
