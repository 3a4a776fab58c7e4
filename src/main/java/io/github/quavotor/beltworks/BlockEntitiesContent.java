/*
 * Deferred registry of the mod's block entity types, registered on the mod bus by Beltworks. The
 * suppliers run during registration, after blocks exist.
 */
package io.github.quavotor.beltworks;

import io.github.quavotor.beltworks.blocks.BeltEndBlockEntity;
import io.github.quavotor.beltworks.blocks.BeltTileBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockEntitiesContent {
    public static final DeferredRegister<BlockEntityType<?>> TYPES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "beltworks");

    /**
     * One type serves both belt tiers, so a tile of either tier gets a BeltTileBlockEntity from
     * BeltTileBlock.newBlockEntity.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BeltTileBlockEntity>> BELT_TILE =
            TYPES.register("belt_tile", () -> new BlockEntityType<>(BeltTileBlockEntity::new,
                    BlocksContent.BELT_TILE.get(), BlocksContent.FAST_BELT_TILE.get()));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BeltEndBlockEntity>> BELT_END =
            TYPES.register("belt_end", () -> new BlockEntityType<>(BeltEndBlockEntity::new));
}
