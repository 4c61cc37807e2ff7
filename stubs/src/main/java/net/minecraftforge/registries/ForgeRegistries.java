// Stand-in of Forge's ForgeRegistries: the registries and their keys.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.world.BiomeModifier;

public class ForgeRegistries {
    // Created in the order the loader fires their RegisterEvents.
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Keys.BLOCKS);
    public static final IForgeRegistry<Fluid> FLUIDS = new ForgeRegistry<>(Keys.FLUIDS);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(Keys.SOUND_EVENTS);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Keys.ITEMS);
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>(Keys.MOB_EFFECTS);
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>(Keys.ENTITY_TYPES);
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>(Keys.MENU_TYPES);
    public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Keys.BIOMES);
    private static final IForgeRegistry<EntityDataSerializer<?>> DATA_SERIALIZERS = new ForgeRegistry<>(Keys.ENTITY_DATA_SERIALIZERS);
    public static final Supplier<IForgeRegistry<EntityDataSerializer<?>>> ENTITY_DATA_SERIALIZERS = () -> DATA_SERIALIZERS;

    static void init() {
    }

    public static final class Keys {
        public static final ResourceKey<Registry<Block>> BLOCKS = Registries.f_256747_;
        public static final ResourceKey<Registry<Fluid>> FLUIDS = Registries.FLUID;
        public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENTS = Registries.SOUND_EVENT;
        public static final ResourceKey<Registry<Item>> ITEMS = Registries.f_256913_;
        public static final ResourceKey<Registry<MobEffect>> MOB_EFFECTS = Registries.MOB_EFFECT;
        public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPES = Registries.f_256939_;
        public static final ResourceKey<Registry<MenuType<?>>> MENU_TYPES = Registries.f_256798_;
        public static final ResourceKey<Registry<Biome>> BIOMES = Registries.f_256952_;
        public static final ResourceKey<Registry<EntityDataSerializer<?>>> ENTITY_DATA_SERIALIZERS = forge("entity_data_serializers");
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = forge("biome_modifier");

        private static <T> ResourceKey<Registry<T>> forge(String name) {
            return ResourceKey.m_135788_(new ResourceLocation("forge", name));
        }
    }
}
