// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * No cached value or change callback here, unlike Minecraft's instance.
 */
public class ModifiableAttributeInstance {
    private final Attribute genericAttribute;
    private final Map<UUID, AttributeModifier> instanceMap = new LinkedHashMap<>();
    private final Set<AttributeModifier> persistentModifiers = new HashSet<>();
    private double baseValue;

    public ModifiableAttributeInstance(Attribute attribute) {
        this.genericAttribute = attribute;
        this.baseValue = attribute.func_111108_a();
    }

    public void func_111128_a(double baseValue) {
        this.baseValue = baseValue;
    }

    public Set<AttributeModifier> func_225505_c_() {
        return new HashSet<>(this.instanceMap.values());
    }

    public void func_233769_c_(AttributeModifier modifier) {
        if (this.instanceMap.putIfAbsent(modifier.func_111167_a(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    public void func_233767_b_(AttributeModifier modifier) {
        this.func_233769_c_(modifier);
        this.persistentModifiers.add(modifier);
    }

    public void func_111124_b(AttributeModifier modifier) {
        this.instanceMap.remove(modifier.func_111167_a());
        this.persistentModifiers.remove(modifier);
    }

    public double func_111126_e() {
        double d0 = this.baseValue;
        for (AttributeModifier m : this.instanceMap.values()) {
            if (m.func_220375_c() == AttributeModifier.Operation.ADDITION) {
                d0 += m.func_111164_d();
            }
        }
        double d1 = d0;
        for (AttributeModifier m : this.instanceMap.values()) {
            if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_BASE) {
                d1 += d0 * m.func_111164_d();
            }
        }
        for (AttributeModifier m : this.instanceMap.values()) {
            if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_TOTAL) {
                d1 *= 1.0D + m.func_111164_d();
            }
        }
        // Unclamped here; Minecraft passes the result through the attribute's clampValue.
        return d1;
    }
}
