// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util;

public class Timer {
    /** renderPartialTicks: the fraction of a tick between the last tick and this frame. */
    public float field_194147_b;
    /** tickLength: milliseconds per game tick (50 at 20 ticks a second). */
    private float field_194149_e;

    /**
     * lastSyncSysClock is ignored and nothing here advances renderPartialTicks, so it stays 0.
     */
    public Timer(float ticksPerSecond, long lastSyncSysClock) {
        this.field_194149_e = 1000.0F / ticksPerSecond;
    }

    public float getTickLength() {
        return this.field_194149_e;
    }
}
