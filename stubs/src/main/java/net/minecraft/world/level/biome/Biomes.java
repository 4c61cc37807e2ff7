// Stand-in of Minecraft's Biomes (host class): keys of the vanilla biomes the mod uses.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Biomes {
    public static final ResourceKey<Biome> f_48202_ = register("plains");
    public static final ResourceKey<Biome> f_186761_ = register("snowy_plains");
    public static final ResourceKey<Biome> f_48208_ = register("river");
    public static final ResourceKey<Biome> f_220595_ = register("mangrove_swamp");
    public static final ResourceKey<Biome> f_48166_ = register("warm_ocean");
    public static final ResourceKey<Biome> f_48167_ = register("lukewarm_ocean");

    private Biomes() {
    }

    private static ResourceKey<Biome> register(String name) {
        return ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("minecraft", name));
    }
}
