// Minecraft stand-in.
package net.minecraft.core.registries;
public final class Registries {
    /**
     * Plain strings here, while Minecraft uses registry keys.
     */
    public static final String BLOCK = "block", ITEM = "item", BLOCK_ENTITY_TYPE = "block_entity_type", DATA_COMPONENT_TYPE = "data_component_type", MENU = "menu";
}
