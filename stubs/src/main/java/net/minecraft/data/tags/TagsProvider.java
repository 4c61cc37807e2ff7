// Stand-in of Minecraft's TagsProvider (host class, Forge constructor; also the intrinsic appender): writes data/<ns>/tags/<kind>s/<path>.json.
package net.minecraft.data.tags;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import com.google.gson.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.IForgeRegistry;

public abstract class TagsProvider<T> implements DataProvider {
	protected final PackOutput.PathProvider pathProvider;
	protected final CompletableFuture<HolderLookup.Provider> lookupProvider;
	protected final IForgeRegistry<T> registry;
	protected final String modId;
	protected final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();
	private final CompletableFuture<TagLookup<T>> contentsDone = new CompletableFuture<>();

	protected TagsProvider(PackOutput output, IForgeRegistry<T> registry, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
		pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + registry.getRegistryKey().m_135782_().m_135815_() + "s");
		this.registry = registry;
		this.lookupProvider = lookupProvider;
		this.modId = modId;
	}

	public String m_6055_() { return "Tags for " + registry.getRegistryKey().m_135782_() + " mod id " + modId; }
	protected abstract void m_6577_(HolderLookup.Provider provider);
	public CompletableFuture<TagLookup<T>> m_274426_() { return contentsDone; }

	public CompletableFuture<?> m_213708_(CachedOutput output) {
		builders.clear();
		// Blocks on the lookup future here; Minecraft chains the work asynchronously.
		m_6577_(lookupProvider.join());
		contentsDone.complete(tag -> Optional.ofNullable(builders.get(tag.location())));
		// Entries are written unchecked; Minecraft fails the run when a referenced id or tag is
		// missing.
		builders.forEach((id, values) -> {
			JsonObject json = new JsonObject();
			json.addProperty("replace", false);
			JsonArray array = new JsonArray();
			values.forEach(array::add);
			json.add("values", array);
			DataProvider.saveStable(output, json, pathProvider.json(id));
		});
		return CompletableFuture.completedFuture(null);
	}

	protected TagAppender<T> m_206424_(TagKey<T> tag) { return new TagAppender<>(builders.computeIfAbsent(tag.location(), k -> new ArrayList<>()), registry); }

	public static class TagAppender<T> {
		private final List<String> values;
		private final IForgeRegistry<T> registry;
		TagAppender(List<String> values, IForgeRegistry<T> registry) { this.values = values; this.registry = registry; }
		public TagAppender<T> m_206428_(TagKey<T> tag) { values.add("#" + tag.location()); return this; }
		public TagAppender<T> m_255245_(T value) { values.add(Objects.requireNonNull(registry.getKey(value), "unregistered " + value).toString()); return this; }
		@SafeVarargs
		public final TagAppender<T> m_255179_(T... values) {
			for (T v : values) m_255245_(v);
			return this;
		}
	}

	// Gives a generated tag's entries ("id" or "#tag").
	public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<String>>> {}
}
