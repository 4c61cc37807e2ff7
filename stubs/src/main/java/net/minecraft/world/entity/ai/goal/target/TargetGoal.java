// Stand-in of Minecraft's TargetGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	public boolean m_8036_() { return false; } // the stand-in never starts it
}
