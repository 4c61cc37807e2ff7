// Stand-in of Minecraft's LootTableProvider (host class, 1.20.1 form): writes data/<ns>/loot_tables/<path>.json.
package net.minecraft.data.loot;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
	private final PackOutput.PathProvider paths;
	private final List<SubProviderEntry> subProviders;

	/**
	 * requiredTables is ignored, and no table is validated, unlike Minecraft, which fails on
	 * missing or invalid tables.
	 */
	public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
		paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_tables");
		this.subProviders = subProviders;
	}

	public CompletableFuture<?> m_213708_(CachedOutput output) {
		int[] count = {0};
		for (SubProviderEntry e : subProviders) e.provider().get().generate((id, builder) -> {
			DataProvider.saveStable(output, builder.setParamSet(e.paramSet()).m_79167_().standinJson(), paths.json(id));
			count[0]++;
		});
		System.out.println("[data] " + m_6055_() + ": " + count[0] + " table(s)");
		return CompletableFuture.completedFuture(null);
	}

	public String m_6055_() { return "Loot Tables"; }
	public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {}
}
