// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.common.util;

import javax.annotation.Nonnull;

@FunctionalInterface
public interface NonNullConsumer<T> {
    void accept(@Nonnull T t);
}
