// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
public record BlockPos(int getX, int getY, int getZ) {
    public BlockPos offset(int x, int y, int z) { return new BlockPos(getX + x, getY + y, getZ + z); }
    public BlockPos immutable() { return this; }
    public net.minecraft.world.phys.Vec3 getCenter() { return new net.minecraft.world.phys.Vec3(getX + 0.5, getY + 0.5, getZ + 0.5); }
    /**
     * Builds a list of new positions, while Minecraft reuses one mutable position, hence
     * immutable().
     */
    public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) {
        List<BlockPos> all = new ArrayList<>();
        for (int x = a.getX; x <= b.getX; x++) for (int y = a.getY; y <= b.getY; y++) for (int z = a.getZ; z <= b.getZ; z++) all.add(new BlockPos(x, y, z));
        return all;
    }
}
