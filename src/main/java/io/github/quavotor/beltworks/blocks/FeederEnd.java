package io.github.quavotor.beltworks.blocks;

import io.github.quavotor.beltworks.model.BeltContents;
import io.github.quavotor.beltworks.model.Pitch;
import io.github.quavotor.beltworks.model.Splitter;
import io.github.quavotor.beltworks.model.TransportLine;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;
import net.neoforged.neoforge.transfer.transaction.TransactionContext;

import org.jetbrains.annotations.Nullable;

/** What is at one end of a feeder: something items can be taken from and put into. */
sealed interface FeederEnd permits FeederEnd.Loose, FeederEnd.Inventory, FeederEnd.Tile, FeederEnd.Half {
    /** One taken item, and how to put it back. */
    record Taken(ItemStack item, Runnable undo) {}

    /** Take one item the predicate wants, or null if there is none. */
    @Nullable Taken take(Predicate<ItemStack> wanted, TransactionContext transaction);

    /** Whether this end would take the whole stack. */
    boolean accepts(ItemStack stack, TransactionContext transaction);

    /** Hand the whole stack over, or nothing. */
    boolean put(ItemStack stack, TransactionContext transaction);

    /** The end at {@code pos}: a belt tile, a belt end's half, or an item capability on
     *  {@code face}. Null for an unloaded position, a belt end with no half, or nothing to
     *  talk to. */
    static @Nullable FeederEnd at(Level level, BlockPos pos, Direction face) {
        // An unloaded position gives null and is never loaded by this lookup.
        if (!level.isLoaded(pos)) return null;
        BlockEntity be = level.getBlockEntity(pos);
        // Belt tiles and belt ends are matched before any capability they might also expose.
        if (be instanceof BeltTileBlockEntity tile) return new Tile(tile);
        if (be instanceof BeltEndBlockEntity end) {
            Splitter.Half<ItemStack> half = end.getHalf();
            // A belt end with no half gives null and does not fall through to an inventory.
            return half == null ? null : new Half(end, half);
        }
        var handler = Inventories.at(level, pos, face);
        return handler == null ? null : new Inventory(handler);
    }

    /** Like {@link #at}, but a loaded position with nothing found there, and no belt end,
     *  gives the loose items lying in it. */
    static @Nullable FeederEnd atHead(Level level, BlockPos pos, Direction face) {
        FeederEnd end = at(level, pos, face);
        // A belt end is excluded, so one with no half is never treated as loose items.
        if (end == null && level.isLoaded(pos)
                && !(level.getBlockEntity(pos) instanceof BeltEndBlockEntity)) return new Loose(level, pos);
        return end;
    }

    /** Item entities lying in the block space: items are taken from them, never put. */
    record Loose(Level level, BlockPos pos) implements FeederEnd {
        @Override
        public @Nullable Taken take(Predicate<ItemStack> wanted, TransactionContext transaction) {
            // The box covers the whole block space at pos.
            for (ItemEntity ie : level.getEntitiesOfClass(ItemEntity.class, new AABB(pos))) {
                ItemStack held = ie.getItem();
                if (held.isEmpty()) continue;
                ItemStack one = held.copyWithCount(1);
                if (!wanted.test(one)) continue;
                // Only one item is taken. An entity holding a single item is left with an empty
                // stack.
                ie.setItem(held.copyWithCount(held.getCount() - 1));
                // Undo adds one to the entity's current count. For example, three become two, and
                // undo makes two into three again, plus anything added meanwhile.
                return new Taken(one, () -> ie.setItem(one.copyWithCount(ie.getItem().getCount() + 1)));
            }
            return null;
        }

        /**
         * Loose items are only a source, so nothing is ever put here.
         */
        @Override public boolean accepts(ItemStack stack, TransactionContext transaction) { return false; }

        @Override public boolean put(ItemStack stack, TransactionContext transaction) { return false; }
    }

