package io.github.quavotor.beltworks.blocks;

import io.github.quavotor.beltworks.BlockEntitiesContent;
import io.github.quavotor.beltworks.model.Splitter;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/** A belt end's half of the splitter it makes with the end beside it. */
public class BeltEndBlockEntity extends BlockEntity {
    private Splitter.@Nullable Half<ItemStack> half;

    public BeltEndBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntitiesContent.BELT_END.get(), pos, state);
    }

    /** Null while the end has no partner. */
    public Splitter.@Nullable Half<ItemStack> getHalf() {
        return half;
    }
}
