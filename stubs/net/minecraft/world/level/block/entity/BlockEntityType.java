// Minecraft stand-in.
package net.minecraft.world.level.block.entity;
public final class BlockEntityType<T extends BlockEntity> {
    public interface BlockEntitySupplier<T> { T create(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state); }
    /**
     * Ignores the factory and the valid blocks.
     */
    public BlockEntityType(BlockEntitySupplier<? extends T> factory, net.minecraft.world.level.block.Block... blocks) {}
}
