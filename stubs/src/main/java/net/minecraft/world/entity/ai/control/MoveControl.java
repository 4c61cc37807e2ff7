// Stand-in of Minecraft's MoveControl (host class): plain behaviour only.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
	protected final Mob f_24974_;
	protected double f_24975_;
	protected double f_24976_;
	protected double f_24977_;
	protected double f_24978_;
	protected Operation f_24981_ = Operation.WAIT;
	public MoveControl(Mob mob) { f_24974_ = mob; }
	public double getSpeedModifier() { return f_24978_; }
	public void setWantedPosition(double x, double y, double z, double speed) {
		f_24975_ = x;
		f_24976_ = y;
		f_24977_ = z;
		f_24978_ = speed;
		if (f_24981_ != Operation.JUMPING) f_24981_ = Operation.MOVE_TO;
	}
	/**
	 * Unlike Minecraft, strafing and jumping are not handled: any operation but MOVE_TO zeroes
	 * forward speed, and no jump starts for higher targets.
	 */
	public void m_8126_() {
		if (f_24981_ == Operation.MOVE_TO) {
			f_24981_ = Operation.WAIT;
			double dx = f_24975_ - f_24974_.m_20185_();
			double dy = f_24976_ - f_24974_.m_20186_();
			double dz = f_24977_ - f_24974_.m_20189_();
			if (dx * dx + dy * dy + dz * dz < 2.5000003E-7D) {
				f_24974_.m_21564_(0.0F);
				return;
			}
			float yaw = (float) (Mth.m_14136_(dz, dx) * (180.0D / Math.PI)) - 90.0F;
			f_24974_.m_146922_(m_24991_(f_24974_.m_146908_(), yaw, 90.0F));
			f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_)));
		} else f_24974_.m_21564_(0.0F);
	}
	protected float m_24991_(float source, float target, float maxChange) {
		float delta = Mth.m_14177_(target - source);
		if (delta > maxChange) delta = maxChange;
		if (delta < -maxChange) delta = -maxChange;
		float result = source + delta;
		if (result < 0.0F) {
			result += 360.0F;
		} else if (result > 360.0F) result -= 360.0F;
		return result;
	}
	public enum Operation { WAIT, MOVE_TO, STRAFE, JUMPING }
}
