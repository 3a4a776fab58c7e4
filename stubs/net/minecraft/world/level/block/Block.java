// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.BlockState;
public class Block {
    public static final int UPDATE_CLIENTS = 2, UPDATE_ALL = 3;
    /**
     * Starts with no property values, unlike Minecraft, which starts from its state definition.
     */
    private BlockState defaultState = new BlockState(this, java.util.Map.of());
    protected final void registerDefaultState(BlockState state) { defaultState = state; }
    public final BlockState defaultBlockState() { return defaultState; }
    public BlockState getStateForPlacement(net.minecraft.world.item.context.BlockPlaceContext context) { return defaultState; }
    public void onPlace(BlockState state, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, BlockState old, boolean moved) {}
}
