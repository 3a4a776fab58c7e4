package io.github.quavotor.beltworks.blocks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.TagValueInput;

/**
 * Carries a block entity's contents across a swap of one block for another of the same class at
 * the same position. Contents are parked per {@code (level, pos, game time)} and handed to the
 * block entity that takes them there; parcels left over are spilled.
 */
final class TierSwap {
    /** One parked delivery, with what to do if it cannot be delivered. */
    private record Parcel(Level level, BlockPos pos, long gameTime,
                          Consumer<BlockEntity> deliver, Runnable spill) {}

    /**
     * One list serves every level. Parcels are matched by level identity and position.
     */
    private static final List<Parcel> PARKED = new ArrayList<>();

    private TierSwap() {}

    /** A swap: a different block of the same block class. */
    static boolean swaps(BlockState was, BlockState now) {
        // The same block is not a swap, and neither is a block of another class.
        return now.getBlock() != was.getBlock() && now.getBlock().getClass() == was.getBlock().getClass();
    }

    /** Park {@code from}'s saved custom data, to be loaded into whatever block entity takes
     *  {@code pos} next. */
    static void parkSaved(BlockEntity from, BlockPos pos, Runnable spill) {
        Level level = from.getLevel();
        RegistryAccess registries = level.registryAccess();
        // The data is captured now, while the old block entity still holds it.
        CompoundTag saved = from.saveCustomOnly(registries);
        park(level, pos, BlockEntity.class, to ->
                to.loadCustomOnly(TagValueInput.create(
                        ProblemReporter.DISCARDING, registries, saved)), spill);
    }

    /** Park a delivery for the block entity of {@code type} that takes {@code pos}; a block
     *  entity of another type gets {@code spill} instead. Server side only. */
    static <T extends BlockEntity> void park(Level level, BlockPos pos, Class<T> type,
            Consumer<T> deliver, Runnable spill) {
        // Nothing is parked on the client, so take there never finds a parcel.
        if (level.isClientSide()) return;
        // Parcels from an earlier game time, or an earlier one at this position, are dropped
        // and spilled.
        var stale = new ArrayList<Parcel>();
        PARKED.removeIf(parcel -> {
            // Another game time means the tick has passed and the parcel was never collected.
            boolean left = parcel.level().getGameTime() != parcel.gameTime()
                    || (parcel.level() == level && parcel.pos().equals(pos));
            if (left) stale.add(parcel);
            return left;
        });
        // The position is copied as immutable, because the caller's BlockPos may be mutable.
        PARKED.add(new Parcel(level, pos.immutable(), level.getGameTime(), to -> {
            // A block entity of another type receives the spill instead of the contents.
            if (type.isInstance(to)) deliver.accept(type.cast(to));
            else spill.run();
        }, spill));
        // Spilling runs after removeIf, so spill code that parks again never changes the list
        // during iteration.
        for (var parcel : stale) parcel.spill().run();
    }

    /** Deliver the parcel parked at {@code to}'s position, if any; true if one was delivered. */
    static boolean take(BlockEntity to) {
        Level level = to.getLevel();
        if (level == null || level.isClientSide() || PARKED.isEmpty()) return false;
        Iterator<Parcel> parcels = PARKED.iterator();
        while (parcels.hasNext()) {
            Parcel parcel = parcels.next();
            if (parcel.level() == level && parcel.pos().equals(to.getBlockPos())) {
                // The parcel is removed before delivery, so it is delivered at most once even if
                // delivery parks again.
                parcels.remove();
                parcel.deliver().accept(to);
                return true;
            }
        }
        return false;
    }
}
