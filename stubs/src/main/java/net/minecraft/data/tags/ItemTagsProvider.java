// Stand-in of Minecraft's ItemTagsProvider (host class, Forge constructor): item tags, can copy block tags.
package net.minecraft.data.tags;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagBuilder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemTagsProvider extends IntrinsicHolderTagsProvider<Item> {
    private final CompletableFuture<TagsProvider.TagLookup<Block>> blockTags;
    private final Map<TagKey<Block>, TagKey<Item>> tagsToCopy = new LinkedHashMap<>();

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags,
                            String modId, ExistingFileHelper existingFileHelper) {
        super(output, Registries.f_256913_, lookupProvider, keysOf(ForgeRegistries.ITEMS), modId, existingFileHelper);
        this.blockTags = blockTags;
    }

    protected void copy(TagKey<Block> blockTag, TagKey<Item> itemTag) {
        this.tagsToCopy.put(blockTag, itemTag);
    }

    @Override
    protected void afterAddTags() {
        if (this.tagsToCopy.isEmpty()) return;
        TagsProvider.TagLookup<Block> lookup = this.blockTags.getNow(null);
        if (lookup == null) throw new IllegalStateException("Block tags are not generated yet (add the block tags provider first)");
        this.tagsToCopy.forEach((blockTag, itemTag) -> {
            TagBuilder target = this.getOrCreateRawBuilder(itemTag);
            TagBuilder source = lookup.apply(blockTag).orElseThrow(() -> new IllegalStateException("Missing block tag " + itemTag.location()));
            source.build().forEach(e -> {
                if (e.startsWith("#")) target.addTag(new net.minecraft.resources.ResourceLocation(e.substring(1)));
                else target.addElement(new net.minecraft.resources.ResourceLocation(e));
            });
        });
    }
}
