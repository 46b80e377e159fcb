// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util;

public enum Direction {
    DOWN(0, -1, 0, -1),
    UP(0, 1, 0, -1),
    NORTH(0, 0, -1, 2),
    SOUTH(0, 0, 1, 0),
    WEST(-1, 0, 0, 1),
    EAST(1, 0, 0, 3);

    private static final Direction[] BY_HORIZONTAL_INDEX = {SOUTH, WEST, NORTH, EAST};

    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;
    private final int horizontalIndex;

    Direction(int offsetX, int offsetY, int offsetZ, int horizontalIndex) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.horizontalIndex = horizontalIndex;
    }

    /** getXOffset() */
    public int func_82601_c() {
        return this.offsetX;
    }

    /** getYOffset() */
    public int func_96559_d() {
        return this.offsetY;
    }

    /** getZOffset() */
    public int func_82599_e() {
        return this.offsetZ;
    }

    /** getHorizontalIndex(): SOUTH 0, WEST 1, NORTH 2, EAST 3, -1 for UP and DOWN. */
    public int func_176736_b() {
        return this.horizontalIndex;
    }

    /** byHorizontalIndex(int) */
    public static Direction func_176731_b(int index) {
        return BY_HORIZONTAL_INDEX[Math.abs(index % 4)];
    }

    /** fromAngle(double): the horizontal facing of a yaw in degrees. */
    public static Direction func_176733_a(double angle) {
        return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3);
    }
}
