// Stand-in of Minecraft's RegistrySetBuilder (host class): collects registry bootstraps for data generation.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }

    private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        void run(HolderLookup.Provider lookup, Map<ResourceKey<?>, Object> out) {
            this.bootstrap.run(new BootstapContext<T>() {
                @Override
                public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                    if (out.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate registration for " + key);
                    return new Holder.Reference<>(key, value);
                }

                @Override
                public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registryKey) {
                    return lookup.m_255025_(registryKey);
                }
            });
        }
    }

    private final List<Entry<?>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        this.entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    /** Stand-in only: runs every bootstrap; gives registry key to (entry key to value), in registration order. */
    public Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> standinBuild(HolderLookup.Provider lookup) {
        Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> result = new LinkedHashMap<>();
        for (Entry<?> entry : this.entries) entry.run(lookup, result.computeIfAbsent(entry.key(), k -> new LinkedHashMap<>()));
        return result;
    }
}
