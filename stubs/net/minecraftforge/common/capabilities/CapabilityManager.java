// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public enum CapabilityManager {
    INSTANCE;

    private final Map<String, Capability<?>> providers = new IdentityHashMap<>();
    private final List<Field> injectFields = new ArrayList<>();

    /** Makes the Capability of {@code type} and sets every scanned @CapabilityInject(type) field to it. */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        String realName = type.getName().intern();
        synchronized (providers) {
            if (providers.containsKey(realName)) {
                throw new IllegalArgumentException("Cannot register a capability implementation multiple times : " + realName);
            }
            Capability<T> cap = new Capability<>(realName, storage, factory);
            providers.put(realName, cap);
            for (Field field : injectFields) {
                if (field.getAnnotation(CapabilityInject.class).value().getName().intern() == realName) {
                    inject(field, cap);
                }
            }
        }
    }

    /**
     * What the loader's annotation scan does: keeps the static @CapabilityInject fields of the
     * given classes and sets those whose type is already registered.
     */
    public void injectCapabilities(Iterable<Class<?>> classes) {
        synchronized (providers) {
            for (Class<?> clazz : classes) {
                // Only fields are scanned here; an annotated method is ignored, whereas Forge
                // calls a static @CapabilityInject method with the Capability.
                for (Field field : clazz.getDeclaredFields()) {
                    CapabilityInject annotation = field.getAnnotation(CapabilityInject.class);
                    if (annotation == null || !Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    injectFields.add(field);
                    Capability<?> cap = providers.get(annotation.value().getName().intern());
                    if (cap != null) {
                        inject(field, cap);
                    }
                }
            }
        }
    }

    private static void inject(Field field, Capability<?> cap) {
        try {
            field.setAccessible(true);
            field.set(null, cap);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unable to set static capability field " + field, e);
        }
    }
}
