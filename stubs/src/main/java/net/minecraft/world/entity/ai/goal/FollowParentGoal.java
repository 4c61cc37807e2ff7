// Stand-in of Minecraft's FollowParentGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal {
	public FollowParentGoal(Animal animal, double speed) {}
	public boolean m_8036_() { return false; } // the stand-in never starts it
}
