/*
 * Deferred registry of the two belt tile blocks, which differ only in the speed passed to
 * BeltTileBlock.
 */
package io.github.quavotor.beltworks;

import io.github.quavotor.beltworks.blocks.BeltTileBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlocksContent {
    public static final DeferredRegister<Block> TYPES =
            DeferredRegister.create(Registries.BLOCK, "beltworks");

    /** The belt tiers, by how far they move items in a tick. */
    public static final DeferredHolder<Block, BeltTileBlock> BELT_TILE =
            TYPES.register("belt_tile", () -> new BeltTileBlock(1 / 16.0));
    /**
     * 1/8 is twice the plain tier's 1/16, so items move twice as far per tick. Both tiers share
     * one block entity type.
     */
    public static final DeferredHolder<Block, BeltTileBlock> FAST_BELT_TILE =
            TYPES.register("fast_belt_tile", () -> new BeltTileBlock(1 / 8.0));
}
