// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.util.InputMappings;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.client.extensions.IForgeKeybinding;

public class KeyBinding implements Comparable<KeyBinding>, IForgeKeybinding {
    private static final Map<String, KeyBinding> field_74516_a = new HashMap<>(); // KEYBIND_ARRAY
    private final String field_74515_c; // keyDescription
    private final String field_151471_f; // keyCategory
    private InputMappings.Input field_74512_d; // keyCode
    private boolean field_74513_e; // pressed
    private int field_151474_i; // pressTime

    public KeyBinding(String description, int keyCode, String category) {
        this(description, InputMappings.Type.KEYSYM, keyCode, category);
    }

    public KeyBinding(String description, InputMappings.Type type, int code, String category) {
        this.field_74515_c = description;
        this.field_74512_d = type.func_197944_a(code);
        this.field_151471_f = category;
        field_74516_a.put(description, this);
    }

    // onTick: a press of the key counts once for isPressed
    public static void func_197980_a(InputMappings.Input key) {
        // Every binding on this key gets the press here; Forge counts it only for the one active
        // binding.
        for (KeyBinding binding : field_74516_a.values()) {
            if (binding.field_74512_d.equals(key)) {
                ++binding.field_151474_i;
            }
        }
    }

    // setKeyBindState
    public static void func_197981_a(InputMappings.Input key, boolean held) {
        for (KeyBinding binding : field_74516_a.values()) {
            if (binding.field_74512_d.equals(key)) {
                binding.func_225593_a_(held);
            }
        }
    }

    // unPressAllKeys
    public static void func_74506_a() {
        for (KeyBinding binding : field_74516_a.values()) {
            binding.func_225593_a_(false);
            binding.field_151474_i = 0;
        }
    }

    // isKeyDown
    public boolean func_151470_d() {
        // Forge also requires the binding's key modifier and conflict context to be active.
        return this.field_74513_e;
    }

    // isPressed
    public boolean func_151468_f() {
        if (this.field_151474_i == 0) {
            return false;
        } else {
            --this.field_151474_i;
            return true;
        }
    }

    // getKeyDescription
    public String func_151464_g() {
        return this.field_74515_c;
    }

    // setPressed
    public void func_225593_a_(boolean valueIn) {
        this.field_74513_e = valueIn;
    }

    // getTranslatedKeyMessage
    public ITextComponent func_238171_j_() {
        return this.field_74512_d.func_237520_d_();
    }

    public InputMappings.Input getKey() {
        return this.field_74512_d;
    }

    @Override
    public int compareTo(KeyBinding other) {
        // Raw strings are compared alphabetically; the host orders categories by a fixed table and
        // compares translated descriptions.
        return this.field_151471_f.equals(other.field_151471_f) ? this.field_74515_c.compareTo(other.field_74515_c) : this.field_151471_f.compareTo(other.field_151471_f);
    }
}
