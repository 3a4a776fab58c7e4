// NeoForge stand-in.
package net.neoforged.neoforge.client.network;
public final class ClientPacketDistributor {
    /**
     * Runs the server handler at once, with no network.
     */
    public static void sendToServer(net.minecraft.network.protocol.common.custom.CustomPacketPayload payload) {
        net.neoforged.neoforge.network.registration.PayloadRegistrar.deliver(payload, net.minecraft.client.Minecraft.getInstance().player);
    }
}
