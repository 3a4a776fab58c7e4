/*
 * Deferred registry of one BeltTileItem per belt tier, each item placing its own tier's block.
 */
package io.github.quavotor.beltworks;

import io.github.quavotor.beltworks.items.BeltTileItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ItemsContent {
    public static final DeferredRegister<Item> TYPES =
            DeferredRegister.create(Registries.ITEM, "beltworks");

    /**
     * The supplier resolves BlocksContent.BELT_TILE, so it relies on blocks being registered
     * before items.
     */
    public static final DeferredHolder<Item, BeltTileItem> BELT_TILE =
            TYPES.register("belt_tile", () -> new BeltTileItem(BlocksContent.BELT_TILE.get()));
    public static final DeferredHolder<Item, BeltTileItem> FAST_BELT_TILE =
            TYPES.register("fast_belt_tile", () -> new BeltTileItem(BlocksContent.FAST_BELT_TILE.get()));
}
