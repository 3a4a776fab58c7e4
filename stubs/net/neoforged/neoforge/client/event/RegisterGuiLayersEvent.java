// NeoForge stand-in.
package net.neoforged.neoforge.client.event;
public class RegisterGuiLayersEvent extends net.neoforged.bus.api.Event {
    /**
     * Ignores placement and id, and just appends the layer.
     */
    public void registerAbove(Object other, Object id, net.neoforged.neoforge.client.gui.GuiLayer layer) { net.minecraft.client.Minecraft.getInstance().layers.add(layer); }
}
