// Stand-in of Minecraft's BlockLootSubProvider (host class, with Forge's getKnownBlocks): one table per known block.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
	protected final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();
	protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {}
	protected abstract void m_245660_();
	protected Iterable<Block> getKnownBlocks() { return ForgeRegistries.BLOCKS.getValues(); }
	private static ResourceLocation id(Block block) {
		ResourceLocation k = ForgeRegistries.BLOCKS.getKey(block);
		return new ResourceLocation(k.m_135827_(), "blocks/" + k.m_135815_());
	}
	protected void m_247577_(Block block, LootTable.Builder builder) { map.put(id(block), builder); }

	public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
		m_245660_();
		// Every known block needs a blocks/<path> table here; Minecraft skips blocks without loot
		// and asks each block for its table id.
		for (Block b : getKnownBlocks()) output.accept(id(b), Objects.requireNonNull(map.remove(id(b)), () -> "Missing loottable " + id(b)));
		if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
	}
}
