// Stand-in of Minecraft's AvoidEntityGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	public AvoidEntityGoal(PathfinderMob mob, Class<T> type, float dist, double walk, double sprint) {}
	public boolean m_8036_() { return false; } // the stand-in never starts it
}
