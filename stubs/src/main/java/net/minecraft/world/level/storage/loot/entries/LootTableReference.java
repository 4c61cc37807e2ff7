// Stand-in of Minecraft's LootTableReference (host class): an entry rolling another loot table.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.resources.ResourceLocation;

public class LootTableReference extends LootPoolSingletonContainer {
	public final ResourceLocation name;
	LootTableReference(ResourceLocation name, int weight) { super(weight); this.name = name; }
	public static LootPoolSingletonContainer.Builder<?> m_79776_(ResourceLocation table) { return new Builder<>(w -> new LootTableReference(table, w)); }
	protected String type() { return "minecraft:loot_table"; }
	protected String name() { return name.toString(); }
}
