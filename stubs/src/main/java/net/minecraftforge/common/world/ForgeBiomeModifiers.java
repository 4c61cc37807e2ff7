// Stand-in of Forge's ForgeBiomeModifiers: the add_spawns modifier, encoded as Forge's codec does.
package net.minecraftforge.common.world;

import java.util.List;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.world.level.biome.*;
import net.minecraftforge.registries.ForgeRegistries;

public final class ForgeBiomeModifiers {
	public record AddSpawnsBiomeModifier(HolderSet<Biome> biomes, List<MobSpawnSettings.SpawnerData> spawners) implements BiomeModifier {
		public JsonObject standinJson() {
			JsonObject json = new JsonObject();
			json.addProperty("type", "forge:add_spawns");
			JsonArray ids = new JsonArray(), list = new JsonArray();
			// Lists each biome's id even for a tag set, which Forge's codec writes as its
			// #-prefixed tag name.
			for (Holder<Biome> b : biomes) ids.add(b.m_203543_().orElseThrow().m_135782_().toString());
			json.add("biomes", ids.size() == 1 ? ids.get(0) : ids);
			for (MobSpawnSettings.SpawnerData d : spawners) {
				JsonObject s = new JsonObject();
				s.addProperty("type", ForgeRegistries.ENTITY_TYPES.getKey(d.type).toString());
				s.addProperty("weight", d.getWeight());
				s.addProperty("minCount", d.minCount);
				s.addProperty("maxCount", d.maxCount);
				list.add(s);
			}
			json.add("spawners", list.size() == 1 ? list.get(0) : list);
			return json;
		}
	}
}
