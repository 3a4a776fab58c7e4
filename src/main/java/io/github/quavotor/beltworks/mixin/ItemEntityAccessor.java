/*
 * Mixin accessor exposing an item entity's private pickupDelay field for reading.
 */
package io.github.quavotor.beltworks.mixin;

import net.minecraft.world.entity.item.ItemEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemEntity.class)
public interface ItemEntityAccessor {
    @Accessor("pickupDelay")
    int beltworks$pickupDelay();
}
