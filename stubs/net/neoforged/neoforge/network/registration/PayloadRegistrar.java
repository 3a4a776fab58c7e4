// NeoForge stand-in.
package net.neoforged.neoforge.network.registration;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
public class PayloadRegistrar {
    private static final java.util.Map<Object, IPayloadHandler<Object>> TO_SERVER = new java.util.HashMap<>();
    @SuppressWarnings("unchecked")
    public <T> PayloadRegistrar playToServer(Object type, Object codec, IPayloadHandler<T> handler) {
        // Codec unused; handlers sit in one static map, not NeoForge's network registry.
        TO_SERVER.put(type, (IPayloadHandler<Object>) handler);
        return this;
    }
    public static void deliver(net.minecraft.network.protocol.common.custom.CustomPacketPayload payload, net.minecraft.world.entity.player.Player player) {
        TO_SERVER.get(payload.type()).handle(payload, () -> player);
    }
}
