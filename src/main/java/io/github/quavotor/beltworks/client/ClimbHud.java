/*
 * Draws a translated climb-state line centered just above the action bar while a belt item is held
 * in the main hand. onRegisterLayers hooks render in above the vanilla overlay message layer. Each
 * frame, render returns early if there is no player, the GUI is hidden, the held item is not a
 * BeltTileItem, or Climb.held reports LEVEL.
 */
package io.github.quavotor.beltworks.client;

import io.github.quavotor.beltworks.Beltworks;
import io.github.quavotor.beltworks.blocks.BeltTileBlock;
import io.github.quavotor.beltworks.blocks.Climb;
import io.github.quavotor.beltworks.items.BeltTileItem;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

/**
 * Shows the climb state of a held belt item as a line above the action bar,
 * unless the state is level.
 */
final class ClimbHud {

    /** Distance from the bottom of the screen to the action bar line. */
    private static final int ACTION_BAR = 68;
    /**
     * Height of one text line, subtracted together with ACTION_BAR and a 4-pixel gap.
     */
    private static final int LINE = 12;
    private static final int COLOR = 0xFFFFFFFF;

    private ClimbHud() {
    }

    static void onRegisterLayers(RegisterGuiLayersEvent event) {
        // Registered above the overlay message layer so this text draws after the action bar text.
        event.registerAbove(VanillaGuiLayers.OVERLAY_MESSAGE, Beltworks.id("climb"), ClimbHud::render);
    }

    private static void render(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null || minecraft.options.hideGui) {
            return;
        }
        ItemStack held = minecraft.player.getMainHandItem();
        if (!(held.getItem() instanceof BeltTileItem)) {
            return;
        }
        BeltTileBlock.ClimbState climb = Climb.held(held);
        if (climb == BeltTileBlock.ClimbState.LEVEL) {
            return; // nothing is shown for level
        }
        // The state's serialized name picks the inner translation, which is passed as the argument
        // of the outer message.
        MutableComponent line = Component.translatable(
                "message.beltworks.climb", Component.translatable("message.beltworks.climb." + climb.getSerializedName()));
        // For a GUI height of 240 this gives 240 - 68 - 12 - 4 = 156.
        int y = graphics.guiHeight() - ACTION_BAR - LINE - 4;
        // COLOR is opaque white, since its alpha byte is full.
        graphics.centeredText(minecraft.font, line, graphics.guiWidth() / 2, y, COLOR);
    }
}
