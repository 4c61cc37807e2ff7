// Stand-in of Minecraft's Biomes (host class).
package net.minecraft.world.level.biome;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
public class Biomes {
	public static final ResourceKey<Biome> f_48202_ = r("plains"), f_186761_ = r("snowy_plains"), f_48208_ = r("river"), f_220595_ = r("mangrove_swamp"),
			f_48166_ = r("warm_ocean"), f_48167_ = r("lukewarm_ocean");
	private static ResourceKey<Biome> r(String name) { return ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("minecraft", name)); }
}
