// Stand-in of Minecraft's LootContextParamSets (host class).
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
	public static final LootContextParamSet FISHING = new LootContextParamSet("minecraft:fishing");
	public static final LootContextParamSet f_81421_ = new LootContextParamSet("minecraft:block");
}
