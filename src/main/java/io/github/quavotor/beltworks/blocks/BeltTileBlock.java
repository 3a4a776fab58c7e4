package io.github.quavotor.beltworks.blocks;

import io.github.quavotor.beltworks.items.BeltRefusal;
import io.github.quavotor.beltworks.model.*;
import io.github.quavotor.beltworks.model.LineScan.Spot;
import io.github.quavotor.beltworks.model.TileShape.Laid;

import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;

import org.jetbrains.annotations.Nullable;

/** A belt tile of one tier: laid facing its travel with a climb, shaped by the tile feeding it. */
public class BeltTileBlock extends Block implements EntityBlock {
    public enum ClimbState {
        LEVEL, UP, DOWN;

        public ClimbState next() {
            return values()[(ordinal() + 1) % 3];
        }

        public String getSerializedName() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public enum Shape { STRAIGHT, LEFT, RIGHT }

    public enum PitchState { LEVEL, UP, DOWN }

    public record Reshape(@Nullable BeltRefusal refusal) {}

    public static final EnumProperty<Direction> FACING = EnumProperty.create("facing", Direction.class);
    public static final EnumProperty<ClimbState> CLIMB = EnumProperty.create("climb", ClimbState.class);
    public static final EnumProperty<Shape> CORNER = EnumProperty.create("corner", Shape.class);
    public static final EnumProperty<PitchState> PITCH = EnumProperty.create("pitch", PitchState.class);

    /** How far this tier moves items in a tick. */
    public final double speed;

    public BeltTileBlock(double speed) {
        this.speed = speed;
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(CLIMB, ClimbState.LEVEL)
                .setValue(CORNER, Shape.STRAIGHT).setValue(PITCH, PitchState.LEVEL));
    }

    public static Spot spot(BlockPos pos) {
        return new Spot(pos.getX(), pos.getY(), pos.getZ());
    }

    static BlockPos pos(Spot spot) {
        return new BlockPos(spot.x(), spot.y(), spot.z());
    }

    public static TileShape.Travel travel(Direction facing) {
        return new TileShape.Travel(facing.getStepX(), facing.getStepZ());
    }

    /** Null for any block but a belt tile. */
    public static @Nullable Laid laid(BlockState state) {
        if (!(state.getBlock() instanceof BeltTileBlock)) return null;
        return new Laid(travel(state.getValue(FACING)), Pitch.values()[state.getValue(CLIMB).ordinal()], state.getBlock());
    }

    /** The tiles as they stand, with the planned ones in place of theirs. */
    public static Function<Spot, Laid> around(Level level, Map<Spot, Laid> planned) {
        return spot -> planned.containsKey(spot) ? planned.get(spot) : laid(level.getBlockState(pos(spot)));
    }

    private static Function<Spot, Laid> ofTier(Function<Spot, Laid> tiles, Object tier) {
        return tiles.andThen(laid -> laid != null && laid.tier() == tier ? laid : null);
    }

    /** CORNER from the side the tile's feeder is on, PITCH from CLIMB. */
    public static BlockState formed(BlockState state, Spot spot, Function<Spot, Laid> around) {
        return state.setValue(CORNER, Shape.values()[LineScan.shape(ofTier(around, state.getBlock()), spot).ordinal()])
                .setValue(PITCH, PitchState.values()[state.getValue(CLIMB).ordinal()]);
    }

    /** Refused where a tile of {@code tier} would turn and climb. */
    public static Reshape reshape(Level level, Map<Spot, Laid> planned, BeltTileBlock tier) {
        Function<Spot, Laid> tiles = ofTier(around(level, planned), tier);
        for (Spot spot : planned.keySet()) {
            // Only a planned tile and those it feeds, now or before, change shape.
            for (BlockPos near : BlockPos.betweenClosed(pos(spot).offset(-1, -1, -1), pos(spot).offset(1, 1, 1))) {
                Laid laid = tiles.apply(spot(near));
                if (laid != null && laid.climb() != Pitch.LEVEL
                        && LineScan.shape(tiles, spot(near)) != TileShape.STRAIGHT) return new Reshape(BeltRefusal.SLOPE_TURNS);
            }
        }
        return new Reshape(null);
    }

    /** Facing the player's look, with the held item's climb. */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection())
                .setValue(CLIMB, Climb.held(context.getItemInHand()));
    }

    /** Forms this tile and the belt tiles round it by their neighbours as they stand now. */
    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState old, boolean moved) {
        for (BlockPos near : BlockPos.betweenClosed(pos.offset(-1, -1, -1), pos.offset(1, 1, 1))) {
            BlockState there = level.getBlockState(near);
            if (laid(there) == null) continue;
            BlockState formed = formed(there, spot(near), around(level, Map.of()));
            if (!formed.equals(there)) level.setBlock(near, formed, UPDATE_ALL);
        }
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new BeltTileBlockEntity(pos, state);
    }
}
