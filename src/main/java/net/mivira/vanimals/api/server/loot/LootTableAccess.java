/*
 * Pool-list access that LootModifier casts each table to before adding or editing pools.
 */
package net.mivira.vanimals.api.server.loot;

import java.util.List;

import net.minecraft.world.level.storage.loot.LootPool;

public interface LootTableAccess {
    List<LootPool> getPools();

    void setPools(List<LootPool> pools);
}
