package io.github.quavotor.beltworks.blocks;

import io.github.quavotor.beltworks.BlockEntitiesContent;
import io.github.quavotor.beltworks.mixin.ItemEntityAccessor;

import java.util.OptionalDouble;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.Vec3;

/** How an item entity comes to rest on a belt tile. */
public final class BeltLanding {
    /** The pickup delay that marks an item entity as never to be picked up. */
    private static final int NEVER_PICKED_UP = Short.MAX_VALUE;

    private BeltLanding() {}

    /**
     * Move as much of {@code item} as the belt tile at {@code pos} takes onto it, at the position
     * projected from the item's place over the tile. Returns {@link OptionalDouble#empty} when
     * the whole stack was taken and the entity discarded; otherwise the entity keeps the rest and
     * the result is the tile's movement at that position, or {@code tileStep} when the tile gives
     * none. Anywhere but a belt tile, or for an empty or never-pickable item, nothing is taken and
     * {@code tileStep} is returned.
     */
    public static OptionalDouble land(Level level, BlockPos pos, ItemEntity item, double tileStep) {
        // Any block entity but a belt tile, or none, leaves the item where it is.
        if (!(level.getBlockEntity(pos, BlockEntitiesContent.BELT_TILE.get()).orElse(null)
                instanceof BeltTileBlockEntity tile)) return OptionalDouble.of(tileStep);
        ItemStack stack = item.getItem();
        // An item marked never to be picked up is left on the ground, not carried.
        if (stack.isEmpty() || ((ItemEntityAccessor) item).beltworks$pickupDelay() == NEVER_PICKED_UP) {
            return OptionalDouble.of(tileStep);
        }
        Vec3 centre = pos.getCenter();
        // The item's horizontal offset from the tile centre, projected onto the tile's travel.
        double offset = tile.shape().project(
                item.getX() - centre.x, item.getZ() - centre.z,
                BeltTileBlock.travel(tile.travel()));
        // Drop one item at a time until the tile refuses.
        int remaining = stack.getCount();
        while (remaining > 0 && tile.dropOnto(stack.copyWithCount(1), offset)) remaining--;
        // Nothing left means the tile took everything, and the empty result tells the caller the
        // entity is gone.
        if (remaining == 0) {
            item.discard();
            return OptionalDouble.empty();
        }
        // The entity's stack is only replaced when something was taken. For example, five items
        // with three taken leave it holding two.
        if (remaining != stack.getCount()) item.setItem(stack.copyWithCount(remaining));
        double moved = tile.movedAt(offset);
        // Fall back to tileStep when the tile reports no movement there.
        return OptionalDouble.of(Double.isNaN(moved) ? tileStep : moved);
    }
}
