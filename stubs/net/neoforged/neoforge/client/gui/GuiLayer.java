// NeoForge stand-in.
package net.neoforged.neoforge.client.gui;
public interface GuiLayer { void render(net.minecraft.client.gui.GuiGraphicsExtractor graphics, net.minecraft.client.DeltaTracker deltaTracker); }
