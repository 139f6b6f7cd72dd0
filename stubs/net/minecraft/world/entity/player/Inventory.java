// Host stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    /**
     * Main slots only; Minecraft adds armour and offhand.
     */
    public Inventory(Player player) { super(36); }

    /** Fills stacks of the same item and free slots in order; what finds no room is dropped, which is lost here. */
    public void placeItemBackInInventory(ItemStack stack) {
        for (int i = 0; i < this.getContainerSize() && !stack.isEmpty(); i++) {
            ItemStack here = this.getItem(i);
            if (here.isEmpty()) {
                this.setItem(i, stack.split(stack.getCount()));
            } else if (ItemStack.isSameItemSameComponents(here, stack)) {
                here.grow(stack.split(here.getMaxStackSize() - here.getCount()).getCount());
            }
        }
    }
}
