// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    private static final Map<Integer, Effect> BY_ID = new HashMap<>();

    private final EffectType type;
    private final int liquidColor;
    private int id;

    protected Effect(EffectType typeIn, int liquidColorIn) {
        this.type = typeIn;
        this.liquidColor = liquidColorIn;
    }

    /** Vanilla effects get their numeric id and name here (Effects). */
    static Effect register(int id, String name, Effect effect) {
        effect.id = id;
        effect.setRegistryName("minecraft", name);
        BY_ID.put(id, effect);
        return effect;
    }

    /** getId(Effect): the numeric id saved in an entity's "ActiveEffects". */
    public static int func_188409_a(Effect effect) {
        return effect.id;
    }

    /** get(int): the effect of a saved numeric id, or null. */
    public static Effect func_188412_a(int id) {
        // Looks only in the map that register fills; the game looks the id up in its effect
        // registry.
        return BY_ID.get(id);
    }

    /** getName(): the translation key, e.g. "effect.minecraft.night_vision". */
    public String func_76393_a() {
        return this.getRegistryName() == null ? "effect" : "effect." + this.getRegistryName().func_110624_b() + "." + this.getRegistryName().func_110623_a();
    }

    @Override
    public String toString() {
        return String.valueOf(this.getRegistryName());
    }
}
