/*
 * Registers the mod's menu types in the "beltworks" namespace; the splitter type builds each menu
 * with SplitterMenu's constructor through NeoForge's menu-type extension.
 */
package io.github.quavotor.beltworks;

import io.github.quavotor.beltworks.blocks.SplitterMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MenuContent {
    public static final DeferredRegister<MenuType<?>> TYPES =
            DeferredRegister.create(Registries.MENU, "beltworks");

    /**
     * The holder resolves only after the deferred register has run, so calling get() earlier
     * fails.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<SplitterMenu>> SPLITTER =
            TYPES.register("splitter", () -> IMenuTypeExtension.create(SplitterMenu::new));
}
