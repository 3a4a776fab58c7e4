/*
 * Mod entry point. The constructor registers the block, item, block entity, data component and
 * menu registries on the mod bus. It also registers ClimbPayload as a client-to-server payload
 * under protocol version "1". id builds identifiers in the beltworks namespace.
 */
package io.github.quavotor.beltworks;

import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod("beltworks")
public class Beltworks {
    public Beltworks(IEventBus modBus) {
        BlocksContent.TYPES.register(modBus);
        ItemsContent.TYPES.register(modBus);
        BlockEntitiesContent.TYPES.register(modBus);
        DataComponentsContent.TYPES.register(modBus);
        MenuContent.TYPES.register(modBus);
        modBus.addListener(RegisterPayloadHandlersEvent.class, event -> event.registrar("1")
                .playToServer(ClimbPayload.TYPE, ClimbPayload.STREAM_CODEC, ClimbPayload::handle));
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("beltworks", path);
    }
}
