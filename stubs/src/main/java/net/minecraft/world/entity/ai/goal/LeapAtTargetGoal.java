// Stand-in of Minecraft's LeapAtTargetGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class LeapAtTargetGoal extends Goal {
	public LeapAtTargetGoal(Mob mob, float yd) {}
	public boolean m_8036_() { return false; } // the stand-in never starts it
}
