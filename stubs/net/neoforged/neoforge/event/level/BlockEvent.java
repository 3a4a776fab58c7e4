// NeoForge stand-in.
package net.neoforged.neoforge.event.level;
public abstract class BlockEvent extends net.neoforged.bus.api.Event {
    public static class EntityPlaceEvent extends BlockEvent implements net.neoforged.bus.api.ICancellableEvent {}
}
