/*
 * Adds LootPoolAccess to LootPool, giving outside code read and write access to the pool's entry
 * array through the v$ prefixed methods.
 */
package net.mivira.vanimals.core.mixin.common.loot;

import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.mivira.vanimals.api.server.loot.LootPoolAccess;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Implements;
import org.spongepowered.asm.mixin.Interface;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Implements(@Interface(iface = LootPoolAccess.class, prefix = "v$"))
@Mixin(LootPool.class)
public class LootPoolMixin
{
    @Mutable @Shadow @Final LootPoolEntryContainer[] f_79023_;
    
    @NotNull
    public LootPoolEntryContainer[] v$getEntries()
    {
        // Returns the pool's own array, so writing into its slots changes the pool directly.
        return this.f_79023_;
    }
    
    public void v$setEntries(@NotNull final LootPoolEntryContainer[] entries)
    {
        this.f_79023_ = entries;
    }
}
