// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierManager {
    private final Map<Attribute, ModifiableAttributeInstance> instanceMap = new LinkedHashMap<>();

    /**
     * Any attribute gets an instance here; Minecraft gives null for one the entity lacks.
     */
    public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
        return this.instanceMap.computeIfAbsent(attribute, ModifiableAttributeInstance::new);
    }
}
