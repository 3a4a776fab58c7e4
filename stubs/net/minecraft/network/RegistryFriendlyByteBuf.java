// Minecraft stand-in.
package net.minecraft.network;
/**
 * Queues Java objects instead of encoding bytes.
 */
public class RegistryFriendlyByteBuf extends java.util.ArrayDeque<Object> {
    public void writeBlockPos(net.minecraft.core.BlockPos pos) { add(pos); }
    public net.minecraft.core.BlockPos readBlockPos() { return (net.minecraft.core.BlockPos) remove(); }
    public void writeBoolean(boolean value) { add(value); }
    public boolean readBoolean() { return (Boolean) remove(); }
}
