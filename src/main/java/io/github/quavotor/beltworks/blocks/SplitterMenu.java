/*
 * Container menu for a belt end's splitter, of the registered SPLITTER type. The constructor
 * ignores its buffer and inventory and adds no slots.
 */
package io.github.quavotor.beltworks.blocks;

import io.github.quavotor.beltworks.MenuContent;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** The menu of a belt end's splitter. */
public class SplitterMenu extends AbstractContainerMenu {
    public SplitterMenu(int id, Inventory inventory, RegistryFriendlyByteBuf buf) {
        super(MenuContent.SPLITTER.get(), id);
    }
}
