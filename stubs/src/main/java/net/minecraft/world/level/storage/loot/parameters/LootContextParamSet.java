// Stand-in of Minecraft's LootContextParamSet (host class): only its name here.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
	public final String name;
	public LootContextParamSet(String name) { this.name = name; }
}
