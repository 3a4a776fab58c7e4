/*
 * Drives the mod outside the game. It loads both mod entry classes, gives a player a belt tile
 * item, and runs scripted climb-key presses and tile placements, printing what the GUI draws after
 * each press. press sets the aim, clicks the first key mapping, and posts a client tick so the
 * client listener sends the climb payload. It then renders the GUI into a list of strings. The
 * closing loop prints each tile's CLIMB, CORNER and PITCH.
 */
package io.github.quavotor.beltworks;

import static io.github.quavotor.beltworks.blocks.BeltTileBlock.*;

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

/** Starts the mod and plays the game's part: the climb key and placing belt tiles. */
public class Example {
    static final Minecraft mc = Minecraft.getInstance();

    /** Clicks the climb key aimed at a block or none, then a client tick; gives what the GUI draws. */
    static List<String> press(BlockPos aimed) {
        // Only a non-null aim becomes a block hit. Null leaves hitResult null, which the client
        // listener sends as no block.
        mc.hitResult = aimed == null ? null : new BlockHitResult(aimed);
        // The click is only queued here. The tick posted below is what consumes it.
        mc.options.keyMappings.getFirst().click();
        // Runs BeltworksClient's tick listener, which drains every queued click and sends one
        // ClimbPayload per click.
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        var drawn = new ArrayList<String>();
        // The test expects the positioned climb message at 160,156 on this 320 by 240 surface.
        mc.renderGui(new GuiGraphicsExtractor(320, 240, drawn));
        return drawn;
    }

    /** Places the held belt item's tile. */
    static void place(BlockPos pos, Direction facing) {
        ((BlockItem) mc.player.mainHand.getItem()).place(new BlockPlaceContext(mc.player, pos, facing));
    }

    public static void main(String[] args) throws Exception {
        ModLoader.load(Beltworks.class, io.github.quavotor.beltworks.client.BeltworksClient.class);
        Player player = mc.player = new Player(new Level(), 0.5, 0, 3.5);
        player.mainHand = new ItemStack(ItemsContent.BELT_TILE.get(), 1);
        var slope = new BlockPos(0, 0, 0);
        var turn = new BlockPos(1, 0, 2);
        // fed faces east, so it feeds turn from turn's west. turn faces north, so that feeder is
        // on its left and it forms as a LEFT corner, as the test asserts for the same layout.
        var fed = new BlockPos(0, 0, 2);
        // With nothing aimed, the press acts on the held item. The test shows UP after the first
        // press from LEVEL.
        System.out.println("key: " + press(null));
        place(slope, Direction.EAST);
        System.out.println("key twice: " + press(null) + press(null));
        place(turn, Direction.NORTH);
        place(fed, Direction.EAST);
        player.mainHand = ItemStack.EMPTY;
        System.out.println("key at the turn: " + press(turn) + ", at the slope: " + press(slope));
        for (var pos : List.of(slope, turn, fed)) {
            var state = player.level().getBlockState(pos);
            System.out.println(pos + ": " + state.getValue(CLIMB) + " " + state.getValue(CORNER) + " " + state.getValue(PITCH));
        }
    }
}
