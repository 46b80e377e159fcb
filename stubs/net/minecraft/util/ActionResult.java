// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util;

public class ActionResult<T> {
    private final ActionResultType type;
    private final T result;

    public ActionResult(ActionResultType type, T result) {
        this.type = type;
        this.result = result;
    }

    /** resultSuccess(T) */
    public static <T> ActionResult<T> func_226248_a_(T result) {
        return new ActionResult<>(ActionResultType.SUCCESS, result);
    }

    /** resultConsume(T) */
    public static <T> ActionResult<T> func_226249_b_(T result) {
        return new ActionResult<>(ActionResultType.CONSUME, result);
    }

    /** resultPass(T) */
    public static <T> ActionResult<T> func_226250_c_(T result) {
        return new ActionResult<>(ActionResultType.PASS, result);
    }

    /** resultFail(T) */
    public static <T> ActionResult<T> func_226251_d_(T result) {
        return new ActionResult<>(ActionResultType.FAIL, result);
    }

    /** func_233538_a_(T, boolean isClient): success on the client, consume on the server. */
    public static <T> ActionResult<T> func_233538_a_(T result, boolean isClient) {
        return isClient ? func_226248_a_(result) : func_226249_b_(result);
    }

    /** getResult() */
    public T func_188398_b() {
        return this.result;
    }

    /** getType() */
    public ActionResultType func_188397_a() {
        return this.type;
    }
}
