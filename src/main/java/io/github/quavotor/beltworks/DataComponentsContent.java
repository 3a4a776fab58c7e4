/*
 * Registers HELD_CLIMB, the item stack component that holds a ClimbState for a belt item.
 */
package io.github.quavotor.beltworks;

import io.github.quavotor.beltworks.blocks.BeltTileBlock.ClimbState;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DataComponentsContent {
    public static final DeferredRegister<DataComponentType<?>> TYPES =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "beltworks");

    /**
     * The test finds this component absent once the climb has stepped back to LEVEL.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<ClimbState>> HELD_CLIMB =
            TYPES.register("held_climb", () -> DataComponentType.<ClimbState>builder().build());
}
