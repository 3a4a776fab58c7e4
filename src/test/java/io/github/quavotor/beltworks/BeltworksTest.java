package io.github.quavotor.beltworks;

import static org.junit.jupiter.api.Assertions.*;

import io.github.quavotor.beltworks.blocks.BeltTileBlock;
import io.github.quavotor.beltworks.client.BeltworksClient;
import io.github.quavotor.beltworks.model.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ClientTickEvent;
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
        NeoForge.EVENT_BUS.addListener(BlockEvent.EntityPlaceEvent.class, e -> e.setCanceled(cancelPlacing));
    }

    final Minecraft minecraft = Minecraft.getInstance();
    final Level level = new Level();
    final Player player = minecraft.player = new Player(level, 0.5, 0, 3.5);
    final BlockPos origin = new BlockPos(0, 0, 0);

    /** Presses the climb key; gives the action bar message. */
    String press(BlockPos aimed) {
        minecraft.hitResult = aimed == null ? null : new BlockHitResult(aimed);
        minecraft.options.keyMappings.getFirst().click();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        return player.overlay.toString();
    }

    void place(BlockPos pos, Direction facing) {
        ((BlockItem) player.mainHand.getItem()).place(new BlockPlaceContext(player, pos, facing));
    }

    @Test
    void theClimbKeyStepsTheHeldItemShownAboveTheActionBarAndLaidWithIt() {
        var stack = player.mainHand = new ItemStack(ItemsContent.BELT_TILE.get(), 1);
        var hud = new ArrayList<String>();
        for (String climb : List.of("up", "down", "level")) {
            assertEquals("message.beltworks.climb[message.beltworks.climb." + climb + "]", press(null));
            minecraft.options.hideGui = climb.equals("down");
            if (climb.equals("up")) place(origin, Direction.EAST);
            minecraft.renderGui(new GuiGraphicsExtractor(320, 240, hud));
        }
        assertEquals(hud.get(0) + " @160,156", hud.get(1));
        assertEquals(4, hud.size(), "none with hideGui or at level");
        assertNull(stack.getOrDefault(DataComponentsContent.HELD_CLIMB.get(), null));
        assertEquals(BeltTileBlock.PitchState.UP, level.getBlockState(origin).getValue(BeltTileBlock.PITCH));
    }

    @Test
    void anAimedTileStepsUnlessItTurnsOrIsForbiddenOrOutOfReach() {
        BlockPos fed = origin, turn = new BlockPos(1, 0, 0);
        player.mainHand = new ItemStack(ItemsContent.BELT_TILE.get(), 1);
        place(turn, Direction.NORTH);
        place(fed, Direction.EAST);
        player.mainHand = ItemStack.EMPTY;
        var turning = level.getBlockState(turn);
        assertEquals(BeltTileBlock.Shape.LEFT, turning.getValue(BeltTileBlock.CORNER));
        assertEquals("message.beltworks.refusal.slope_turns", press(turn));
        assertEquals(turning, level.getBlockState(turn));
        cancelPlacing = true;
        press(fed);
        cancelPlacing = false;
        player.setPos(0.5, 0, 9.5);
        press(fed);
        player.setPos(0.5, 0, 3.5);
        press(fed);
        assertEquals(BeltTileBlock.PitchState.UP, level.getBlockState(fed).getValue(BeltTileBlock.PITCH));
    }

    @Test
    void aLineKeepsItsGapAndTakesWithinATile() {
        var line = new TransportLine<String>(2, 0.5);
        assertTrue(line.drop("a", 1.5));
        assertFalse(line.drop("b", 1.3));
        assertTrue(line.drop("b", 0));
        assertNull(line.take(0, "a"::equals), "a lies on tile 1");
    }

    @Test
    void aSplitterFillsItsHalvesInTurn() {
        var halves = new Splitter<String>().halves;
        for (String item : List.of("a", "b", "c")) assertTrue(halves.get(1).drop(item));
        assertEquals("b", halves.get(1).take(s -> true).entry().payload());
        assertEquals(2, halves.get(0).contents.entries.size());
    }
}
