// Stand-in of Minecraft's LootTableSubProvider (host class).
package net.minecraft.data.loot;

import java.util.function.BiConsumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

public interface LootTableSubProvider {
	void generate(BiConsumer<ResourceLocation, LootTable.Builder> output);
}
