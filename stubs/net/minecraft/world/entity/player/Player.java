// Minecraft stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.world.item.ItemStack;
public class Player extends net.minecraft.world.entity.Entity {
    public ItemStack mainHand = ItemStack.EMPTY;
    public Object overlay;
    public Player(net.minecraft.world.level.Level level, double x, double y, double z) { super(level, x, y, z); }
    public ItemStack getMainHandItem() { return mainHand; }
    public void sendOverlayMessage(net.minecraft.network.chat.Component message) { overlay = message; }
    /**
     * Always true here, while Minecraft checks the player's abilities.
     */
    public boolean mayBuild() { return true; }
    /**
     * Measures from eye height to the block centre with a fixed 4.5 reach, while Minecraft uses
     * the reach attribute.
     */
    public boolean isWithinBlockInteractionRange(net.minecraft.core.BlockPos pos, double extra) {
        var c = pos.getCenter();
        return Math.hypot(Math.hypot(c.x - getX(), c.y - getY() - 1.62), c.z - getZ()) < 4.5 + extra;
    }
}
