// Host stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    private final ResourceLocation id;

    protected DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        this.registryKey = registryKey;
        this.id = id;
    }

    public ResourceLocation getId() { return this.id; }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object value = BuiltInRegistries.REGISTRY.get(this.registryKey).get(this.id);
        // Each call looks the entry up again; NeoForge throws NullPointerException for an unbound
        // holder.
        if (value == null) throw new IllegalStateException("Registry entry not present: " + this.id);
        return (T) value;
    }

    @Override
    public R value() { return this.get(); }
}
