// NeoForge stand-in.
package net.neoforged.neoforge.common.util;
public record BlockSnapshot(net.minecraft.core.BlockPos pos) {
    /**
     * Keeps only the position.
     */
    public static BlockSnapshot create(String dimension, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos) { return new BlockSnapshot(pos); }
}
