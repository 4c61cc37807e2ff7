/*
 * Generates block tag data in the vanimals namespace by filling the mod tag
 * VTags.Blocks.WATER_SPAWNABLE_BLOCKS with seven vanilla block entries during data generation.
 */
package net.mivira.vanimals.core.gen.server;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.mivira.vanimals.core.init.VTags;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ModBlockTagsProvider extends BlockTagsProvider
{
    public ModBlockTagsProvider(@NotNull final PackOutput output, @NotNull final CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable final ExistingFileHelper existingFileHelper)
    {
        // The string passed here is the mod id, so the tag files this provider writes land under
        // the vanimals namespace.
        super(output, lookupProvider, "vanimals", existingFileHelper);
    }
    
    @Override
    protected void m_6577_(@NotNull final HolderLookup.Provider pProvider)
    {
        // Each chained m_255245_ call appends one block to the builder that m_206424_ returns for
        // the tag, so adding or removing a line changes only the generated tag file.
        this.m_206424_(VTags.Blocks.WATER_SPAWNABLE_BLOCKS)
                .m_255245_(Blocks.f_50037_)
                .m_255245_(Blocks.f_50038_)
                .m_255245_(Blocks.f_50129_)
                .m_255245_(Blocks.f_49992_)
                .m_255245_(Blocks.f_49994_)
                .m_255245_(Blocks.f_220864_)
                .m_255245_(Blocks.f_220834_);
    }
}
