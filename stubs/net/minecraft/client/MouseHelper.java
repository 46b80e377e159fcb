// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client;

/** No mouse: it keeps the flag the game last set. */
public class MouseHelper {
    private boolean flag;

    public void func_197967_a(boolean flag) {
        this.flag = flag;
    }
}
