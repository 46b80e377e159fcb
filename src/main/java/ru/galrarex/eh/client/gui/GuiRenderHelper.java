/*
 * Lets the user type position, rotation and scale values on x, y and z into nine text fields, and
 * turns them into floats when a getter is called. func_231160_c_ lays the fields out in a
 * three-column grid around the screen centre, fills in defaults and adds them to field_230705_e_.
 * The tick and render overrides forward each call to every field. A null field or unreadable text
 * gives the same value the field starts with: 0, or 1 for scale.
 */
package ru.galrarex.eh.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.TranslationTextComponent;

public class GuiRenderHelper extends Screen {
	PlayerEntity player;
	int tick;
	/**
	 * Taken once when the screen object is built, and used for the font and keyboard calls below.
	 */
	Minecraft mc = Minecraft.func_71410_x();
	TextFieldWidget posX;
	TextFieldWidget posY;
	TextFieldWidget posZ;
	TextFieldWidget rotX;
	TextFieldWidget rotY;
	TextFieldWidget rotZ;
	TextFieldWidget scaleX;
	TextFieldWidget scaleY;
	TextFieldWidget scaleZ;

	public GuiRenderHelper() {
		super(new TranslationTextComponent(""));
		// The keyboard flag is set here and twice in func_231160_c_, and is cleared only in
		// func_231164_f_.
		mc.field_195559_v.func_197967_a(true);
		func_231160_c_();
	}

	@Override
	protected void func_231160_c_() {
		mc.field_195559_v.func_197967_a(true);
		// Columns start at width/2-100, -30 and +40, each 60 wide with a 10-pixel gap, so the grid
		// spans width/2-100 to width/2+100. Rows are pos at height/2-50, scale at height/2-30 and
		// rot at height/2-10.
		posX = new TextFieldWidget(mc.field_71466_p, field_230708_k_ / 2 - 100, field_230709_l_ / 2 - 50, 60, 30,
		        new TranslationTextComponent("pos.x"));

		posY = new TextFieldWidget(mc.field_71466_p, field_230708_k_ / 2 - 30, field_230709_l_ / 2 - 50, 60, 30,
		        new TranslationTextComponent("pos.y"));

		posZ = new TextFieldWidget(mc.field_71466_p, field_230708_k_ / 2 + 40, field_230709_l_ / 2 - 50, 60, 30,
		        new TranslationTextComponent("pos.z"));

		rotX = new TextFieldWidget(mc.field_71466_p, field_230708_k_ / 2 - 100, field_230709_l_ / 2 - 10, 60, 30,
		        new TranslationTextComponent("rot.x"));

		rotY = new TextFieldWidget(mc.field_71466_p, field_230708_k_ / 2 - 30, field_230709_l_ / 2 - 10, 60, 30,
		        new TranslationTextComponent("rot.y"));

		rotZ = new TextFieldWidget(mc.field_71466_p, field_230708_k_ / 2 + 40, field_230709_l_ / 2 - 10, 60, 30,
		        new TranslationTextComponent("rot.z"));

		scaleX = new TextFieldWidget(mc.field_71466_p, field_230708_k_ / 2 - 100, field_230709_l_ / 2 - 30, 60, 30,
		        new TranslationTextComponent("scale.x"));

		scaleY = new TextFieldWidget(mc.field_71466_p, field_230708_k_ / 2 - 30, field_230709_l_ / 2 - 30, 60, 30,
		        new TranslationTextComponent("scale.y"));

		scaleZ = new TextFieldWidget(mc.field_71466_p, field_230708_k_ / 2 + 40, field_230709_l_ / 2 - 30, 60, 30,
		        new TranslationTextComponent("scale.z"));

		// Starting texts are 0 for position and rotation and 1 for scale, matching what the
		// getters return for a null field.
		posX.func_146189_e(true);
		posX.func_146180_a("0");

		posY.func_146189_e(true);
		posY.func_146180_a("0");

		posZ.func_146189_e(true);
		posZ.func_146180_a("0");

		rotX.func_146189_e(true);
		rotX.func_146180_a("0");

		rotY.func_146189_e(true);
		rotY.func_146180_a("0");

		rotZ.func_146189_e(true);
		rotZ.func_146180_a("0");

		scaleX.func_146189_e(true);
		scaleX.func_146180_a("1");

		scaleY.func_146189_e(true);
		scaleY.func_146180_a("1");

		scaleZ.func_146189_e(true);
		scaleZ.func_146180_a("1");

		mc.field_195559_v.func_197967_a(true);
		// Adding the fields here lets the screen pass mouse and key events on to them.
		field_230705_e_.add(posX);
		field_230705_e_.add(posY);
		field_230705_e_.add(posZ);
		field_230705_e_.add(rotX);
		field_230705_e_.add(rotY);
		field_230705_e_.add(rotZ);
		field_230705_e_.add(scaleX);
		field_230705_e_.add(scaleY);
		field_230705_e_.add(scaleZ);
	}

