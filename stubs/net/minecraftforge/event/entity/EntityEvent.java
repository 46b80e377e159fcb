// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.Pose;

public class EntityEvent extends net.minecraftforge.eventbus.api.Event {
    private final Entity entity;

    public EntityEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }

    /** Posted when an entity's size is worked out; the listener may change the new size and eye height. */
    public static class Size extends EntityEvent {
        private EntitySize newSize;
        private float newEyeHeight;

        /**
         * Pose, old size and old eye height are dropped here; Forge keeps them with getters.
         */
        public Size(Entity entity, Pose pose, EntitySize oldSize, EntitySize newSize, float oldEyeHeight, float newEyeHeight) {
            super(entity);
            this.newSize = newSize;
            this.newEyeHeight = newEyeHeight;
        }

        public EntitySize getNewSize() {
            return newSize;
        }

        public void setNewSize(EntitySize size) {
            this.newSize = size;
        }

        public float getNewEyeHeight() {
            return newEyeHeight;
        }

        public void setNewEyeHeight(float newHeight) {
            this.newEyeHeight = newHeight;
        }
    }
}
