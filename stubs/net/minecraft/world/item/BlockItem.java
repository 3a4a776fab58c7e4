// Minecraft stand-in.
package net.minecraft.world.item;
public class BlockItem extends Item {
    private final net.minecraft.world.level.block.Block block;
    public BlockItem(net.minecraft.world.level.block.Block block) { this.block = block; }
    public net.minecraft.world.level.block.Block getBlock() { return block; }
    /**
     * Only sets the block here, while Minecraft also checks placement and returns an interaction
     * result.
     */
    public boolean place(net.minecraft.world.item.context.BlockPlaceContext context) {
        return context.getLevel().setBlock(context.getClickedPos(), block.getStateForPlacement(context), 3);
    }
}
