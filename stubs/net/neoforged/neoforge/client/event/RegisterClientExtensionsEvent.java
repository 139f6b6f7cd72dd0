// Host stand-in.
package net.neoforged.neoforge.client.event;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

public class RegisterClientExtensionsEvent extends Event {
    public void registerItem(IClientItemExtensions extensions, Item... items) {
        // A second call for the same item replaces the earlier extensions here, where NeoForge
        // rejects it.
        for (Item item : items) { IClientItemExtensions.ITEMS.put(item, extensions); }
    }
}
