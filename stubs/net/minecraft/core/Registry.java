// Host stand-in: a registry of values by id, with block tags bound from data.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) {
        if (registry.byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
        registry.ids.put(value, id);
        return value;
    }

    public ResourceKey<? extends Registry<T>> key() { return this.key; }

    public T get(ResourceLocation id) { return this.byId.get(id); }

    public ResourceLocation getKey(T value) { return this.ids.get(value); }

    public boolean containsKey(ResourceLocation id) { return this.byId.containsKey(id); }

    public Set<ResourceLocation> keySet() { return this.byId.keySet(); }

    /** Adds values to a tag, as the game does when it loads the tag files. */
    public void bindTag(TagKey<T> tag, Collection<T> values) {
        this.tags.computeIfAbsent(tag, t -> new HashSet<>()).addAll(values);
    }

    public boolean isIn(TagKey<T> tag, T value) { return this.tags.getOrDefault(tag, Set.of()).contains(value); }
}
