// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean isCanceled = false;
    /**
     * This stub has no setResult, so the result is always DEFAULT, unlike Forge, where listeners
     * can set it.
     */
    private Result result = Result.DEFAULT;

    public enum Result {
        DENY,
        DEFAULT,
        ALLOW
    }

    /** True when this class or a superclass is annotated {@link Cancelable}. */
    public boolean isCancelable() {
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.isAnnotationPresent(Cancelable.class)) {
                return true;
            }
        }
        return false;
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) {
            throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getCanonicalName());
        }
        isCanceled = cancel;
    }

    public Result getResult() {
        return result;
    }
}
