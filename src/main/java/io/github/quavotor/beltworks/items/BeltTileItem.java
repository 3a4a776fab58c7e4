package io.github.quavotor.beltworks.items;

import io.github.quavotor.beltworks.blocks.BeltTileBlock;

import net.minecraft.world.item.BlockItem;

/** The item of a belt tier; it may carry the climb its tiles are laid with. */
public class BeltTileItem extends BlockItem {
    public BeltTileItem(BeltTileBlock tier) {
        super(tier);
    }
}
