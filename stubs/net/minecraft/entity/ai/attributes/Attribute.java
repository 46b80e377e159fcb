// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.ai.attributes;

/**
 * No clampValue here, unlike Minecraft's attributes.
 */
public class Attribute {
    private final double defaultValue;
    private final String name;

    protected Attribute(String attributeName, double defaultValue) {
        this.defaultValue = defaultValue;
        this.name = attributeName;
    }

    public double func_111108_a() {
        return this.defaultValue;
    }

    /** getAttributeName(): the translation key, e.g. "attribute.name.generic.max_health". */
    public String func_233754_c_() {
        return this.name;
    }
}