    /** Any {@code Capabilities.Item.BLOCK} storage. */
    record Inventory(ResourceHandler<ItemResource> handler) implements FeederEnd {
        @Override
        public @Nullable Taken take(Predicate<ItemStack> wanted, TransactionContext transaction) {
            var taken = Inventories.extractOne(handler, wanted, transaction);
            // The undo does nothing here, because the extraction is undone by rolling back the
            // transaction.
            return taken == null ? null : new Taken(taken, () -> {});
        }

        @Override
        public boolean accepts(ItemStack stack, TransactionContext transaction) {
            // Simulated: the nested transaction is never committed.
            try (Transaction simulation = Transaction.open(transaction)) {
                // The end accepts only if the full count would go in. A partial fit counts as
                // refusal.
                return handler.insert(ItemResource.of(stack), stack.getCount(), simulation) == stack.getCount();
            }
        }

        @Override
        public boolean put(ItemStack stack, TransactionContext transaction) {
            return Inventories.insertAll(handler, stack, transaction);
        }
    }

    /** A level belt tile's line, at the tile's index. A taken item's undo places it back on the
     *  line, or, if the tile no longer has a line, carries it on the tile itself. */
    record Tile(BeltTileBlockEntity tile) implements FeederEnd {
        @Override
        public @Nullable Taken take(Predicate<ItemStack> wanted, TransactionContext transaction) {
            TransportLine<ItemStack> line = line();
            if (line == null) return null;
            var taken = line.take(tile.index(), wanted);
            if (taken == null) return null;
            // The tile is marked changed after taking, and again after any put-back.
            tile.lineChanged();
            return new Taken(taken.payload(), () -> putBack(taken));
        }

        @Override
        public boolean accepts(ItemStack stack, TransactionContext transaction) {
            TransportLine<ItemStack> line = line();
            // A line takes exactly one item per drop.
            return stack.getCount() == 1 && line != null && line.canDrop(tile.index());
        }

        @Override
        public boolean put(ItemStack stack, TransactionContext transaction) {
            TransportLine<ItemStack> line = line();
            if (stack.getCount() != 1 || line == null || !line.drop(stack, tile.index())) return false;
            tile.lineChanged();
            return true;
        }

        private void putBack(BeltContents.Entry<ItemStack> taken) {
            TransportLine<ItemStack> line = line();
            if (line == null) {
                // No line any more: carry the item on the tile that took it.
                double offset = Math.clamp(taken.position() - tile.index(), 0.0, 0.875);
                tile.carry(List.of(new TransportLine.Share<>(offset, taken.payload())));
            } else {
                line.contents().place(taken.payload(), taken.position());
                tile.lineChanged();
            }
        }

        private @Nullable TransportLine<ItemStack> line() {
            // Sloped tiles give no line, so feeders can neither take from them nor put onto them.
            if (tile.pitch() != Pitch.LEVEL) return null;
            TransportLine<ItemStack> line = tile.line();
            // An index past the line's tiles also gives null.
            return line == null || tile.index() >= line.tileCount() ? null : line;
        }
    }

    /** A belt end's splitter half. */
    record Half(BeltEndBlockEntity end, Splitter.Half<ItemStack> half) implements FeederEnd {
        @Override
        public @Nullable Taken take(Predicate<ItemStack> wanted, TransactionContext transaction) {
            var took = half.take(wanted);
            if (took == null) return null;
            end.setChanged();
            // Undo restores the half and marks the end changed again.
            return new Taken(took.entry().payload(), () -> { half.putBack(took); end.setChanged(); });
        }

        @Override
        public boolean accepts(ItemStack stack, TransactionContext transaction) {
            // A half takes exactly one item per drop.
            return stack.getCount() == 1 && half.canDrop();
        }

        @Override
        public boolean put(ItemStack stack, TransactionContext transaction) {
            if (stack.getCount() != 1 || !half.drop(stack)) return false;
            end.setChanged();
            return true;
        }
    }
}
