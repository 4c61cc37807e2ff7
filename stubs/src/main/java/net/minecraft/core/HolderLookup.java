// Stand-in of Minecraft's HolderLookup (host class): lookups give a reference for any key (values unbound unless known).
package net.minecraft.core;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> extends HolderGetter<T> {
    interface Provider {
        <T> RegistryLookup<T> m_255025_(ResourceKey<? extends Registry<? extends T>> registryKey);

        /** The stand-in's provider: every registry answers every key with a (shared) reference. */
        static Provider standin() {
            Map<ResourceKey<?>, RegistryLookup<?>> lookups = new ConcurrentHashMap<>();
            return new Provider() {
                @Override
                @SuppressWarnings("unchecked")
                public <T> RegistryLookup<T> m_255025_(ResourceKey<? extends Registry<? extends T>> registryKey) {
                    return (RegistryLookup<T>) lookups.computeIfAbsent(registryKey, k -> new RegistryLookup<>(registryKey));
                }
            };
        }
    }

    class RegistryLookup<T> implements HolderLookup<T> {
        private final ResourceKey<? extends Registry<? extends T>> key;
        private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new ConcurrentHashMap<>();

        public RegistryLookup(ResourceKey<? extends Registry<? extends T>> key) {
            this.key = key;
        }

        public ResourceKey<? extends Registry<? extends T>> key() {
            return this.key;
        }

        @Override
        public Optional<Holder.Reference<T>> m_254902_(ResourceKey<T> key) {
            return Optional.of(this.holders.computeIfAbsent(key, k -> new Holder.Reference<>(k, null)));
        }
    }
}
