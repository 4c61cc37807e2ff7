/*
 * Adds LootTableAccess to LootTable so callers can read the pool list and swap in a new one.
 */
package net.mivira.vanimals.core.mixin.common.loot;

import java.util.List;

import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.mivira.vanimals.api.server.loot.LootTableAccess;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Implements;
import org.spongepowered.asm.mixin.Interface;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Implements(@Interface(iface = LootTableAccess.class, prefix = "v$"))
@Mixin(LootTable.class)
public class LootTableMixin
{
    @Mutable @Shadow @Final private List<LootPool> f_79109_;
    
    @NotNull
    public List<LootPool> v$getPools()
    {
        return this.f_79109_;
    }
    
    public void v$setPools(@NotNull final List<LootPool> pools)
    {
        // The given list is stored as is, so later changes to it show up in the table.
        this.f_79109_ = pools;
    }
}
