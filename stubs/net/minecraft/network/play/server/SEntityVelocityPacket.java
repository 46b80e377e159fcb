// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.vector.Vector3d;

/** An entity's motion, each axis clamped to [-3.9, 3.9] and sent as 1/8000 steps. */
public class SEntityVelocityPacket implements IPacket<Object> {
    private final int entityID;
    private final int motionX;
    private final int motionY;
    private final int motionZ;

    public SEntityVelocityPacket(Entity entity) {
        this(entity.func_145782_y(), entity.func_213322_ci());
    }

    public SEntityVelocityPacket(int entityID, Vector3d motion) {
        this.entityID = entityID;
        this.motionX = (int) (clamp(motion.field_72450_a) * 8000.0D);
        this.motionY = (int) (clamp(motion.field_72448_b) * 8000.0D);
        this.motionZ = (int) (clamp(motion.field_72449_c) * 8000.0D);
    }

    private static double clamp(double v) {
        return Math.max(-3.9D, Math.min(3.9D, v));
    }

    public int getEntityID() {
        return this.entityID;
    }

    public int getMotionX() {
        return this.motionX;
    }

    public int getMotionY() {
        return this.motionY;
    }

    public int getMotionZ() {
        return this.motionZ;
    }

    /**
     * The game's packet does not override toString; this stub adds one that turns the stored steps
     * back into motion, so 24000 prints as 3.0.
     */
    @Override
    public String toString() {
        return "SEntityVelocityPacket{entity=" + this.entityID + ", motion=(" + this.motionX / 8000.0D + ", "
                + this.motionY / 8000.0D + ", " + this.motionZ / 8000.0D + ")}";
    }
}
