// Stand-in of Minecraft's LootItem (host class): an entry dropping one item.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItem extends LootPoolSingletonContainer {
	public final Item item;
	LootItem(Item item, int weight) { super(weight); this.item = item; }
	public static LootPoolSingletonContainer.Builder<?> m_79579_(ItemLike item) { return new Builder<>(w -> new LootItem(item.asItem(), w)); }
	protected String type() { return "minecraft:item"; }
	protected String name() { return String.valueOf(ForgeRegistries.ITEMS.getKey(item)); }
	public String toString() { return "LootItem[" + name() + ", weight " + weight + "]"; }
}
