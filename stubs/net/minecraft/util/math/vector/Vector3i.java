// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util.math.vector;

public class Vector3i implements Comparable<Vector3i> {
    private int x;
    private int y;
    private int z;

    public Vector3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3i(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** getX() */
    public int func_177958_n() {
        return this.x;
    }

    /** getY() */
    public int func_177956_o() {
        return this.y;
    }

    /** getZ() */
    public int func_177952_p() {
        return this.z;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Vector3i)) {
            return false;
        }
        Vector3i v = (Vector3i) o;
        return this.x == v.x && this.y == v.y && this.z == v.z;
    }

    @Override
    public int hashCode() {
        return (this.y + this.z * 31) * 31 + this.x;
    }

    @Override
    public int compareTo(Vector3i o) {
        if (this.y != o.y) {
            return this.y - o.y;
        }
        return this.z == o.z ? this.x - o.x : this.z - o.z;
    }

    /**
     * Prints [x, y, z] here, while Minecraft's Vector3i prints through Guava's toStringHelper as
     * the class name followed by {x=1, y=2, z=3}.
     */
    @Override
    public String toString() {
        return "[" + this.x + ", " + this.y + ", " + this.z + "]";
    }
}
