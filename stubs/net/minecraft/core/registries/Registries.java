// Minecraft stand-in.
package net.minecraft.core.registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
public final class Registries {
    public record Key<T>() {}
    public static final Key<net.minecraft.world.level.block.Block> BLOCK = new Key<>();
    public static final Key<net.minecraft.world.item.Item> ITEM = new Key<>();
    public static final Key<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Key<>();
    public static final Key<net.minecraft.core.component.DataComponentType<?>> DATA_COMPONENT_TYPE = new Key<>();
    public static final Key<net.minecraft.world.inventory.MenuType<?>> MENU = new Key<>();
}
