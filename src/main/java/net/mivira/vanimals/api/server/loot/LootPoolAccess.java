/*
 * Entry-array access that LootModifier casts each pool to before replacing its entries.
 */
package net.mivira.vanimals.api.server.loot;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

public interface LootPoolAccess {
    LootPoolEntryContainer[] getEntries();

    void setEntries(LootPoolEntryContainer[] content);
}
