// Minecraft stand-in.
package net.minecraft.network.chat;
public record MutableComponent(String key, java.util.List<Object> args) implements Component {
    public String toString() { return args.isEmpty() ? key : key + args; }
}
