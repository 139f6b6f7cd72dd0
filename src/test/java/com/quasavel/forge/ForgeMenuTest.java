/*
 * Drives the forge from both sides. The first test uses the block, which opens ForgeMenu and
 * ForgeScreen; it renders the screen into a recording GuiGraphics, clicks its buttons and checks
 * sounds, slots and the forged stack. The second test builds a server menu by hand and feeds it
 * shift-clicks and button ids. JUnit makes a new instance for each test, so each one starts with a
 * fresh level, player and inventory.
 */
package com.quasavel.forge;

import static org.junit.jupiter.api.Assertions.*;

import com.quasavel.ModBlocks;
import com.quasavel.client.ForgeScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.*;

class ForgeMenuTest {
    private final Level level = new Level(false);
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private final Player player = new Player(this.level);
    private final Inventory inventory = this.player.getInventory();

    @BeforeAll
    static void load() { Main.load(); }

    @Test
    void usingTheForgeOpensItsScreenWhoseButtonsCraftOnTheServer() {
        Minecraft client = Minecraft.getInstance();
        // connect gives this server player a client (its client field), so after the use below the
        // test can read client.screen.
        client.connect(this.player);
        this.level.setBlockAndUpdate(this.pos, ModBlocks.UNIVERSAL_FORGE.get().defaultBlockState());
        // The level was built with false, so it is not client-side and the block opens a menu
        // whose access lets it craft.
        this.level.getBlockState(this.pos).useWithoutItem(this.level, this.player, new BlockHitResult(this.pos));
        ForgeMenu menu = (ForgeMenu) this.player.containerMenu;
        ForgeScreen screen = (ForgeScreen) client.screen;
        // The screen sits at 125,37: the pickaxe's button at 173,61, the chestplate's at 200,83.
        GuiGraphics graphics = new GuiGraphics();
        // Point 180,68 lies on the pickaxe button, which spans 173,61 to 189,77.
        screen.render(graphics, 180, 68, 0);
        // With the main slot empty, hovering a button gives only this prompt.
        assertEquals("Place a block in the forge", graphics.tooltip.get(0).getString());
        // Three stone, two sticks and one oak log: exactly the pickaxe cost shown below, so
        // crafting empties all three slots (3-3, 2-2 and 1-1).
        menu.getSlot(0).set(new ItemStack(Blocks.STONE, 3));
        menu.getSlot(1).set(new ItemStack(Items.STICK, 2));
        menu.getSlot(2).set(new ItemStack(Blocks.OAK_LOG));
        this.player.tick();

        graphics = new GuiGraphics();
        screen.render(graphics, 180, 68, 0);
        // The hovered, affordable pickaxe button gets this colour, while the chestplate's stays
        // grey.
        assertTrue(graphics.drawn.contains("fill 173,61 189,77 FFC2CCFF"));
        assertTrue(graphics.drawn.contains("fill 200,83 216,99 FF808080"));
        assertEquals("Pickaxe of Stone", graphics.tooltip.get(0).getString());
        assertEquals("Cost: 3 blocks, 2 sticks", graphics.tooltip.get(graphics.tooltip.size() - 1).getString());

        int sounds = client.getSoundManager().played.size();
        // 207,90 lies on the chestplate button, and the click plays no sound, so these materials
        // are refused.
        screen.mouseClicked(207, 90, 0);
        assertEquals(sounds, client.getSoundManager().played.size());
        // The pickaxe click is accepted and plays exactly one sound.
        screen.mouseClicked(180, 68, 0);
        assertEquals(sounds + 1, client.getSoundManager().played.size());
        // placeItemBackInInventory put the gear into the empty inventory's first slot.
        ItemStack gear = this.inventory.getItem(0);
        assertEquals("Pickaxe of Stone", gear.getHoverName().getString());
        assertEquals(Blocks.OAK_LOG, BlockGear.getSecondary(gear));
        for (int slot = 0; slot < 3; slot++) assertFalse(menu.getSlot(slot).hasItem());
        // The screen's menu is checked as well, not only the menu held by the server player.
        assertTrue(screen.getMenu().getInput().isEmpty());
    }

    @Test
    void theServerMenuRefusesShortMaterialsAndKeepsNothingWhenClosed() {
        // No screen here: the menu is built with a level access, so clickMenuButton both checks
        // and crafts.
        this.player.containerMenu = new ForgeMenu(1, this.inventory, ContainerLevelAccess.create(this.level, this.pos));
        ForgeMenu menu = (ForgeMenu) this.player.containerMenu;
        this.inventory.setItem(0, new ItemStack(Blocks.STONE, 3));
        this.inventory.setItem(1, new ItemStack(Items.STICK, 1));
        // Menu slots 0 to 2 belong to the forge, 3 to 29 to inventory 9 to 35, and 30 to 38 to the
        // hotbar. Index 30 is hotbar slot 0 (stone), which goes to the first forge slot that takes
        // it: MAIN.
        menu.quickMoveStack(this.player, 30);
        // The stick fails BlockSlot's check on MAIN and lands in STICKS.
        menu.quickMoveStack(this.player, 31);
        // The pickaxe needs two sticks and only one is present, so canCraft refuses.
        assertFalse(menu.clickMenuButton(this.player, GearKind.PICKAXE.ordinal()));
        assertFalse(menu.clickMenuButton(this.player, GearKind.HELMET.ordinal()));
        // An id equal to values().length fails the range check before any array index is taken.
        assertFalse(menu.clickMenuButton(this.player, GearKind.values().length));
        assertTrue(this.inventory.getItem(0).isEmpty());
        // The sword accepts 3 stone and 1 stick; the empty second slot's shrink(1) changes
        // nothing.
        assertTrue(menu.clickMenuButton(this.player, GearKind.SWORD.ordinal()));
        // Closing calls removed, which clears whatever is left in the forge slots back into the
        // inventory.
        this.player.closeContainer();
        assertEquals("Sword of Stone", this.inventory.getItem(0).getHoverName().getString());
        // Slot 1 now holds one item returned from the forge.
        assertEquals(1, this.inventory.getItem(1).getCount());

        assertFalse(menu.getSlot(0).mayPlace(new ItemStack(Items.STICK)));
        // set skips mayPlace, so a stick is forced into MAIN.
        menu.getSlot(0).set(new ItemStack(Items.STICK, 8));
        // canCraft still refuses, because a stick is not a BlockItem.
        assertFalse(menu.canCraft(GearKind.HELMET));
    }
}
