package io.github.quavotor.beltworks.blocks;

import java.util.HashSet;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;
import net.neoforged.neoforge.transfer.transaction.TransactionContext;

import org.jetbrains.annotations.Nullable;

/** Item-inventory helpers over {@code Capabilities.Item.BLOCK} handlers, each move in a nested
 *  transaction. */
final class Inventories {
    private Inventories() {}

    /** The item handler on {@code face} at {@code pos}; null means nothing to talk to. */
    static @Nullable ResourceHandler<ItemResource> at(Level level, BlockPos pos, Direction face) {
        // Null when the block exposes no item handler on that face.
        return level.getCapability(Capabilities.Item.BLOCK, pos, face);
    }

    /** Insert the whole stack or nothing; true means it all went in. Empty stacks give false. */
    static boolean insertAll(ResourceHandler<ItemResource> handler, ItemStack stack,
            TransactionContext transaction) {
        if (stack.isEmpty()) return false;
        // A nested transaction means a short insert rolls back alone, leaving the caller's
        // transaction intact.
        try (Transaction move = Transaction.open(transaction)) {
            // Returning without a commit rolls back whatever part was inserted.
            if (handler.insert(ItemResource.of(stack), stack.getCount(), move) != stack.getCount()) return false;
            move.commit();
            return true;
        }
    }

    /** Extract one item the predicate wants, trying each distinct resource once in slot order;
     *  null if none could be taken. */
    static @Nullable ItemStack extractOne(ResourceHandler<ItemResource> handler,
            Predicate<ItemStack> wanted, TransactionContext transaction) {
        var seen = new HashSet<ItemResource>();
        for (int slot = 0; slot < handler.size(); slot++) {
            ItemResource resource = handler.getResource(slot);
            // A resource held in several slots is tried once. Extraction by resource may draw from
            // any of those slots.
            if (resource.isEmpty() || !seen.add(resource)) continue;
            // The predicate sees a one-item copy, never the slot's real stack.
            ItemStack one = resource.toStack(1);
            if (!wanted.test(one)) continue;
            try (Transaction move = Transaction.open(transaction)) {
                // A commit happens only when exactly one item came out. Otherwise the move rolls
                // back.
                if (handler.extract(resource, 1, move) == 1) {
                    move.commit();
                    return one;
                }
            }
        }
        return null;
    }

}
