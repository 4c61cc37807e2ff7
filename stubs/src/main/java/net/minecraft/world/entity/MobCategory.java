// Stand-in of Minecraft's MobCategory (host class): plain behaviour only.
package net.minecraft.world.entity;

import java.util.Locale;

public enum MobCategory {
	MONSTER, CREATURE, AMBIENT, AXOLOTLS, UNDERGROUND_WATER_CREATURE, WATER_CREATURE, WATER_AMBIENT, MISC;
	public String getName() { return name().toLowerCase(Locale.ROOT); }
}
