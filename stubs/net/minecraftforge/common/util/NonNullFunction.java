// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.common.util;

import javax.annotation.Nonnull;

@FunctionalInterface
public interface NonNullFunction<T, R> {
    @Nonnull
    R apply(@Nonnull T t);
}
