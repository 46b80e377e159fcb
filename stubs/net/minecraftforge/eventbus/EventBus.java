// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * A working event bus: listeners are called in registration order; once a cancelable event is
 * cancelled, the later listeners do not get it (none of the mod's listeners asks for cancelled ones).
 */
public class EventBus implements IEventBus {
    /**
     * Listeners are kept in registration order with no priorities, unlike Forge, which sorts them
     * by EventPriority before calling them.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<>());

    @Override
    public void register(Object target) {
        synchronized (registered) {
            if (!registered.add(target)) {
                return;
            }
        }
        if (target instanceof Class) {
            Class<?> clazz = (Class<?>) target;
            for (Method m : clazz.getMethods()) {
                if (Modifier.isStatic(m.getModifiers()) && m.isAnnotationPresent(SubscribeEvent.class)) {
                    addMethod(null, m);
                }
            }
        } else {
            for (Method m : target.getClass().getMethods()) {
                if (!Modifier.isStatic(m.getModifiers()) && isSubscriber(target.getClass(), m)) {
                    addMethod(target, m);
                }
            }
        }
    }

    /** The method or the one it overrides in a supertype carries @SubscribeEvent. */
    private static boolean isSubscriber(Class<?> clazz, Method m) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            if (declares(c, m)) {
                return true;
            }
            for (Class<?> i : c.getInterfaces()) {
                if (declares(i, m)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean declares(Class<?> c, Method m) {
        try {
            return c.getDeclaredMethod(m.getName(), m.getParameterTypes()).isAnnotationPresent(SubscribeEvent.class);
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private void addMethod(Object target, Method m) {
        Class<?>[] params = m.getParameterTypes();
        if (params.length != 1) {
            throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation. It has " + params.length
                    + " arguments, but event handler methods require a single argument only.");
        }
        Class<?> eventType = params[0];
        if (!Event.class.isAssignableFrom(eventType)) {
            throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but takes an argument that is not an Event subtype : " + eventType);
        }
        Type filter = null;
        if (GenericEvent.class.isAssignableFrom(eventType)) {
            Type type = m.getGenericParameterTypes()[0];
            if (type instanceof ParameterizedType) {
                filter = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (filter instanceof ParameterizedType) {
                    filter = ((ParameterizedType) filter).getRawType();
                } else if (filter instanceof WildcardType) {
                    filter = null;
                }
            }
        }
        try {
            m.setAccessible(true);
        } catch (RuntimeException ignored) {
            // public methods stay callable
        }
        listeners.add(new Listener(target, m, null, eventType, filter));
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        // The event type of a lambda cannot be read back; the listener learns it by trying (see dispatch).
        listeners.add(new Listener(null, null, consumer, null, null));
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : listeners) {
            // Every later listener is skipped, unlike Forge, where a listener subscribed with
            // receiveCanceled still gets a cancelled event.
            if (event.isCanceled()) {
                break;
            }
            listener.dispatch(event);
        }
        return event.isCancelable() && event.isCanceled();
    }

    private static final class Listener {
        private final Object target;
        private final Method method;
        private final Consumer<Event> consumer;
        private final Class<?> eventType;
        private final Type genericFilter;
        private final Map<Class<?>, Boolean> accepts = new ConcurrentHashMap<>();

        @SuppressWarnings("unchecked")
        Listener(Object target, Method method, Consumer<?> consumer, Class<?> eventType, Type genericFilter) {
            this.target = target;
            this.method = method;
            this.consumer = (Consumer<Event>) consumer;
            this.eventType = eventType;
            this.genericFilter = genericFilter;
        }

        void dispatch(Event event) {
            if (consumer != null) {
                accept(event);
                return;
            }
            if (!eventType.isInstance(event)) {
                return;
            }
            if (genericFilter != null && (!(event instanceof GenericEvent) || ((GenericEvent<?>) event).getGenericType() != genericFilter)) {
                return;
            }
            try {
                method.invoke(target, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }

        private void accept(Event event) {
            Class<?> type = event.getClass();
            if (accepts.get(type) == Boolean.FALSE) {
                return;
            }
            try {
                consumer.accept(event);
                accepts.put(type, Boolean.TRUE);
            } catch (ClassCastException e) {
                if (accepts.get(type) == null && isArgumentCast(e, type)) {
                    accepts.put(type, Boolean.FALSE);
                    return;
                }
                throw e;
            }
        }

        /** The cast that failed is the lambda's cast of its argument, not one inside the listener. */
        private boolean isArgumentCast(ClassCastException e, Class<?> type) {
            String message = e.getMessage();
            if (message == null || !message.startsWith("class " + type.getName() + " cannot be cast")) {
                return false;
            }
            StackTraceElement[] trace = e.getStackTrace();
            if (trace.length == 0) {
                return true;
            }
            String top = trace[0].getClassName();
            return top.equals(Listener.class.getName()) || top.startsWith(consumer.getClass().getName().split("/")[0]);
        }
    }
}
