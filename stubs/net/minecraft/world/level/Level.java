// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
public class Level {
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    /**
     * Always the server side here.
     */
    public boolean isClientSide() { return false; }
    /**
     * Time never advances here.
     */
    public long getGameTime() { return 0; }
    /**
     * Null here, unlike Minecraft.
     */
    public RegistryAccess registryAccess() { return null; }
    public String dimension() { return "overworld"; }
    /**
     * Checks height only, not whether the chunk is loaded.
     */
    public boolean isLoaded(BlockPos pos) { return pos.getY() >= -64 && pos.getY() < 320; }
    public boolean mayInteract(net.minecraft.world.entity.player.Player player, BlockPos pos) { return isLoaded(pos); }
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> Optional<T> getBlockEntity(BlockPos pos, BlockEntityType<T> type) {
        return Optional.ofNullable((T) blockEntities.get(pos)).filter(be -> be.getType() == type);
    }
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockEntity be = blockEntities.get(pos);
        BlockState old = getBlockState(pos);
        if (be != null && old.getBlock() == state.getBlock()) be.setBlockState(state);
        else if (state.getBlock() instanceof EntityBlock block) (be = block.newBlockEntity(pos, state)).setLevel(this);
        else be = null;
        blockEntities.put(pos, be);
        states.put(pos, state);
        if (old.equals(state)) return false;
        state.getBlock().onPlace(state, this, pos, old, false);
        return true;
    }
    public void sendBlockUpdated(BlockPos pos, BlockState old, BlockState now, int flags) {}
    /**
     * Always empty here, since no entities are tracked.
     */
    public <T> List<T> getEntitiesOfClass(Class<T> type, net.minecraft.world.phys.AABB box) { return List.of(); }
    /**
     * Always null here, so no block offers a capability.
     */
    public <T, C> T getCapability(net.neoforged.neoforge.capabilities.BlockCapability<T, C> capability, BlockPos pos, C face) { return null; }
}
