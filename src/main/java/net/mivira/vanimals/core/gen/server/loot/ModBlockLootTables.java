/*
 * Supplies the block loot sub-provider for data generation, limited to the blocks registered
 * through VBlocks.BLOCKS.
 */
package net.mivira.vanimals.core.gen.server.loot;

import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;
import net.mivira.vanimals.core.init.VBlocks;

import org.jetbrains.annotations.NotNull;

public class ModBlockLootTables extends BlockLootSubProvider
{
    public ModBlockLootTables()
    {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }
    
    @Override
    protected void m_245660_()
    {
    }
    
    @NotNull
    @Override
    protected Iterable<Block> getKnownBlocks()
    {
        // The stream is built once when this method runs, so the returned Iterable hands out a
        // single iterator; iterating it a second time makes the stream throw
        // IllegalStateException.
        return VBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
