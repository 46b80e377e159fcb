// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util.math.vector;

/**
 * The game's Quaternion overrides equals and hashCode on its four components; this stub keeps
 * Object's identity equality.
 */
public final class Quaternion {
    private float x;
    private float y;
    private float z;
    private float w;

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        if (degrees) {
            angle *= (float) (Math.PI / 180.0D);
        }
        float s = (float) Math.sin(angle / 2.0F);
        this.x = axis.getX() * s;
        this.y = axis.getY() * s;
        this.z = axis.getZ() * s;
        this.w = (float) Math.cos(angle / 2.0F);
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getZ() {
        return this.z;
    }

    public float getW() {
        return this.w;
    }

    @Override
    public String toString() {
        return "Quaternion[" + this.w + " + " + this.x + "i + " + this.y + "j + " + this.z + "k]";
    }
}
