// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class InputMappings {
    public static final class Input {
        private final String field_197946_a; // name
        private final InputMappings.Type field_197947_b; // type
        private final int field_197948_c; // keyCode

        private Input(String nameIn, InputMappings.Type typeIn, int keyCodeIn) {
            this.field_197946_a = nameIn;
            this.field_197947_b = typeIn;
            this.field_197948_c = keyCodeIn;
        }

        // getKeyCode
        public int func_197937_c() {
            return this.field_197948_c;
        }

        // the key's name as the game shows it: "r" for R, "Left Alt" for 342
        public ITextComponent func_237520_d_() {
            int code = this.field_197948_c;
            if (code >= 65 && code <= 90) {
                return new StringTextComponent(String.valueOf((char) (code + 32)));
            }
            if (code >= 48 && code <= 57) {
                return new StringTextComponent(String.valueOf((char) code));
            }
            switch (code) {
                case 340: return new StringTextComponent("Left Shift");
                case 341: return new StringTextComponent("Left Control");
                case 342: return new StringTextComponent("Left Alt");
                case 344: return new StringTextComponent("Right Shift");
                case 345: return new StringTextComponent("Right Control");
                case 346: return new StringTextComponent("Right Alt");
                case 32: return new StringTextComponent("Space");
                default: return new StringTextComponent(this.field_197946_a);
            }
        }

        @Override
        public String toString() {
            return this.field_197946_a;
        }
    }

    /**
     * Only KEYSYM exists here; the host also has SCANCODE and MOUSE.
     */
    public static enum Type {
        KEYSYM("key.keyboard");

        private final String field_197926_d; // name
        private final Map<Integer, InputMappings.Input> field_237521_e_ = new HashMap<>(); // inputs

        private Type(String nameIn) {
            this.field_197926_d = nameIn;
        }

        // getOrMakeInput
        public InputMappings.Input func_197944_a(int keyCode) {
            // Every input is made on demand and named by its number, as key.keyboard.82; the host
            // registers named keys such as key.keyboard.r up front.
            return this.field_237521_e_.computeIfAbsent(keyCode, code -> new InputMappings.Input(this.field_197926_d + "." + code, this, code));
        }
    }
}
