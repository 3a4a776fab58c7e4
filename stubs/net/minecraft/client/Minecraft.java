// Minecraft stand-in.
package net.minecraft.client;
import net.neoforged.neoforge.client.gui.GuiLayer;
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public net.minecraft.world.entity.player.Player player;
    public final Options options = new Options();
    public final net.minecraft.client.gui.Font font = new net.minecraft.client.gui.Font();
    public Object hitResult;
    public final java.util.List<GuiLayer> layers = new java.util.ArrayList<>(java.util.List.of((g, d) -> g.drawn().add(String.valueOf(player.overlay))));
    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * Each layer gets a null delta tracker here, unlike the game, which passes its frame timing.
     */
    public void renderGui(net.minecraft.client.gui.GuiGraphicsExtractor graphics) { layers.forEach(layer -> layer.render(graphics, null)); }
}
