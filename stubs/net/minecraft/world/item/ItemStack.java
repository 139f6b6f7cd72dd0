// Host stand-in: a count of an item with its components.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item getItem() { return this.isEmpty() ? Items.AIR : this.item; }

    public boolean isEmpty() { return this.item == null || this.item == Items.AIR || this.count <= 0; }

    public boolean is(Item item) { return this.getItem() == item; }

    public int getCount() { return this.isEmpty() ? 0 : this.count; }

    public void grow(int amount) { this.count += amount; }

    public void shrink(int amount) { this.count -= amount; }

    public ItemStack split(int amount) {
        int taken = Math.min(amount, this.getCount());
        ItemStack part = this.copyWithCount(taken);
        this.shrink(taken);
        return part;
    }

    public ItemStack copy() { return this.copyWithCount(this.getCount()); }

    public ItemStack copyWithCount(int count) {
        if (this.isEmpty() || count <= 0) return EMPTY;
        ItemStack copy = new ItemStack(this.item, count);
        copy.components.putAll(this.components);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) this.components.get(type); }

    @SuppressWarnings("unchecked")
    public <T> T set(DataComponentType<? super T> type, T value) { return (T) this.components.put(type, value); }

    /** Items with durability don't stack. */
    public int getMaxStackSize() { return this.components.containsKey(DataComponents.MAX_DAMAGE) ? 1 : 64; }

    /**
     * Always false here; Minecraft shows foil for enchanted items and some others.
     */
    public boolean hasFoil() { return false; }

    public Component getHoverName() {
        // CUSTOM_NAME is not checked here; Minecraft prefers it over ITEM_NAME.
        Component name = this.get(DataComponents.ITEM_NAME);
        return name != null ? name : Component.translatable(this.getItem().getDescriptionId());
    }

    /** The name, then the lines that the tooltip event's listeners add. */
    public List<Component> getTooltipLines() {
        // Only the name and the event's lines here; Minecraft also adds the item's own and
        // component lines.
        List<Component> lines = new ArrayList<>(List.of(this.getHoverName()));
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, lines));
        return lines;
    }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem() && a.components.equals(b.components);
    }

    @Override
    public String toString() { return this.getCount() + " " + this.getHoverName().getString(); }
}
