// Host stand-in.
package net.neoforged.neoforge.client.extensions.common;

import java.util.*;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.*;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {
    };
    /** What RegisterClientExtensionsEvent registered, by item. */
    Map<Item, IClientItemExtensions> ITEMS = new HashMap<>();

    static IClientItemExtensions of(ItemStack stack) { return ITEMS.getOrDefault(stack.getItem(), DEFAULT); }

    /** Null for the game's own item renderer. */
    default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
}
