package io.github.quavotor.beltworks.blocks;

import io.github.quavotor.beltworks.DataComponentsContent;
import io.github.quavotor.beltworks.items.BeltRefusal;
import io.github.quavotor.beltworks.items.BeltTileItem;
import io.github.quavotor.beltworks.model.LineScan;
import io.github.quavotor.beltworks.model.TileShape;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.util.BlockSnapshot;
import net.neoforged.neoforge.event.EventHooks;

import org.jetbrains.annotations.Nullable;

/** Cycling a belt's climb, either on a held belt item or on a placed belt tile. */
public final class Climb {
    private Climb() {}

    /** The climb stored on a held belt item; level when none is stored. */
    public static BeltTileBlock.ClimbState held(ItemStack stack) {
        // A missing component reads as level, which is why level is never stored.
        return stack.getOrDefault(DataComponentsContent.HELD_CLIMB.get(), BeltTileBlock.ClimbState.LEVEL);
    }

    /**
     * Step the climb forward. With a belt item in the main hand, the item's stored climb is
     * stepped (level is stored as no component). Otherwise the belt tile at {@code aimed} is
     * stepped, if the player may reach and change it and the reshaped line does not refuse.
     * The action bar reports the new climb or the refusal.
     */
    public static void press(Player player, @Nullable BlockPos aimed) {
        ItemStack stack = player.getMainHandItem();
        if (stack.getItem() instanceof BeltTileItem) {
            BeltTileBlock.ClimbState climb = held(stack).next();
            // Level is stored as no component, so a level belt item stays like a fresh one.
            if (climb == BeltTileBlock.ClimbState.LEVEL) stack.remove(DataComponentsContent.HELD_CLIMB.get());
            else stack.set(DataComponentsContent.HELD_CLIMB.get(), climb);
            player.sendOverlayMessage(message(climb));
            return;
        }
        // Reach and the place event are checked before the block is read, so a forbidden tile is
        // never inspected or changed.
        if (aimed == null || !mayReach(player, aimed) || !mayChange(player, aimed)) return;
        Level level = player.level();
        BlockState state = level.getBlockState(aimed);
        if (!(state.getBlock() instanceof BeltTileBlock block)) return;
        // The stepped state is only planned here and is not placed until no refusal is found.
        BlockState set = state.setValue(BeltTileBlock.CLIMB, state.getValue(BeltTileBlock.CLIMB).next());
        // Decide before committing: a turning tile may not end up sloped, and otherwise the
        // reshaped line must accept the change.
        Map<LineScan.Spot, TileShape.Laid> planned = Map.of(BeltTileBlock.spot(aimed), BeltTileBlock.laid(set));
        // The tile's shape as its neighbours would form it, with this one change planned.
        BlockState formed = BeltTileBlock.formed(set, BeltTileBlock.spot(aimed), BeltTileBlock.around(level, planned));
        // Sloped turns are refused outright, without asking the line to reshape.
        BeltRefusal refusal = state.getValue(BeltTileBlock.CORNER) != BeltTileBlock.Shape.STRAIGHT
                && formed.getValue(BeltTileBlock.PITCH) != BeltTileBlock.PitchState.LEVEL
                ? BeltRefusal.SLOPE_TURNS
                : BeltTileBlock.reshape(level, planned, block).refusal();
        if (refusal != null) {
            player.sendOverlayMessage(Component.translatable(refusal.messageKey()));
            return;
        }
        // Placing is the commit. UPDATE_ALL notifies neighbours and sends the change to clients.
        level.setBlock(aimed, set, Block.UPDATE_ALL);
        player.sendOverlayMessage(message(set.getValue(BeltTileBlock.CLIMB)));
    }

    /** The action bar line naming the climb. */
    private static Component message(BeltTileBlock.ClimbState climb) {
        return Component.translatable(
                "message.beltworks.climb",
                Component.translatable("message.beltworks.climb." + climb.getSerializedName()));
    }

    /** The player may build, the position is loaded, within reach and interactable. */
    private static boolean mayReach(Player player, BlockPos pos) {
        Level level = player.level();
        return player.mayBuild()
                && level.isLoaded(pos)
                && player.isWithinBlockInteractionRange(pos, 1.0)
                && level.mayInteract(player, pos);
    }

    /** Fires the block-place event for the position; a cancelled event forbids the change. */
    private static boolean mayChange(Player player, BlockPos pos) {
        Level level = player.level();
        // A true result means the event was cancelled. UP is passed as the face placed against.
        return !EventHooks.onBlockPlace(player,
                BlockSnapshot.create(level.dimension(), level, pos), Direction.UP);
    }
}
