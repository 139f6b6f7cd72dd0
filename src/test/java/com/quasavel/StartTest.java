package com.quasavel;

import static org.junit.jupiter.api.Assertions.*;

import com.quasavel.forge.BlockGear;
import com.quasavel.forge.GearKind;
import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class StartTest {
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("quasavel", path);
    }

    @Test
    void theGameLoadsTheMod() {
        Main.load();
        assertTrue(BuiltInRegistries.BLOCK.containsKey(id("universal_forge")));
        assertTrue(BuiltInRegistries.ITEM.containsKey(id("universal_forge")));
        for (GearKind kind : GearKind.values()) assertTrue(BuiltInRegistries.ITEM.containsKey(id(kind.id)), kind.id);
        assertTrue(BuiltInRegistries.ARMOR_MATERIAL.containsKey(id("block")));
        assertTrue(BuiltInRegistries.MENU.containsKey(id("universal_forge")));
        var tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id("main"));
        assertEquals("QuasaVel", tab.getDisplayName().getString());
        assertEquals(List.of(ModBlocks.UNIVERSAL_FORGE.get().asItem()), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());

        // GearEvents listens for damage on the game's bus: a fiery sword sets the victim on fire.
        Level level = new Level(false);
        Player attacker = new Player(level);
        Player victim = new Player(level);
        attacker.setItemSlot(EquipmentSlot.MAINHAND, BlockGear.create(Blocks.MAGMA_BLOCK, GearKind.SWORD));
        victim.hurt(attacker.damageSources().playerAttack(attacker), 4f);
        assertEquals(80, victim.getRemainingFireTicks());
    }
}
