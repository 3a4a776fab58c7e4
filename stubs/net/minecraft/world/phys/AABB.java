// Minecraft stand-in.
package net.minecraft.world.phys;
/**
 * Holds a block position, not Minecraft's six coordinates.
 */
public record AABB(net.minecraft.core.BlockPos pos) {}
