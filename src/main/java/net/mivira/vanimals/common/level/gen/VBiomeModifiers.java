/*
 * Declares the mod's biome modifier keys and, during data generation, builds one spawn-adding
 * modifier for each of them. Keys are made once as static fields through registerKey, and
 * bootstrap then pairs each one with an AddSpawnsBiomeModifier that names the target biomes and a
 * single spawner entry.
 */
package net.mivira.vanimals.common.level.gen;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;
import net.mivira.vanimals.core.init.VEntityTypes;

public class VBiomeModifiers {
	/**
	 * Each key sits in Forge's biome modifier registry under the "vanimals" namespace, so names
	 * must stay distinct or two modifiers would share an id.
	 */
	public static final ResourceKey<BiomeModifier> ADD_BISON_PLAINS = registerKey("add_bison_plains");
	public static final ResourceKey<BiomeModifier> ADD_BISON_SNOWY_PLAINS = registerKey("add_bison_snowy_plains");
	public static final ResourceKey<BiomeModifier> ADD_FOUREYED_FISH_RIVER = registerKey("add_foureyed_fish_river");
	public static final ResourceKey<BiomeModifier> ADD_FOUREYED_FISH_MANGROVE= registerKey("add_foureyed_fish_mangrove");
	public static final ResourceKey<BiomeModifier> ADD_MUDSKIPPER= registerKey("add_mudskipper");
	public static final ResourceKey<BiomeModifier> ADD_NAPOLEON_CORAL= registerKey("add_napoleon_coral");

	public static void bootstrap(BootstapContext<BiomeModifier> context) {
		context.m_255420_(Registries.f_256988_);
		// Biomes are looked up as holders through this getter, so each modifier points at registry
		// entries rather than at biome objects.
		HolderGetter<Biome> biomes = context.m_255420_(Registries.f_256952_);

		// SpawnerData takes weight, minimum group and maximum group: here weight 15 with groups of
		// 1 to 5, against weight 10 and groups of 1 to 3 for the next bison entry; weight counts
		// relative to the other entries of the same category in that biome.
		context.m_255272_(ADD_BISON_PLAINS, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(HolderSet.m_205809_(biomes.m_255043_(Biomes.f_48202_)),
				List.of(new MobSpawnSettings.SpawnerData(VEntityTypes.BISON.get(), 15, 1, 5))));
		context.m_255272_(ADD_BISON_SNOWY_PLAINS, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(HolderSet.m_205809_(biomes.m_255043_(Biomes.f_186761_)),
				List.of(new MobSpawnSettings.SpawnerData(VEntityTypes.BISON.get(), 10, 1, 3))));

		context.m_255272_(ADD_FOUREYED_FISH_RIVER, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(HolderSet.m_205809_(biomes.m_255043_(Biomes.f_48208_)),
				List.of(new MobSpawnSettings.SpawnerData(VEntityTypes.FOUR_EYED_FISH.get(), 8, 1, 5))));
		context.m_255272_(ADD_FOUREYED_FISH_MANGROVE, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(HolderSet.m_205809_(biomes.m_255043_(Biomes.f_220595_)),
				List.of(new MobSpawnSettings.SpawnerData(VEntityTypes.FOUR_EYED_FISH.get(), 15, 1, 5))));
		// Targets the same biome as the mangrove four-eyed fish entry, but under its own key, so
		// it stays a separate modifier; its groups never drop below 2.
		context.m_255272_(ADD_MUDSKIPPER, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(HolderSet.m_205809_(biomes.m_255043_(Biomes.f_220595_)),
				List.of(new MobSpawnSettings.SpawnerData(VEntityTypes.MUDSKIPPER.get(), 15, 2, 5))));
		// This holder set lists two biomes, so one modifier adds the entry to both.
		context.m_255272_(ADD_NAPOLEON_CORAL, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(HolderSet.m_205809_(biomes.m_255043_(Biomes.f_48167_), biomes.m_255043_(Biomes.f_48166_)),
				List.of(new MobSpawnSettings.SpawnerData(VEntityTypes.NAPOLEON_FISH.get(), 10, 1, 3))));
	}

	/**
	 * Only builds the key; nothing is registered until bootstrap hands it to the context.
	 */
	private static ResourceKey<BiomeModifier> registerKey(String name) {
		return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("vanimals", name));
	}

}
