// Host stand-in.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item STICK = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace("stick"),
            new Item(new Item.Properties()));

    static {
        Language.getInstance().inject(Map.of("item.minecraft.stick", "Stick"));
    }
}
