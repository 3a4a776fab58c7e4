// Minecraft stand-in.
package net.minecraft.core;
public enum Direction {
    /**
     * No DOWN here, unlike Minecraft's six directions.
     */
    UP(0, 0), NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);
    private final int x, z;
    Direction(int x, int z) { this.x = x; this.z = z; }
    public int getStepX() { return x; }
    public int getStepZ() { return z; }
}
