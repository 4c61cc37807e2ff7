// Stand-in of Forge's BlockTagsProvider: block tags of a mod.
package net.minecraftforge.common.data;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockTagsProvider extends TagsProvider<Block> {
	/**
	 * Unlike Forge, drops the file helper used to check tags.
	 */
	public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, String modId, ExistingFileHelper files) { super(output, ForgeRegistries.BLOCKS, lookup, modId); }
}
