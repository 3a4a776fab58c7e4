// Minecraft stand-in.
package net.minecraft.client;
public class KeyMapping {
    private int clicks;
    /**
     * The key and category are ignored here, unlike the game's KeyMapping, which stores them.
     */
    public KeyMapping(String name, int key, String category) {}
    public void click() { clicks++; }
    public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }
}
