// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.ai.attributes;

/**
 * Plain attributes here; Minecraft's are ranged and clamp their values.
 */
public class Attributes {
    public static final Attribute field_233818_a_ = new Attribute("attribute.name.generic.max_health", 20.0D);
    public static final Attribute field_233821_d_ = new Attribute("attribute.name.generic.movement_speed", 0.7D);
    public static final Attribute field_233823_f_ = new Attribute("attribute.name.generic.attack_damage", 2.0D);
    public static final Attribute field_233825_h_ = new Attribute("attribute.name.generic.attack_speed", 4.0D);
}
