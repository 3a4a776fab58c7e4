/*
 * Tests the climb key end to end. Mod classes load once in the static block; each test then gets a
 * fresh level and player. Tests place tiles and press the key through Example, then check the
 * drawn GUI strings, the held stack's component and the placed block states. The static
 * cancelPlacing flag cancels entity block-place events while it is set.
 */
package io.github.quavotor.beltworks;

import static org.junit.jupiter.api.Assertions.*;

import io.github.quavotor.beltworks.blocks.BeltTileBlock;
import io.github.quavotor.beltworks.client.BeltworksClient;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;
import org.junit.jupiter.api.Test;

class BeltworksTest {
    static boolean cancelPlacing;

    static {
        try {
            ModLoader.load(Beltworks.class, BeltworksClient.class);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The listener reads the flag on every event, so only presses made while it is true are
        // cancelled.
        NeoForge.EVENT_BUS.addListener(BlockEvent.EntityPlaceEvent.class, e -> e.setCanceled(cancelPlacing));
    }

    final Minecraft minecraft = Minecraft.getInstance();
    final Level level = new Level();
    /**
     * Each test instance installs its own player on the shared Minecraft singleton.
     */
    final Player player = minecraft.player = new Player(level, 0.5, 0, 3.5);
    final BlockPos origin = new BlockPos(0, 0, 0);

    @Test
    void theClimbKeyStepsTheHeldItemShownAboveTheActionBarAndLaidWithIt() {
        var stack = player.mainHand = new ItemStack(ItemsContent.BELT_TILE.get(), 1);
        String up = "message.beltworks.climb[message.beltworks.climb.up]";
        // The first press steps LEVEL to UP. It draws two entries: the stub's overlay line, and
        // the message at 160,156.
        assertEquals(List.of(up, up + " @160,156"), Example.press(null));
        Example.place(origin, Direction.EAST);
        minecraft.options.hideGui = true;
        assertEquals(1, Example.press(null).size(), "none with hideGui");
        minecraft.options.hideGui = false;
        // The third press steps UP, then DOWN, then LEVEL. At LEVEL only one entry is drawn, and
        // the next assertion finds the component cleared.
        assertEquals(List.of("message.beltworks.climb[message.beltworks.climb.level]"), Example.press(null), "none at level");
        assertNull(stack.getOrDefault(DataComponentsContent.HELD_CLIMB.get(), null));
        // The tile placed after the first press keeps UP, though the held item has since stepped
        // on.
        assertEquals(BeltTileBlock.PitchState.UP, level.getBlockState(origin).getValue(BeltTileBlock.PITCH));
    }

    @Test
    void anAimedTileStepsUnlessItTurnsOrIsForbiddenOrOutOfReach() {
        BlockPos fed = origin, turn = new BlockPos(1, 0, 0);
        player.mainHand = new ItemStack(ItemsContent.BELT_TILE.get(), 1);
        Example.place(turn, Direction.NORTH);
        Example.place(fed, Direction.EAST);
        player.mainHand = ItemStack.EMPTY;
        var turning = level.getBlockState(turn);
        assertEquals(BeltTileBlock.Shape.LEFT, turning.getValue(BeltTileBlock.CORNER));
        // Stepping the turning tile is refused with SLOPE_TURNS, and its state is left as it was.
        assertEquals("message.beltworks.refusal.slope_turns", Example.press(turn).getFirst());
        assertEquals(turning, level.getBlockState(turn));
        // fed starts LEVEL and ends UP after three presses. That proves exactly one press stepped
        // it, since two steps would give DOWN and three would give LEVEL.
        cancelPlacing = true;
        Example.press(fed);
        cancelPlacing = false;
        player.setPos(0.5, 0, 9.5);
        Example.press(fed);
        player.setPos(0.5, 0, 3.5);
        Example.press(fed);
        assertEquals(BeltTileBlock.PitchState.UP, level.getBlockState(fed).getValue(BeltTileBlock.PITCH));
    }
}
