// Host stand-in: a creative inventory tab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Builder builder;

    private CreativeModeTab(Builder builder) { this.builder = builder; }

    public static Builder builder() { return new Builder(); }

    public Component getDisplayName() { return this.builder.title; }

    /**
     * The supplier is called each time here; Minecraft caches the icon stack.
     */
    public ItemStack getIconItem() { return this.builder.icon.get(); }

    /**
     * Runs the generator on every call here; Minecraft caches the built list.
     */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        this.builder.displayItems.accept(new ItemDisplayParameters(), items::add);
        return items;
    }

    public interface Output {
        void accept(ItemStack stack);

        default void accept(ItemLike item) { this.accept(new ItemStack(item)); }
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public record ItemDisplayParameters() {}

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private DisplayItemsGenerator displayItems;

        public Builder title(Component title) { this.title = title; return this; }

        public Builder icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }

        public Builder displayItems(DisplayItemsGenerator displayItems) { this.displayItems = displayItems; return this; }

        public CreativeModeTab build() { return new CreativeModeTab(this); }
    }
}
