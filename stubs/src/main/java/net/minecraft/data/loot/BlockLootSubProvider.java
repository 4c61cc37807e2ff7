// Stand-in of Minecraft's BlockLootSubProvider (host class, with Forge's getKnownBlocks): one table per known block.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected final Set<Item> explosionResistant;
    protected final FeatureFlagSet enabledFeatures;
    protected final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.explosionResistant = explosionResistant;
        this.enabledFeatures = enabledFeatures;
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getValues();
    }

    /** The block's loot table id, as vanilla's Block.getLootTable(): <ns>:blocks/<path>. */
    protected static ResourceLocation lootTableId(Block block) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        if (key == null) throw new IllegalStateException("Unregistered block " + block);
        return new ResourceLocation(key.m_135827_(), "blocks/" + key.m_135815_());
    }

    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        this.m_245660_();
        for (Block block : this.getKnownBlocks()) {
            ResourceLocation id = lootTableId(block);
            LootTable.Builder builder = this.map.remove(id);
            if (builder == null) throw new IllegalStateException("Missing loottable '" + id + "' for '" + ForgeRegistries.BLOCKS.getKey(block) + "'");
            output.accept(id, builder);
        }
        if (!this.map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + this.map.keySet());
    }

    protected LootTable.Builder createSingleItemTable(ItemLike item) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(item)));
    }

    protected void m_245724_(Block block) {
        this.m_247577_(block, this.createSingleItemTable(block));
    }

    protected void m_247577_(Block block, LootTable.Builder builder) {
        this.map.put(lootTableId(block), builder);
    }
}
