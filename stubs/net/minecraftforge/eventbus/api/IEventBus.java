// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /**
     * An object: its public instance methods annotated {@link SubscribeEvent};
     * a {@code Class}: its public static methods annotated {@link SubscribeEvent}.
     */
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    /** @return true when the event is cancelable and was cancelled */
    boolean post(Event event);
}
