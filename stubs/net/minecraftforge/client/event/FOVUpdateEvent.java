// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.PlayerEntity;

/** Posted when the field of view is worked out; the host uses getNewfov(). */
public class FOVUpdateEvent extends net.minecraftforge.eventbus.api.Event {
    private final float fov;
    private float newfov;

    /**
     * The player is dropped here, unlike Forge, where getEntity returns it.
     */
    public FOVUpdateEvent(PlayerEntity entity, float fov) {
        this.fov = fov;
        this.setNewfov(fov);
    }

    public float getFov() {
        return fov;
    }

    public float getNewfov() {
        return newfov;
    }

    public void setNewfov(float newfov) {
        this.newfov = newfov;
    }
}
