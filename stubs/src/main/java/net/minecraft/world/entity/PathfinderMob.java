// Stand-in of Minecraft's PathfinderMob (host class): plain behaviour only.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends Mob {
	protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }
	public boolean isWithinRestriction(BlockPos pos) { return true; }
}
