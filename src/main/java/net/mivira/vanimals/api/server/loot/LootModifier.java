/*
 * Adds extra item entries to existing loot tables while Forge loads them. The event handler
 * matches two built-in table names and adds entries to pool 0 through addToPool. Every addToPool
 * overload ends in the index-and-list version. That version reads the pool's entry array through
 * LootPoolAccess, copies it, appends the new entries and writes a new array back. It returns false
 * instead of throwing.
 */
package net.mivira.vanimals.api.server.loot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mivira.vanimals.Vanimals;
import net.mivira.vanimals.core.init.VItems;

@SuppressWarnings("unused")
@Mod.EventBusSubscriber(modid = "vanimals")
public class LootModifier {
    /**
     * HIGH priority makes this handler see each table before handlers at normal or lower priority.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onLootTableModify(LootTableLoadEvent event) {
        // This check and the next match the same table, so its pool 0 grows by two entries, copied
        // once per call.
        if (event.getName().equals(BuiltInLootTables.f_78720_))
            addToPool(
                event,
                LootItem.m_79579_(VItems.RAW_FOUREYED_FISH.get()).m_79707_(20).m_7512_()
            );
        if (event.getName().equals(BuiltInLootTables.f_78720_))
            addToPool(
                    event,
                    LootItem.m_79579_(VItems.RAW_MUDSKIPPER.get()).m_79707_(10).m_7512_()
            );

        if (event.getName().equals(BuiltInLootTables.f_78721_))
            addToPool(
                    event,
                    LootItem.m_79579_(VItems.FOUREYED_FISH_EYE.get()).m_79707_(5).m_7512_()
            );
    }

    /**
     * Nothing is caught here, so a table that does not implement LootTableAccess throws
     * ClassCastException to the caller.
     */
    public static void addPool(LootTableLoadEvent event, LootPool.Builder pool) {
        List<LootPool> pools = ((LootTableAccess) event.getTable()).getPools();
        pools.add(pool.m_79082_());
    }

    public static boolean addToPool(LootTableLoadEvent event, int index, ArrayList<LootPoolEntryContainer> content) {
        LootTable table = event.getTable();
        try {
            List<LootPool> pools = ((LootTableAccess) table).getPools();
            // An index past the end returns false without logging; a negative index throws in get
            // and is logged below.
            if (pools.size() <= index) return false;
            LootPool pool = pools.get(index);
            LootPoolEntryContainer[] entries = ((LootPoolAccess) pool).getEntries();
            // Arrays.asList is fixed-size, so the entries are copied before appending; 3 old
            // entries plus 2 new give a 5-element array, old ones first.
            List<LootPoolEntryContainer> modifiable = new ArrayList<>(Arrays.asList(entries));
            modifiable.addAll(content);
            LootPoolEntryContainer[] modified = modifiable.toArray(new LootPoolEntryContainer[]{});
            ((LootPoolAccess) pool).setEntries(modified);
        } catch (Throwable ex) {
            // Catching Throwable turns a failed cast or lookup into a logged false instead of an
            // exception thrown from the load event.
            Vanimals.LOGGER.error("Failed to add content to loot pool at index {}: {}", index, ex.getMessage(), ex);
            return false;
        }
        return true;
    }

    /**
     * The list form without an index targets pool 0.
     */
    public static boolean addToPool(LootTableLoadEvent event, ArrayList<LootPoolEntryContainer> content) {
        return addToPool(event, 0, content);
    }

    /**
     * The varargs form copies the entries into a new ArrayList and delegates.
     */
    public static boolean addToPool(LootTableLoadEvent event, int index, LootPoolEntryContainer... content) {
        ArrayList<LootPoolEntryContainer> entries = new ArrayList<>();
        Collections.addAll(entries, content);
        return addToPool(event, index, entries);
    }

    public static boolean addToPool(LootTableLoadEvent event, LootPoolEntryContainer... content) {

        return addToPool(event, 0, content);
    }
}
