/*
 * Client-only entry point. It registers the climb HUD layers and the climb key. At the end of each
 * client tick, it sends one ClimbPayload per pending click, carrying the looked-at block or null
 * when the crosshair is not on a block.
 */
package io.github.quavotor.beltworks.client;

import io.github.quavotor.beltworks.ClimbPayload;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = "beltworks", dist = Dist.CLIENT)
public class BeltworksClient {
    /** V by default. */
    static final KeyMapping CLIMB = new KeyMapping("key.beltworks.climb", 86, "key.categories.beltworks");

    public BeltworksClient(IEventBus modBus) {
        modBus.addListener(ClimbHud::onRegisterLayers);
        modBus.addListener(RegisterKeyMappingsEvent.class, event -> event.register(CLIMB));
        // Each press goes to the server with the block aimed at, if any.
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, event -> {
            // The loop drains every click since the last tick. Two presses within one tick
            // therefore send two payloads, both with the same aim.
            while (CLIMB.consumeClick()) ClientPacketDistributor.sendToServer(new ClimbPayload(
                    Minecraft.getInstance().hitResult instanceof BlockHitResult hit ? hit.getBlockPos() : null));
        });
    }
}
