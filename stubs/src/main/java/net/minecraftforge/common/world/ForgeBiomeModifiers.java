// Stand-in of Forge's ForgeBiomeModifiers: the add_spawns modifier, encoded as Forge's codec does.
package net.minecraftforge.common.world;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.registries.ForgeRegistries;

public final class ForgeBiomeModifiers {
    private ForgeBiomeModifiers() {
    }

    public record AddSpawnsBiomeModifier(HolderSet<Biome> biomes, List<MobSpawnSettings.SpawnerData> spawners) implements BiomeModifier {
        public static AddSpawnsBiomeModifier singleSpawn(HolderSet<Biome> biomes, MobSpawnSettings.SpawnerData spawner) {
            return new AddSpawnsBiomeModifier(biomes, List.of(spawner));
        }

        @Override
        public JsonObject standinJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "forge:add_spawns");
            JsonArray biomeIds = new JsonArray();
            for (Holder<Biome> biome : this.biomes)
                biomeIds.add(biome.m_203543_().orElseThrow(() -> new IllegalStateException("Biome holder without key: " + biome)).m_135782_().toString());
            json.add("biomes", biomeIds.size() == 1 ? biomeIds.get(0) : biomeIds);
            JsonArray spawnerList = new JsonArray();
            for (MobSpawnSettings.SpawnerData data : this.spawners) {
                JsonObject spawner = new JsonObject();
                spawner.addProperty("type", String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(data.type)));
                spawner.add("weight", new JsonPrimitive(Integer.valueOf(String.valueOf(data.getWeight()))));
                spawner.addProperty("minCount", data.minCount);
                spawner.addProperty("maxCount", data.maxCount);
                spawnerList.add(spawner);
            }
            JsonElement spawnersJson = spawnerList.size() == 1 ? spawnerList.get(0) : spawnerList;
            json.add("spawners", spawnersJson);
            return json;
        }
    }
}
