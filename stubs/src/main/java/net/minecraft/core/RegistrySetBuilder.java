// Stand-in of Minecraft's RegistrySetBuilder (host class): collects registry bootstraps for data generation.
package net.minecraft.core;

import java.util.*;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
	public interface RegistryBootstrap<T> {
		void run(BootstapContext<T> context);
	}

	private final Map<ResourceKey<?>, RegistryBootstrap<?>> entries = new LinkedHashMap<>();

	public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
		entries.put(key, bootstrap);
		return this;
	}

	// Runs each bootstrap; lookups give unbound references.
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> standinBuild() {
		Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> result = new LinkedHashMap<>();
		entries.forEach((registry, bootstrap) -> {
			Map<ResourceKey<?>, Object> out = result.computeIfAbsent(registry, k -> new LinkedHashMap<>());
			((RegistryBootstrap) bootstrap).run(new BootstapContext() {
				public Holder.Reference m_255272_(ResourceKey key, Object value) {
					if (out.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate registration for " + key);
					return new Holder.Reference<>(key, value);
				}
				public HolderGetter m_255420_(ResourceKey key) { return k -> new Holder.Reference<>(k, null); }
			});
		});
		return result;
	}
}
