// Stand-in of Minecraft's LookAtPlayerGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float dist) {}
	public boolean m_8036_() { return false; } // the stand-in never starts it
}
