// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.client.event;

/**
 * CameraSetup carries no data in this stub, unlike Forge, where it holds yaw, pitch and roll with
 * getters and setters.
 */
public class EntityViewRenderEvent extends net.minecraftforge.eventbus.api.Event {
    /** Posted when the camera is set up for a frame. */
    public static class CameraSetup extends EntityViewRenderEvent {
    }
}
