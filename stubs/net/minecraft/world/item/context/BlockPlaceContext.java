// Minecraft stand-in.
package net.minecraft.world.item.context;
public record BlockPlaceContext(net.minecraft.world.entity.player.Player getPlayer, net.minecraft.core.BlockPos getClickedPos, net.minecraft.core.Direction getHorizontalDirection) {
    /**
     * The level comes from the player here, while Minecraft's context holds its own level.
     */
    public net.minecraft.world.level.Level getLevel() { return getPlayer.level(); }
    public net.minecraft.world.item.ItemStack getItemInHand() { return getPlayer.getMainHandItem(); }
}
