// Stand-in of Minecraft's OwnerHurtTargetGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtTargetGoal extends TargetGoal {
	public OwnerHurtTargetGoal(TamableAnimal mob) {}
}
