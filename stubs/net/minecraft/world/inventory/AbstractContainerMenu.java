// Host stand-in: a menu's slots, button clicks and shift-click moves.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    public final int containerId;
    private final MenuType<?> menuType;
    /** Stand-in for the connection: the client's copy of this server menu, kept in step by broadcastChanges. */
    public AbstractContainerMenu clientCopy;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() { return this.menuType; }

    protected Slot addSlot(Slot slot) {
        slot.index = this.slots.size();
        this.slots.add(slot);
        return slot;
    }

    public Slot getSlot(int index) { return this.slots.get(index); }

    public boolean clickMenuButton(Player player, int id) { return false; }

    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    /**
     * Does nothing here; Minecraft returns the item carried on the cursor to the player.
     */
    public void removed(Player player) {}

    /** Sends the slots' contents to the client's copy. */
    public void broadcastChanges() {
        if (this.clientCopy == null) return;
        for (int i = 0; i < this.slots.size(); i++) {
            this.clientCopy.slots.get(i).set(this.slots.get(i).getItem().copy());
        }
    }

    protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
        boolean[] valid = {true};
        // Only the block is checked here; Minecraft also requires the player to be within reach of
        // the position.
        access.execute((level, pos) -> valid[0] = level.getBlockState(pos).is(block));
        return valid[0];
    }

    protected void clearContainer(Player player, Container container) {
        for (int i = 0; i < container.getContainerSize(); i++) {
            // Items always go back to the inventory here; Minecraft drops them if the player is
            // dead or disconnected.
            player.getInventory().placeItemBackInInventory(container.getItem(i));
            container.setItem(i, ItemStack.EMPTY);
        }
    }

    /** Moves the stack onto stacks of the same item in the slots start to end, then into empty ones. */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int k = 0; k < end - start && !stack.isEmpty(); k++) {
                Slot slot = this.slots.get(reverse ? end - 1 - k : start + k);
                ItemStack here = slot.getItem();
                boolean fits = pass == 0 ? ItemStack.isSameItemSameComponents(here, stack) : here.isEmpty();
                int count = Math.min(stack.getCount(), slot.getMaxStackSize(stack) - here.getCount());
                if (!fits || !slot.mayPlace(stack) || count <= 0) continue;
                if (here.isEmpty()) slot.set(stack.split(count));
                else here.grow(stack.split(count).getCount());
                moved = true;
            }
        }
        return moved;
    }
}
