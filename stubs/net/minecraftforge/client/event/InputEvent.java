// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.client.event;

public class InputEvent extends net.minecraftforge.eventbus.api.Event {
    /** Posted when the mouse wheel turns; cancelling it stops the scroll. */
    @net.minecraftforge.eventbus.api.Cancelable
    public static class MouseScrollEvent extends InputEvent {
        private final double scrollDelta;

        /**
         * Only the delta is kept here; Forge also keeps mouse position and buttons.
         */
        public MouseScrollEvent(double scrollDelta, double mouseX, double mouseY, boolean leftDown, boolean middleDown, boolean rightDown) {
            this.scrollDelta = scrollDelta;
        }

        public double getScrollDelta() {
            return scrollDelta;
        }
    }

    /** Posted when a key is pressed or released. */
    public static class KeyInputEvent extends InputEvent {
        /**
         * All four values are dropped here; Forge keeps them with getters.
         */
        public KeyInputEvent(int key, int scanCode, int action, int modifiers) {
        }
    }
}
