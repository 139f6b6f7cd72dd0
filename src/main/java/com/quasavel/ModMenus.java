/*
 * Registers the universal forge menu type, whose factory builds a ForgeMenu through the
 * constructor reference each time the menu opens; MENUS must be registered on the mod bus before
 * UNIVERSAL_FORGE can be resolved.
 */
package com.quasavel;

import com.quasavel.forge.ForgeMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, QuasaVel.MODID);

    public static final DeferredHolder<MenuType<?>, MenuType<ForgeMenu>> UNIVERSAL_FORGE =
            MENUS.register("universal_forge", () -> new MenuType<>(ForgeMenu::new, FeatureFlags.DEFAULT_FLAGS));
}
