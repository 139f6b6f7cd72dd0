// Host stand-in: a registry of values by id, with block tags bound from data.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

    public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) {
        if (registry.byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
        registry.ids.put(value, id);
        return value;
    }

    /**
     * Null for an unknown id, even for blocks and items, whose Minecraft registries give air.
     */
    public T get(ResourceLocation id) { return this.byId.get(id); }

    public ResourceLocation getKey(T value) { return this.ids.get(value); }

    public boolean containsKey(ResourceLocation id) { return this.byId.containsKey(id); }

    public Set<ResourceLocation> keySet() { return this.byId.keySet(); }

    public void bindTag(TagKey<T> tag, Collection<T> values) {
        this.tags.computeIfAbsent(tag, t -> new HashSet<>()).addAll(values);
    }

    public boolean isIn(TagKey<T> tag, T value) { return this.tags.getOrDefault(tag, Set.of()).contains(value); }
}
