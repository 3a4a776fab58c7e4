// NeoForge stand-in.
package net.neoforged.fml;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
public final class ModLoader {
    public static void load(Class<?>... mods) throws ReflectiveOperationException {
        IEventBus modBus = BusBuilder.builder().build();
        for (Class<?> mod : mods) mod.getConstructor(IEventBus.class).newInstance(modBus);
        modBus.post(new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent());
        modBus.post(new RegisterGuiLayersEvent());
        modBus.post(new RegisterKeyMappingsEvent());
    }
}
