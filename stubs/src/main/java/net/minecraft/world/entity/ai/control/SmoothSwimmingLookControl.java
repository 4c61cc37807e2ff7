// Stand-in of Minecraft's SmoothSwimmingLookControl (host class): plain behaviour only.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class SmoothSwimmingLookControl extends LookControl {
	private final int maxYRotFromCenter;
	public SmoothSwimmingLookControl(Mob mob, int maxYRotFromCenter) {
		super(mob);
		this.maxYRotFromCenter = maxYRotFromCenter;
	}
	public void tick() {
		super.tick();
		float limit = this.maxYRotFromCenter;
		// Clamps the head, unwrapped; vanilla turns the body instead.
		this.mob.f_20885_ = this.mob.f_20883_ + Math.max(-limit, Math.min(limit, this.mob.f_20885_ - this.mob.f_20883_));
	}
}
