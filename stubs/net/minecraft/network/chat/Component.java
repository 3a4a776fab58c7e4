// Minecraft stand-in.
package net.minecraft.network.chat;
public interface Component {
    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(key, java.util.List.of(args)); }
}
