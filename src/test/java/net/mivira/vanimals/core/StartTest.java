/*
 * Checks that the mod's registrations and runtime additions are in place: after resetting the test
 * world it expects nine item entries, spawns a bison at 0, 64, 0 and expects 30.0 from its
 * attribute lookup, then expects both the bison and a built-in loot table to implement the mod's
 * interfaces.
 */
package net.mivira.vanimals.core;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraftforge.standin.Launcher;
import net.mivira.vanimals.TestWorld;
import net.mivira.vanimals.api.server.loot.LootTableAccess;
import net.mivira.vanimals.api.server.tag.IModEntityDataHolder;
import net.mivira.vanimals.common.entity.content.mob.ground.BisonEntity;
import net.mivira.vanimals.core.init.VEntityTypes;
import net.mivira.vanimals.core.init.VItems;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void theLoaderRegistersTheModAndAppliesItsMixins() {
        TestWorld.reset();
        // Adding or removing an item registration in VItems means updating this count.
        assertEquals(9, VItems.ITEMS.getEntries().size());
        BisonEntity bison = TestWorld.spawn(VEntityTypes.BISON.get(), 0, 64, 0);
        assertEquals(30.0D, bison.m_21133_(Attributes.f_22276_));
        assertTrue((Entity) bison instanceof IModEntityDataHolder);
        assertTrue((Object) Launcher.lootTables().get(BuiltInLootTables.f_78720_) instanceof LootTableAccess);
    }
}
