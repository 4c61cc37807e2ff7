/*
 * The mod's entry point: the constructor attaches every deferred register to the mod event bus and
 * adds four listeners that the loader calls later. Common setup fills the shared packet channel,
 * the attribute event gives each of the four mob types its attribute set, and the spawn placement
 * event sets water spawn rules for the two fish. Data generation adds the server-side tag, loot
 * and world generation providers. The static Resource helper builds texture locations for the
 * renderers.
 */
package net.mivira.vanimals;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.mivira.vanimals.api.io.network.NetworkCreator;
import net.mivira.vanimals.common.entity.content.mob.ground.BisonEntity;
import net.mivira.vanimals.common.entity.content.mob.water.FoureyedFishEntity;
import net.mivira.vanimals.common.entity.content.mob.water.MudskipperEntity;
import net.mivira.vanimals.common.entity.content.mob.water.NapoleonFishEntity;
import net.mivira.vanimals.core.gen.client.VWorldGenProvider;
import net.mivira.vanimals.core.gen.server.ModBlockTagsProvider;
import net.mivira.vanimals.core.gen.server.ModEntityTagsProvider;
import net.mivira.vanimals.core.gen.server.ModItemTagProvider;
import net.mivira.vanimals.core.gen.server.loot.ModBlockLootTables;
import net.mivira.vanimals.core.init.VBlocks;
import net.mivira.vanimals.core.init.VEntityData;
import net.mivira.vanimals.core.init.VEntityTypes;
import net.mivira.vanimals.core.init.VItems;
import net.mivira.vanimals.core.init.VMenuTypes;
import net.mivira.vanimals.generated.PacketAutoRegistry;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(Vanimals.MOD_ID)
public class Vanimals {
    public static final String MOD_ID = "vanimals";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * One channel, vanimals:main, for all of the mod's packets; it exists as soon as the class
     * loads, but packet classes get their indices only in commonSetup.
     */
    public static final NetworkCreator NETWORK = new NetworkCreator(new ResourceLocation(MOD_ID, "main"));
    /**
     * For example, RESOURCE.entity("bison/bison") gives vanimals:textures/entity/bison/bison.png.
     */
    public static final Resource RESOURCE = new Resource(MOD_ID);

    public Vanimals() {
        // Deferred registers must be attached to this bus while the mod is being constructed,
        // because their entries are created from the bus's registry events.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        VBlocks.BLOCKS.register(modBus);
        VItems.SOUNDS.register(modBus);
        VItems.ITEMS.register(modBus);
        VEntityTypes.ENTITY_TYPES.register(modBus);
        VMenuTypes.MENUS.register(modBus);
        // AbstractAnimal's GENDER accessor takes its serializer from VEntityData.GENDER, so this
        // register has to be attached along with the entity types.
        VEntityData.DATA.register(modBus);

        modBus.addListener(this::commonSetup);
        modBus.addListener(this::registerAttributes);
        modBus.addListener(this::registerSpawnPlacements);
        modBus.addListener(this::gatherData);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // NetworkCreator hands out indices in call order, so the same packet classes must register
        // in the same order on client and server.
        PacketAutoRegistry.registerPackets(NETWORK);
    }

    private void registerAttributes(EntityAttributeCreationEvent event) {
        // Each builder is finished with m_22265_; a living entity type with no entry here has no
        // attribute supplier.
        event.put(VEntityTypes.BISON.get(), BisonEntity.createAttributes().m_22265_());
        event.put(VEntityTypes.FOUR_EYED_FISH.get(), FoureyedFishEntity.createAttributes().m_22265_());
        event.put(VEntityTypes.MUDSKIPPER.get(), MudskipperEntity.createAttributes().m_22265_());
        event.put(VEntityTypes.NAPOLEON_FISH.get(), NapoleonFishEntity.createAttributes().m_22265_());
    }

    private void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // REPLACE replaces any placement already registered for the type; bison and mudskipper get
        // no placement rule here.
        event.register(VEntityTypes.FOUR_EYED_FISH.get(), SpawnPlacements.Type.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                FoureyedFishEntity::canSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(VEntityTypes.NAPOLEON_FISH.get(), SpawnPlacements.Type.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                NapoleonFishEntity::canSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    private void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        CompletableFuture<HolderLookup.Provider> lookup = event.getLookupProvider();
        ExistingFileHelper fileHelper = event.getExistingFileHelper();

        // The block tag provider is kept because the item tag provider reads its contents lookup
        // through m_274426_.
        ModBlockTagsProvider blockTags = generator.addProvider(event.includeServer(), new ModBlockTagsProvider(output, lookup, fileHelper));
        generator.addProvider(event.includeServer(), new ModItemTagProvider(output, lookup, blockTags.m_274426_(), fileHelper));
        generator.addProvider(event.includeServer(), new ModEntityTagsProvider(output, lookup, fileHelper));
        // No loot table is required by name, and block loot comes from a single sub-provider built
        // with ModBlockLootTables::new.
        generator.addProvider(event.includeServer(), new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.f_81421_))));
        // Registered under the server flag like the other providers, so a client-only data run
        // skips it.
        generator.addProvider(event.includeServer(), new VWorldGenProvider(output, lookup));
    }

    /**
     * Builds the mod's resource locations.
     */
    public record Resource(String namespace) {
        @NotNull
        public ResourceLocation entity(@NotNull String path) {
            // The path is placed between "textures/entity/" and ".png", so "bison/bison" becomes
            // vanimals:textures/entity/bison/bison.png.
            return new ResourceLocation(this.namespace, "textures/entity/" + path + ".png");
        }
    }
}
