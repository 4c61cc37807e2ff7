// Stand-in of Minecraft's HurtByTargetGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignore) {}
	public HurtByTargetGoal m_26044_(Class<?>... ignore) { return this; }
}
