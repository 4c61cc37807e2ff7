// Stand-in of Minecraft's LookControl (host class): plain behaviour only.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;

public class LookControl {
	protected final Mob mob;
	protected float yMaxRotSpeed;
	protected float xMaxRotAngle;
	protected int lookAtCooldown;
	protected double wantedX;
	protected double wantedY;
	protected double wantedZ;
	public LookControl(Mob mob) { this.mob = mob; }
	public void setLookAt(double x, double y, double z) { setLookAt(x, y, z, 10.0F, (float) this.mob.m_8132_()); }
	public void m_24960_(Entity entity, float yMax, float xMax) { setLookAt(entity.m_20185_(), entity.getEyeY(), entity.m_20189_(), yMax, xMax); }
	public void setLookAt(double x, double y, double z, float yMax, float xMax) {
		wantedX = x;
		wantedY = y;
		wantedZ = z;
		yMaxRotSpeed = yMax;
		xMaxRotAngle = xMax;
		lookAtCooldown = 2;
	}
	/**
	 * Unlike Minecraft, pitch is not reset each tick, and head yaw is not clamped to the body's
	 * range.
	 */
	public void tick() {
		if (lookAtCooldown > 0) {
			--lookAtCooldown;
			double dx = wantedX - this.mob.m_20185_();
			double dy = wantedY - this.mob.getEyeY();
			double dz = wantedZ - this.mob.m_20189_();
			float yaw = (float) (Mth.m_14136_(dz, dx) * (180.0D / Math.PI)) - 90.0F;
			float pitch = (float) (-(Mth.m_14136_(dy, Math.sqrt(dx * dx + dz * dz)) * (180.0D / Math.PI)));
			this.mob.f_20885_ = rotateTowards(this.mob.f_20885_, yaw, yMaxRotSpeed);
			this.mob.m_146926_(rotateTowards(this.mob.m_146909_(), pitch, xMaxRotAngle));
		} else this.mob.f_20885_ = rotateTowards(this.mob.f_20885_, this.mob.f_20883_, 10.0F);
	}
	protected float rotateTowards(float from, float to, float maxDelta) { return from + Mth.m_14036_(Mth.m_14177_(to - from), -maxDelta, maxDelta); }
}
