/*
 * Per-tile state for a belt tile: the TransportLine it belongs to, its tile index on that line,
 * and items held in carried while it has no line. shape, travel and pitch read the block state and
 * map CORNER and PITCH to model enums by ordinal. dropOnto and lineChanged mark the tile changed,
 * send a block update to clients, and note the position in BlockUpdatesSent. Saving writes either
 * the carried shares or this tile's line entries, as offsets from the tile's start, in two
 * parallel lists that loading pairs back into carried.
 */
package io.github.quavotor.beltworks.blocks;

import com.mojang.serialization.Codec;

import io.github.quavotor.beltworks.BlockEntitiesContent;
import io.github.quavotor.beltworks.BlockUpdatesSent;
import io.github.quavotor.beltworks.model.Pitch;
import io.github.quavotor.beltworks.model.TileShape;
import io.github.quavotor.beltworks.model.TransportLine;
import io.github.quavotor.beltworks.model.TransportLine.Share;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

/** A tile's place on its line, and the items it carries while lines are re-formed. */
public class BeltTileBlockEntity extends BlockEntity {
    private @Nullable TransportLine<ItemStack> line;
    /**
     * Tile number counted from the line head at 0. Line positions from index up to index+1 fall on
     * this tile, and the last tile also takes the line end.
     */
    private int index;
    private final List<Share<ItemStack>> carried = new ArrayList<>();

    public BeltTileBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntitiesContent.BELT_TILE.get(), pos, state);
    }

    public TileShape shape() {
        // Maps by ordinal, which works because Shape and TileShape both list STRAIGHT, LEFT, RIGHT
        // in that order. PitchState and Pitch likewise both list LEVEL, UP, DOWN.
        return TileShape.values()[getBlockState().getValue(BeltTileBlock.CORNER).ordinal()];
    }

    public Direction travel() {
        return getBlockState().getValue(BeltTileBlock.FACING);
    }

    public Pitch pitch() {
        return Pitch.values()[getBlockState().getValue(BeltTileBlock.PITCH).ordinal()];
    }

    public @Nullable TransportLine<ItemStack> line() {
        return line;
    }

    public int index() {
        return index;
    }

    public boolean dropOnto(ItemStack stack, double offset) {
        // offset is measured from this tile's start, so offset 0.5 on tile 2 drops at line
        // position 2.5. The drop is refused with no line, or when the position is off the line or
        // within GAP 0.25 of another item.
        if (line == null || !line.drop(stack, index + offset)) return false;
        lineChanged();
        return true;
    }

    /** The line's speed, the same all along it; NaN with no line. */
    public double movedAt(double offset) {
        return line == null ? Double.NaN : line.speed;
    }

    public void lineChanged() {
        setChanged();
        // Passes the same state as old and new. The call only tells clients to refresh this block
        // and its data.
        level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_CLIENTS);
        BlockUpdatesSent.sent(worldPosition);
    }

    /** Hold the items until a line takes this tile. */
    public void carry(List<Share<ItemStack>> shares) {
        // Shares keep their offsets from this tile's start, the same form as saved.
        carried.addAll(shares);
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        // Example: on tile 3, an entry at line position 3.4 is saved as offset 0.4. With no line,
        // the carried shares are saved as they are.
        List<Share<ItemStack>> share = line == null ? carried : line.contents().entries.stream()
                .filter(e -> line.tileOf(e.position()) == index).map(e -> new Share<>(e.position() - index, e.payload())).toList();
        output.store("offsets", Codec.DOUBLE.listOf(), share.stream().map(Share::offset).toList());
        output.store("items", ItemStack.CODEC.listOf(), share.stream().map(Share::payload).toList());
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        var offsets = input.read("offsets", Codec.DOUBLE.listOf()).orElse(List.of());
        var items = input.read("items", ItemStack.CODEC.listOf()).orElse(List.of());
        // The two lists are paired by index. Loaded shares are appended to carried and are not yet
        // on any line.
        IntStream.range(0, items.size()).forEach(i -> carried.add(new Share<>(offsets.get(i), items.get(i))));
    }
}
