package com.quasavel.forge;

import com.quasavel.ModBlocks;
import com.quasavel.ModMenus;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

/**
 * The Universal Forge's menu: a main block, sticks and an optional second block in, one button
 * per GearKind. Slots 0 to 2 are the forge's, then the player's inventory and hotbar.
 */
public class ForgeMenu extends AbstractContainerMenu {
    private static final int MAIN = 0;
    private static final int STICKS = 1;
    private static final int SECOND = 2;
    private static final int FORGE_SLOTS = 3;
    /**
     * 39 = the 3 forge slots, then 27 inventory slots and 9 hotbar slots. This is the exclusive
     * end used by shift-click.
     */
    private static final int INVENTORY_END = FORGE_SLOTS + 36;

    private final Container container = new SimpleContainer(FORGE_SLOTS);
    private final ContainerLevelAccess access;

    /** Client side: it has no level, so only the server's menu crafts. */
    public ForgeMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, ContainerLevelAccess.NULL);
    }

    public ForgeMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(ModMenus.UNIVERSAL_FORGE.get(), containerId);
        this.access = access;
        // The main block and sticks sit left of the buttons, the second block right of them.
        this.addSlot(new BlockSlot(this.container, MAIN, 17, 24));
        this.addSlot(new Slot(this.container, STICKS, 17, 46) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return stack.is(Items.STICK);
            }
        });
        this.addSlot(new BlockSlot(this.container, SECOND, 143, 35));
        // Inventory indices 9 to 35 are the three main rows, 18 pixels apart.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.addSlot(new Slot(inventory, 9 + row * 9 + col, 8 + col * 18, 84 + row * 18));
            }
        }
        // Inventory indices 0 to 8 are the hotbar, drawn below the rows at y 142.
        for (int col = 0; col < 9; col++) {
            this.addSlot(new Slot(inventory, col, 8 + col * 18, 142));
        }
    }

    /** The main block's stack. */
    public ItemStack getInput() {
        return this.container.getItem(MAIN);
    }

    public boolean canCraft(GearKind kind) {
        ItemStack input = this.getInput();
        // Only the main slot must hold a block item. The second block is optional and never
        // checked here.
        return input.getItem() instanceof BlockItem && input.getCount() >= kind.cost
                && this.container.getItem(STICKS).getCount() >= kind.sticks;
    }

    /**
     * The button of GearKind id. Both sides accept it when the materials suffice, but only the
     * server's menu, which has a level, forges the gear and consumes them.
     */
    @Override
    public boolean clickMenuButton(Player player, int id) {
        // The range is checked before indexing values(), so an id out of range gives false instead
        // of throwing.
        if (id < 0 || id >= GearKind.values().length || !this.canCraft(GearKind.values()[id])) return false;
        GearKind kind = GearKind.values()[id];
        // ContainerLevelAccess.NULL runs nothing, so on the client the click is only accepted.
        this.access.execute((level, pos) -> {
            // Both blocks are read before the shrinks below, since the cost may empty the main
            // slot.
            Block block = ((BlockItem) this.getInput().getItem()).getBlock();
            // An empty or non-block second slot gives null, which makes gear of one block.
            Block second = this.container.getItem(SECOND).getItem() instanceof BlockItem item ? item.getBlock() : null;
            ItemStack gear = BlockGear.create(block, second, kind);
            this.container.getItem(MAIN).shrink(kind.cost);
            this.container.getItem(STICKS).shrink(kind.sticks);
            // Shrinking an empty stack does nothing, so gear without a second block costs no
            // extra.
            this.container.getItem(SECOND).shrink(1);
            // If the inventory has no room, the gear is dropped at the player.
            player.getInventory().placeItemBackInInventory(gear);
        });
        return true;
    }

    /** Shift-click: forge slots to the inventory, the inventory into the forge slots that take the stack. */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack moved = stack.copy();
        // Forge slots empty into the inventory from its end, so the hotbar fills first. Inventory
        // stacks go into the first forge slot whose mayPlace accepts them.
        boolean done = index < FORGE_SLOTS
                ? this.moveItemStackTo(stack, FORGE_SLOTS, INVENTORY_END, true)
                : this.moveItemStackTo(stack, 0, FORGE_SLOTS, false);
        // Once the whole stack has moved, the slot is cleared.
        if (stack.isEmpty()) slot.set(ItemStack.EMPTY);
        // Returns the stack as it was before the move, or EMPTY when nothing moved.
        return done ? moved : ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        // False once the forge block is gone or the player is too far from it, which closes the
        // menu.
        return stillValid(this.access, player, ModBlocks.UNIVERSAL_FORGE.get());
    }

    /** The forge keeps nothing: on the server, what is left in its slots goes back to the player. */
    @Override
    public void removed(Player player) {
        super.removed(player);
        // Only the server's menu has a level, so only it hands the slot contents back. The
        // client's NULL access does nothing.
        this.access.execute((level, pos) -> this.clearContainer(player, this.container));
    }

    /** A forge slot for block items only. */
    private static class BlockSlot extends Slot {
        BlockSlot(Container container, int slot, int x, int y) {
            super(container, slot, x, y);
        }

        @Override
        public boolean mayPlace(ItemStack stack) {
            return stack.getItem() instanceof BlockItem;
        }
    }
}
