package io.github.quavotor.beltworks;

import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("beltworks")
public class Beltworks {
    public Beltworks(IEventBus modBus) {
        BlocksContent.TYPES.register(modBus);
        ItemsContent.TYPES.register(modBus);
        BlockEntitiesContent.TYPES.register(modBus);
        DataComponentsContent.TYPES.register(modBus);
        MenuContent.TYPES.register(modBus);
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("beltworks", path);
    }
}
