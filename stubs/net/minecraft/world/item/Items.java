// Host stand-in.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item AIR = register("air"), STICK = register("stick");

    static {
        Language.getInstance().inject(Map.of("item.minecraft.air", "Air", "item.minecraft.stick", "Stick"));
    }

    private static Item register(String id) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(id), new Item(new Item.Properties()));
    }
}
