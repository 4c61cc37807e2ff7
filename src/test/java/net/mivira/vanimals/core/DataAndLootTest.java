/*
 * Checks the data run's output files and the mod's changes to loot tables. Each test starts from
 * `TestWorld.reset()`. `json` parses a file into an object, and `pool0` lists the first pool's
 * entries of a loaded table as "name weight", with the weight defaulting to 1.
 */
package net.mivira.vanimals.core;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.standin.Launcher;
import net.mivira.vanimals.TestWorld;
import net.mivira.vanimals.api.server.loot.*;
import net.mivira.vanimals.core.init.VItems;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class DataAndLootTest {
    @BeforeEach
    void reset() { TestWorld.reset(); }

    static JsonObject json(Path p) throws Exception { return JsonParser.parseString(Files.readString(p)).getAsJsonObject(); }

    @Test
    void dataRunWritesTagsAndSixSpawnModifiersOnly(@TempDir Path out) throws Exception {
        Launcher.runData(out);
        Path d = out.resolve("data");
        // Maps each tag file's path to the number of values it must hold.
        Map<String, Integer> tags = Map.of("vanimals/tags/blocks/water_spawnable_blocks", 7, "vanimals/tags/entity_types/fish", 4,
                "vanimals/tags/entity_types/animal", 5, "vanimals/tags/items/food", 4, "minecraft/tags/items/fishes", 2, "minecraft/tags/items/music_discs", 1);
        for (var t : tags.entrySet()) assertEquals(t.getValue(), json(d.resolve(t.getKey() + ".json")).getAsJsonArray("values").size(), t.getKey());
        // Each line reads: file suffix, biomes, entity type, weight, min count, max count.
        String[] mods = {"bison_plains plains bison 15 1 5", "bison_snowy_plains snowy_plains bison 10 1 3",
                "foureyed_fish_river river four_eyed_fish 8 1 5", "foureyed_fish_mangrove mangrove_swamp four_eyed_fish 15 1 5",
                "mudskipper mangrove_swamp mudskipper 15 2 5", "napoleon_coral lukewarm_ocean,warm_ocean napoleon_fish 10 1 3"};
        for (String m : mods) {
            String n = m.split(" ")[0];
            JsonObject o = json(d.resolve("vanimals/forge/biome_modifier/add_" + n + ".json")), s = o.getAsJsonObject("spawners");
            assertEquals("forge:add_spawns", o.get("type").getAsString());
            // Rebuilds the same line from the JSON. The biomes array loses its quotes, brackets
            // and "minecraft:" prefixes, so ["minecraft:lukewarm_ocean","minecraft:warm_ocean"]
            // becomes lukewarm_ocean,warm_ocean.
            assertEquals(m, String.join(" ", n, o.get("biomes").toString().replaceAll("[\"\\[\\]]|minecraft:", ""),
                    s.get("type").getAsString().replace("vanimals:", ""), "" + s.get("weight"), "" + s.get("minCount"), "" + s.get("maxCount")));
        }
        // Twelve files, the 6 tags plus the 6 biome modifiers, so the run writes nothing else.
        try (var files = Files.walk(out)) { assertEquals(12, files.filter(Files::isRegularFile).count()); }
    }

    static List<String> pool0(ResourceLocation id) {
        List<String> r = new ArrayList<>();
        for (var e : Launcher.lootTables().get(id).standinJson().getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries")) {
            JsonObject o = e.getAsJsonObject();
            r.add(o.get("name").getAsString() + " " + (o.has("weight") ? o.get("weight").getAsInt() : 1));
        }
        return r;
    }

    @Test
    void fishingTablesGetTheModsCatches() {
        List<String> fishing = pool0(BuiltInLootTables.f_78720_), junk = pool0(BuiltInLootTables.f_78721_);
        // The added entries follow the first 3 entries of the fish pool and the first 12 of the
        // junk pool.
        assertEquals(List.of("vanimals:raw_foureyed_fish 20", "vanimals:raw_mudskipper 10"), fishing.subList(3, fishing.size()));
        assertEquals(List.of("minecraft:bamboo 10", "vanimals:foureyed_fish_eye 5"), junk.subList(12, junk.size()));
        // The other two fishing tables must not mention vanimals at all.
        for (var t : List.of(BuiltInLootTables.FISHING_FISH, BuiltInLootTables.FISHING_TREASURE))
            assertFalse(Launcher.lootTables().get(t).standinJson().toString().contains("vanimals"));
    }

    @Test
    void addToPoolNeedsThePool() {
        var event = new LootTableLoadEvent(new ResourceLocation("vanimals", "t"), LootTable.m_79147_().m_79167_());
        var eye = LootItem.m_79579_(VItems.FOUREYED_FISH_EYE.get()).m_7512_();
        // On an empty table, `addToPool` fails for lack of a pool. After one pool is added, index
        // 1 is still missing, while the default index succeeds and puts that same entry first in
        // pool 0.
        assertFalse(LootModifier.addToPool(event, eye));
        LootModifier.addPool(event, LootPool.m_79043_());
        assertFalse(LootModifier.addToPool(event, 1, eye));
        assertTrue(LootModifier.addToPool(event, eye));
        assertSame(eye, ((LootPoolAccess) ((LootTableAccess) event.getTable()).getPools().get(0)).getEntries()[0]);
    }
}
