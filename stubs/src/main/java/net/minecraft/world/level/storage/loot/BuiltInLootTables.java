// Stand-in of Minecraft's BuiltInLootTables (host class): ids of vanilla loot tables.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

public class BuiltInLootTables {
	public static final ResourceLocation f_78720_ = new ResourceLocation("gameplay/fishing");
	public static final ResourceLocation f_78721_ = new ResourceLocation("gameplay/fishing/junk");
	public static final ResourceLocation FISHING_TREASURE = new ResourceLocation("gameplay/fishing/treasure");
	public static final ResourceLocation FISHING_FISH = new ResourceLocation("gameplay/fishing/fish");
}
