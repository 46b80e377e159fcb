// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
}
