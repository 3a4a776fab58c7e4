// Minecraft stand-in.
package net.minecraft.client;
public class Options {
    public boolean hideGui;
    /**
     * A growable list here, while Minecraft keeps key mappings in a fixed array.
     */
    public final java.util.List<KeyMapping> keyMappings = new java.util.ArrayList<>();
}
