// Stand-in of Minecraft's TagsProvider (host class, Forge constructor): writes data/<ns>/tags/<kind>/<path>.json.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagBuilder;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput.PathProvider pathProvider;
    protected final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final ResourceKey<? extends Registry<T>> registryKey;
    protected final Map<ResourceLocation, TagBuilder> builders = new LinkedHashMap<>();
    protected final String modId;
    protected final ExistingFileHelper existingFileHelper;
    private final CompletableFuture<TagLookup<T>> contentsDone = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
                           String modId, ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, tagDir(registryKey));
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    /** Vanilla's tag folders: tags/blocks, tags/items, tags/entity_types, tags/fluids; others by registry name. */
    public static String tagDir(ResourceKey<? extends Registry<?>> registryKey) {
        ResourceLocation name = registryKey.m_135782_();
        if (!name.m_135827_().equals("minecraft")) return "tags/" + name.m_135827_() + "/" + name.m_135815_();
        return switch (name.m_135815_()) {
            case "block" -> "tags/blocks";
            case "item" -> "tags/items";
            case "entity_type" -> "tags/entity_types";
            case "fluid" -> "tags/fluids";
            case "game_event" -> "tags/game_events";
            default -> "tags/" + name.m_135815_();
        };
    }

    @Override
    public String m_6055_() {
        return "Tags for " + this.registryKey.m_135782_() + " mod id " + this.modId;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    /** Stand-in hook: runs after addTags, before the files are written. */
    protected void afterAddTags() {
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        HolderLookup.Provider provider = this.lookupProvider.join();
        this.builders.clear();
        this.m_6577_(provider);
        this.afterAddTags();
        Map<ResourceLocation, TagBuilder> done = new LinkedHashMap<>(this.builders);
        this.contentsDone.complete(tag -> Optional.ofNullable(done.get(tag.location())));
        List<CompletableFuture<?>> writes = new ArrayList<>();
        done.forEach((location, builder) -> {
            JsonObject json = new JsonObject();
            json.addProperty("replace", builder.isReplace());
            JsonArray values = new JsonArray();
            builder.build().forEach(values::add);
            json.add("values", values);
            writes.add(DataProvider.saveStable(output, json, this.pathProvider.json(location)));
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    public CompletableFuture<TagLookup<T>> m_274426_() {
        return this.contentsDone;
    }

    protected TagBuilder getOrCreateRawBuilder(TagKey<T> tag) {
        return this.builders.computeIfAbsent(tag.location(), k -> TagBuilder.create());
    }

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(this.getOrCreateRawBuilder(tag), this.modId);
    }

    public static class TagAppender<T> {
        protected final TagBuilder builder;
        protected final String modId;

        protected TagAppender(TagBuilder builder, String modId) {
            this.builder = builder;
            this.modId = modId;
        }

        public TagAppender<T> m_255204_(ResourceKey<T> key) {
            this.builder.addElement(key.m_135782_());
            return this;
        }

        @SafeVarargs
        public final TagAppender<T> m_211101_(ResourceKey<T>... keys) {
            for (ResourceKey<T> key : keys) this.builder.addElement(key.m_135782_());
            return this;
        }

        public TagAppender<T> m_206428_(TagKey<T> tag) {
            this.builder.addTag(tag.location());
            return this;
        }

        public TagAppender<T> replace() {
            this.builder.replace(true);
            return this;
        }

        public TagBuilder getInternalBuilder() {
            return this.builder;
        }

        public String getModID() {
            return this.modId;
        }
    }

    @FunctionalInterface
    public interface TagLookup<T> extends Function<TagKey<T>, Optional<TagBuilder>> {
        static <T> TagLookup<T> empty() {
            return tag -> Optional.empty();
        }

        default boolean contains(TagKey<T> tag) {
            return this.apply(tag).isPresent();
        }
    }
}
