/*
 * Mod entry point, constructed by the loader with the mod event bus; it attaches every deferred
 * register to that bus so their entries get created during registration, then calls
 * GearEvents.register().
 */
package com.quasavel;

import com.quasavel.forge.GearEvents;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(QuasaVel.MODID)
public class QuasaVel {
    public static final String MODID = "quasavel";

    public QuasaVel(final IEventBus modBus, final ModContainer container) {
        ModBlocks.BLOCKS.register(modBus);
        ModArmorMaterials.ARMOR_MATERIALS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModMenus.MENUS.register(modBus);
        ModTabs.TABS.register(modBus);

        GearEvents.register();
    }
}
