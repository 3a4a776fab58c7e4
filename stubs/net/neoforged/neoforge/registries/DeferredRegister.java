// NeoForge stand-in.
package net.neoforged.neoforge.registries;
public class DeferredRegister<T> {
    boolean registered;
    public static <T> DeferredRegister<T> create(String registry, String namespace) { return new DeferredRegister<>(); }
    public <I extends T> DeferredHolder<T, I> register(String name, java.util.function.Supplier<? extends I> factory) { return new DeferredHolder<>(this, factory); }
    /**
     * Marks entries ready at once, while NeoForge waits for the registry event.
     */
    public void register(net.neoforged.bus.api.IEventBus modBus) { registered = true; }
}
