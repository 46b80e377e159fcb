// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util;

/** Hunger: full (20) unless set; no exhaustion is simulated. */
public class FoodStats {
    private int foodLevel = 20;

    /** getFoodLevel() */
    public int func_75116_a() {
        return this.foodLevel;
    }
}
