// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util;

public class SoundEvents {
    /** ITEM_ARMOR_EQUIP_IRON */
    public static final SoundEvent field_187725_r = register("item.armor.equip_iron");
    /** ITEM_ARMOR_EQUIP_LEATHER */
    public static final SoundEvent field_187728_s = register("item.armor.equip_leather");
    /** ITEM_TRIDENT_THUNDER */
    public static final SoundEvent field_203274_ip = register("item.trident.thunder");

    /**
     * This only builds the event; the real method also adds it to the sound registry.
     */
    private static SoundEvent register(String key) {
        return new SoundEvent(new ResourceLocation(key));
    }
}
