// Stand-in of Minecraft's PanicGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
	protected final PathfinderMob f_25684_;
	public PanicGoal(PathfinderMob mob, double speed) { f_25684_ = mob; }
	public boolean m_8036_() { return false; } // the stand-in never starts it
	protected boolean m_202729_() { return f_25684_.getLastHurtByMob() != null; }
}
