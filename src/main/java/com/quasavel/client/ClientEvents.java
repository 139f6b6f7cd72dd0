/*
 * Handles two client-only mod-bus registration events. The first binds ForgeScreen to the forge's
 * menu type, so a ForgeMenu opened by the server gets that screen on the client. The second gives
 * every block gear item one shared client extension that supplies GearRenderer as the item's
 * custom renderer.
 */
package com.quasavel.client;

import com.quasavel.ModItems;
import com.quasavel.ModMenus;
import com.quasavel.QuasaVel;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.registries.DeferredItem;

/** Client setup: the forge's screen and the block gear's renderer. */
@EventBusSubscriber(modid = QuasaVel.MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onRegisterScreens(RegisterMenuScreensEvent event) {
        // ForgeScreen::new must fit the screen constructor the event expects, taking the menu, the
        // player's inventory and the title.
        event.register(ModMenus.UNIVERSAL_FORGE.get(), ForgeScreen::new);
    }

    @SubscribeEvent
    public static void onRegisterClientExtensions(RegisterClientExtensionsEvent event) {
        // The items come from ModItems.BLOCK_GEAR, resolved with get() when the event fires, so
        // they must already be registered.
        event.registerItem(new IClientItemExtensions() {
            /** One renderer for all block gear, built on first use, once the client's renderers exist. */
            private GearRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // Because one extension serves every gear item, this check runs on each call but
                // builds at most one renderer.
                if (this.renderer == null) this.renderer = new GearRenderer();
                return this.renderer;
            }
        }, ModItems.BLOCK_GEAR.values().stream().map(DeferredItem::get).toArray(Item[]::new));
    }
}
