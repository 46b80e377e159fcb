// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.common.capabilities;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface CapabilityInject {
}
