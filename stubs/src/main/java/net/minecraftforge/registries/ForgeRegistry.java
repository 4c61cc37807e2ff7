// Stand-in of Forge's ForgeRegistry: a plain insertion-ordered registry (no ids, no freezing).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
    private static final Map<ResourceLocation, ForgeRegistry<?>> ALL = new LinkedHashMap<>();
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> names = new IdentityHashMap<>();

    ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
        synchronized (ALL) {
            ALL.put(key.m_135782_(), this);
        }
    }

    /** Every registry, in creation order (ForgeRegistries creates them). */
    public static Collection<ForgeRegistry<?>> all() {
        ForgeRegistries.init();
        synchronized (ALL) {
            return java.util.List.copyOf(ALL.values());
        }
    }

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> byName(ResourceLocation registryName) {
        ForgeRegistries.init();
        synchronized (ALL) {
            return (ForgeRegistry<V>) ALL.get(registryName);
        }
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return this.key;
    }

    @Override
    public ResourceKey<? extends Registry<V>> key() {
        return this.key;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return this.key.m_135782_();
    }

    @Override
    public synchronized void register(ResourceLocation key, V value) {
        if (value == null) throw new IllegalArgumentException("Can't register null object under " + key + " in " + this.getRegistryName());
        V old = this.values.get(key);
        if (old != null && old != value)
            throw new IllegalStateException("Duplicate registration " + key + " in " + this.getRegistryName() + ": " + old + " and " + value);
        this.values.put(key, value);
        this.names.put(value, key);
    }

    @Override
    public void register(String key, V value) {
        this.register(new ResourceLocation(key), value);
    }

    @Override
    public synchronized boolean containsKey(ResourceLocation key) {
        return this.values.containsKey(key);
    }

    @Override
    public synchronized boolean containsValue(V value) {
        return this.names.containsKey(value);
    }

    @Override
    public synchronized boolean isEmpty() {
        return this.values.isEmpty();
    }

    @Override
    public synchronized V getValue(ResourceLocation key) {
        return this.values.get(key);
    }

    @Override
    public V get(ResourceLocation location) {
        return this.getValue(location);
    }

    @Override
    public synchronized ResourceLocation getKey(V value) {
        return this.names.get(value);
    }

    @Override
    public Optional<ResourceKey<V>> getResourceKey(V value) {
        return Optional.ofNullable(this.getKey(value)).map(l -> ResourceKey.m_135785_(this.key, l));
    }

    @Override
    public synchronized Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(this.values.keySet()));
    }

    @Override
    public synchronized Collection<V> getValues() {
        return java.util.List.copyOf(this.values.values());
    }

    @Override
    public synchronized Set<Map.Entry<ResourceKey<V>, V>> getEntries() {
        Set<Map.Entry<ResourceKey<V>, V>> set = new LinkedHashSet<>();
        this.values.forEach((k, v) -> set.add(Map.entry(ResourceKey.m_135785_(this.key, k), v)));
        return set;
    }

    @Override
    public Optional<Holder<V>> getHolder(V value) {
        return this.getResourceKey(value).map(k -> new Holder.Reference<>(k, value));
    }

    @Override
    public Iterator<V> iterator() {
        return this.getValues().iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + this.getRegistryName() + "]";
    }
}
