// NeoForge stand-in.
package net.neoforged.neoforge.event;
public final class EventHooks {
    /**
     * Posts an empty event, ignoring all arguments.
     */
    public static boolean onBlockPlace(net.minecraft.world.entity.Entity entity, net.neoforged.neoforge.common.util.BlockSnapshot snapshot, net.minecraft.core.Direction face) {
        return net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.level.BlockEvent.EntityPlaceEvent()).isCanceled();
    }
}
