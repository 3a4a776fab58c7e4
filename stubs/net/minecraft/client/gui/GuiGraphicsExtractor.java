// Minecraft stand-in.
package net.minecraft.client.gui;
public record GuiGraphicsExtractor(int guiWidth, int guiHeight, java.util.List<String> drawn) {
    public void centeredText(Font font, net.minecraft.network.chat.Component text, int x, int y, int color) { drawn.add(text + " @" + x + "," + y); }
}
