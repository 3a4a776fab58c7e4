// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.state.properties.EnumProperty;
public record BlockState(net.minecraft.world.level.block.Block getBlock, Map<EnumProperty<?>, Object> values) {
    public <T extends Enum<T>> T getValue(EnumProperty<T> property) { return property.type().cast(values.get(property)); }
    /**
     * Builds a new state on each call, compared by value, while Minecraft returns shared cached
     * states.
     */
    public <T extends Enum<T>> BlockState setValue(EnumProperty<T> property, T value) {
        var set = new HashMap<>(values);
        set.put(property, value);
        return new BlockState(getBlock, set);
    }
}
