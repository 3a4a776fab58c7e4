// NeoForge stand-in.
package net.neoforged.neoforge.client.gui;
public final class VanillaGuiLayers {
    public static final net.minecraft.resources.Identifier OVERLAY_MESSAGE = new net.minecraft.resources.Identifier("minecraft", "overlay_message");
}
