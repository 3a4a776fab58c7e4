package io.github.quavotor.beltworks;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;

/**
 * A seam: each position passed to {@link #sent} is reported to the single active listener, if
 * one is set. Off by default: the no-listener path is one null check.
 */
public final class BlockUpdatesSent {
    private static Consumer<BlockPos> listener;

    private BlockUpdatesSent() {}

    /** Replace the active listener; {@code null} turns reporting off. */
    public static void listen(Consumer<BlockPos> listener) {
        BlockUpdatesSent.listener = listener;
    }

    /** Report {@code pos} to the active listener, if any. */
    public static void sent(BlockPos pos) {
        // Read the field once, so a listener cleared between the check and the call is never
        // invoked as null.
        Consumer<BlockPos> heard = listener;
        if (heard != null) heard.accept(pos);
    }
}
