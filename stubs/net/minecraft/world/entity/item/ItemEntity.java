// Minecraft stand-in.
package net.minecraft.world.entity.item;
import net.minecraft.world.item.ItemStack;
public class ItemEntity extends net.minecraft.world.entity.Entity implements io.github.quavotor.beltworks.mixin.ItemEntityAccessor {
    private ItemStack item;
    /**
     * Public here, while Minecraft keeps the pickup delay private.
     */
    public int pickupDelay;
    public ItemEntity(net.minecraft.world.level.Level level, double x, double y, double z, ItemStack item) { super(level, x, y, z); this.item = item; }
    public ItemStack getItem() { return item; }
    public void setItem(ItemStack item) { this.item = item; }
    public int beltworks$pickupDelay() { return pickupDelay; }
}
