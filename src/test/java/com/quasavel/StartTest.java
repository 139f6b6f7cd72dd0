/*
 * Starts the game with Main.load and checks that the mod's registrations exist under the quasavel
 * namespace. It looks for the forge block and item, one item per GearKind id, the block armour
 * material, the forge menu and the main creative tab.
 */
package com.quasavel;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import com.quasavel.forge.GearKind;
import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class StartTest {
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("quasavel", path);
    }

    @Test
    void theGameLoadsTheMod() {
        Main.load();
        assertTrue(BLOCK.containsKey(id("universal_forge")) && ITEM.containsKey(id("universal_forge")));
        for (GearKind kind : GearKind.values()) assertTrue(ITEM.containsKey(id(kind.id)), kind.id);
        assertTrue(ARMOR_MATERIAL.containsKey(id("block")) && MENU.containsKey(id("universal_forge")));
        // get returns the tab itself, so a missing tab would make the next line throw.
        var tab = CREATIVE_MODE_TAB.get(id("main"));
        assertEquals("QuasaVel", tab.getDisplayName().getString());
        // List equality means the tab shows exactly one item, the forge's, and none of the gear
        // items.
        assertEquals(List.of(ModBlocks.UNIVERSAL_FORGE.get().asItem()), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }
}
