// Stand-in of Forge's DatapackBuiltinEntriesProvider: writes the bootstrapped datapack registry entries of the given mods as JSON.
package net.minecraftforge.common.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonElement;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.world.BiomeModifier;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder datapackEntriesBuilder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.datapackEntriesBuilder = datapackEntriesBuilder;
        this.modIds = modIds;
    }

    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() {
        return this.registries;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        List<CompletableFuture<?>> writes = new ArrayList<>();
        Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> built = this.datapackEntriesBuilder.standinBuild(this.registries.join());
        built.forEach((registryKey, entries) -> {
            ResourceLocation registry = registryKey.m_135782_();
            // Vanilla registries keep their path; others are prefixed with their namespace (forge/biome_modifier).
            String dir = registry.m_135827_().equals("minecraft") ? registry.m_135815_() : registry.m_135827_() + "/" + registry.m_135815_();
            PackOutput.PathProvider paths = this.output.createPathProvider(PackOutput.Target.DATA_PACK, dir);
            entries.forEach((key, value) -> {
                if (!this.modIds.contains(key.m_135782_().m_135827_())) return;
                writes.add(DataProvider.saveStable(cache, encode(key, value), paths.json(key.m_135782_())));
            });
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    private static JsonElement encode(ResourceKey<?> key, Object value) {
        if (value instanceof BiomeModifier modifier) return modifier.standinJson();
        throw new IllegalStateException("No codec in the stand-in for " + key + ": " + value);
    }

    @Override
    public String m_6055_() {
        return "Registries";
    }
}
