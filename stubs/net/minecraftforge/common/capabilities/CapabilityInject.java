// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.common.capabilities;

import java.lang.annotation.*;

/** On a static field: set to the Capability of {@link #value()} once that type is registered. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface CapabilityInject {
    Class<?> value();
}
