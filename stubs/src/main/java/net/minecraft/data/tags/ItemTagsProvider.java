// Stand-in of Minecraft's ItemTagsProvider (host class, Forge constructor); copying block tags is left out.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
	/**
	 * Ignores blockTags and the file helper Forge uses to check tag references.
	 */
	public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId,
			ExistingFileHelper files) {
		super(output, ForgeRegistries.ITEMS, lookup, modId);
	}
}
