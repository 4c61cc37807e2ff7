// Stand-in of Forge's ForgeRegistry: a plain insertion-ordered registry (no ids, no freezing).
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

/**
 * Unlike Forge's ForgeRegistry, which wraps a vanilla registry rather than being one, this stub
 * implements Registry itself.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
	private static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
	private final ResourceKey<Registry<V>> key;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> names = new IdentityHashMap<>();

	ForgeRegistry(ResourceKey<Registry<V>> key) {
		this.key = key;
		ALL.add(this);
	}

	public static List<ForgeRegistry<?>> all() {
		ForgeRegistries.BLOCKS.getKey(null);
		return List.copyOf(ALL);
	}

	public ResourceKey<Registry<V>> getRegistryKey() { return key; }
	public Set<ResourceLocation> keys() { return values.keySet(); }
	public V getValue(ResourceLocation k) { return values.get(k); }
	public ResourceLocation getKey(V value) { return names.get(value); }
	public Collection<V> getValues() { return List.copyOf(values.values()); }

	public void register(ResourceLocation k, V value) {
		V old = values.put(k, Objects.requireNonNull(value));
		if (old != null && old != value) throw new IllegalStateException("Duplicate registration " + k + " in " + key.m_135782_());
		names.put(value, k);
	}
}