	@Override
	 public void func_231023_e_() {
		// Forwards the tick to each of the nine fields in turn.
		posX.func_146178_a();
		posY.func_146178_a();
		posZ.func_146178_a();
		rotX.func_146178_a();
		rotY.func_146178_a();
		rotZ.func_146178_a();
		scaleX.func_146178_a();
		scaleY.func_146178_a();
		scaleZ.func_146178_a();
	}

	@Override
	 public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		// The fields are drawn by hand because they are not in the button list that super draws.
		// super runs last, so any buttons land on top.
		posX.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		posY.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		posZ.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		rotX.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		rotY.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		rotZ.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		scaleX.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		scaleY.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		scaleZ.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
	}

	// The getters keep only digits, dots and minus signs from the field text before parsing it
	public float getPosX() {
		if (posX == null) {
			return 0;
		}
		// Stripping keeps the minus sign, so "-5" reads as -5. Only text left as one number is
		// parsed; text left as "." or with two dots, such as "1.2.3", falls through below.
		String c = Pattern.compile("[^0-9\\.-]").matcher(posX.func_146179_b()).replaceAll("");
		// The pattern only passes forms such as "5", "5." and "-.5", all of which Float.parseFloat
		// accepts, so the parse here cannot throw.
		if (c.matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
			return Float.parseFloat(c);
		}
		// Text that is empty, or leaves no single number, reads as 0.
		return 0;
	}

	public float getPosY() {
		if (posY == null) {
			return 0;
		}
		String c = Pattern.compile("[^0-9\\.-]").matcher(posY.func_146179_b()).replaceAll("");
		if (c.matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
			return Float.parseFloat(c);
		}
		return 0;
	}

	public float getPosZ() {
		if (posZ == null) {
			return 0;
		}
		String c = Pattern.compile("[^0-9\\.-]").matcher(posZ.func_146179_b()).replaceAll("");
		if (c.matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
			return Float.parseFloat(c);
		}
		return 0;
	}

	/**
	 * Rotation text is parsed the same way with no range applied, so 720 stays 720.
	 */
	public float getRotX() {
		if (rotX == null) {
			return 0;
		}
		String c = Pattern.compile("[^0-9\\.-]").matcher(rotX.func_146179_b()).replaceAll("");
		if (c.matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
			return Float.parseFloat(c);
		}
		return 0;
	}

	public float getRotY() {
		if (rotY == null) {
			return 0;
		}
		String c = Pattern.compile("[^0-9\\.-]").matcher(rotY.func_146179_b()).replaceAll("");
		if (c.matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
			return Float.parseFloat(c);
		}
		return 0;
	}

	public float getRotZ() {
		if (rotZ == null) {
			return 0;
		}
		String c = Pattern.compile("[^0-9\\.-]").matcher(rotZ.func_146179_b()).replaceAll("");
		if (c.matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
			return Float.parseFloat(c);
		}
		return 0;
	}

	public float getScaleX() {
		if (scaleX == null) {
			// Scale falls back to 1, not 0, so a blank scale field or one holding "x" reads as 1.
			return 1;
		}
		String c = Pattern.compile("[^0-9\\.-]").matcher(scaleX.func_146179_b()).replaceAll("");
		if (c.matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
			return Float.parseFloat(c);
		}
		return 1;
	}

	public float getScaleY() {
		if (scaleY == null) {
			return 1;
		}
		String c = Pattern.compile("[^0-9\\.-]").matcher(scaleY.func_146179_b()).replaceAll("");
		if (c.matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
			return Float.parseFloat(c);
		}
		return 1;
	}

	public float getScaleZ() {
		if (scaleZ == null) {
			return 1;
		}
		String c = Pattern.compile("[^0-9\\.-]").matcher(scaleZ.func_146179_b()).replaceAll("");
		if (c.matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
			return Float.parseFloat(c);
		}
		return 1;
	}

	@Override
	public void func_231164_f_() {
		// Turns off the keyboard flag that the constructor and func_231160_c_ turned on.
		mc.field_195559_v.func_197967_a(false);
	}

	@Override
	public boolean func_231177_au__() {
		return false;
	}
}
