// Stand-in of Minecraft's MeleeAttackGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	public MeleeAttackGoal(PathfinderMob mob, double speed, boolean follow) {}
	public boolean m_8036_() { return false; } // the stand-in never starts it
}
