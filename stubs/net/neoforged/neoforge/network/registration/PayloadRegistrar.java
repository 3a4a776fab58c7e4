// NeoForge stand-in: the server is in this process, so a payload reaches its handler as it is.
package net.neoforged.neoforge.network.registration;
import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
public class PayloadRegistrar {
    private static final Map<Object, IPayloadHandler<Object>> TO_SERVER = new HashMap<>();
    @SuppressWarnings("unchecked")
    public <T> PayloadRegistrar playToServer(Object type, net.minecraft.network.codec.StreamCodec<?, T> codec, IPayloadHandler<T> handler) {
        TO_SERVER.put(type, (IPayloadHandler<Object>) handler);
        return this;
    }
    public static void deliver(net.minecraft.network.protocol.common.custom.CustomPacketPayload payload, Player player) { TO_SERVER.get(payload.type()).handle(payload, () -> player); }
}
