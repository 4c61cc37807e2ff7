// Stand-in of Minecraft's RandomStrollGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob f_25725_;
	public RandomStrollGoal(PathfinderMob mob, double speed) { f_25725_ = mob; }
	public RandomStrollGoal(PathfinderMob mob, double speed, int interval) { f_25725_ = mob; }
	public boolean m_8036_() { return false; } // the stand-in never starts it
}
