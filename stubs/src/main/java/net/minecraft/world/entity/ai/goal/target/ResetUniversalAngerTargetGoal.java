// Stand-in of Minecraft's ResetUniversalAngerTargetGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class ResetUniversalAngerTargetGoal<T extends Mob & NeutralMob> extends Goal {
	public ResetUniversalAngerTargetGoal(T mob, boolean alert) {}
	public boolean m_8036_() { return false; } // the stand-in never starts it
}
