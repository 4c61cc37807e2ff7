// Stand-in of Forge's DatapackBuiltinEntriesProvider: writes the bootstrapped datapack registry entries of the given mods as JSON.
package net.minecraftforge.common.data;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.world.BiomeModifier;

public class DatapackBuiltinEntriesProvider implements DataProvider {
	private final PackOutput output;
	private final RegistrySetBuilder builder;
	private final Set<String> modIds;

	public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
		this.output = output;
		this.builder = builder;
		this.modIds = modIds;
	}

	public CompletableFuture<?> m_213708_(CachedOutput cache) {
		builder.standinBuild().forEach((registry, entries) -> {
			ResourceLocation r = registry.m_135782_();
			var paths = output.createPathProvider(PackOutput.Target.DATA_PACK, r.m_135827_().equals("minecraft") ? r.m_135815_() : r.m_135827_() + "/" + r.m_135815_());
			entries.forEach((key, value) -> {
				// Every entry is cast to BiomeModifier, so only biome modifiers can be written;
				// Forge encodes any registry through its codec.
				if (modIds.contains(key.m_135782_().m_135827_())) DataProvider.saveStable(cache, ((BiomeModifier) value).standinJson(), paths.json(key.m_135782_()));
			});
		});
		return CompletableFuture.completedFuture(null);
	}

	public String m_6055_() { return "Registries"; }
}
