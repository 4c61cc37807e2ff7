// Stand-in of Minecraft's MoveToBlockGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.LevelReader;

public abstract class MoveToBlockGoal extends Goal {
	protected final PathfinderMob mob;
	public final double speedModifier;
	protected int nextStartTick, f_25601_, f_25603_;
	private int maxStayTicks;
	protected BlockPos f_25602_ = new BlockPos(0, 0, 0);
	private final int range, yRange;
	public MoveToBlockGoal(PathfinderMob m, double speed, int r) { this(m, speed, r, 1); }
	public MoveToBlockGoal(PathfinderMob m, double speed, int r, int yr) {
		mob = m;
		speedModifier = speed;
		range = r;
		yRange = yr;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP));
	}
	public boolean m_8036_() {
		if (nextStartTick-- > 0) return false;
		nextStartTick = m_186073_(200 + mob.m_217043_().m_188503_(200));
		return findNearestBlock();
	}
	public boolean m_8045_() { return f_25601_ >= -maxStayTicks && f_25601_ <= 1200 && m_6465_(mob.m_9236_(), f_25602_); }
	public void m_8056_() {
		moveMobToBlock();
		f_25601_ = 0;
		maxStayTicks = mob.m_217043_().m_188503_(mob.m_217043_().m_188503_(1200) + 1200) + 1200;
	}
	protected void moveMobToBlock() { mob.m_21573_().m_26519_(f_25602_.m_123341_() + 0.5D, f_25602_.m_123342_() + 1, f_25602_.m_123343_() + 0.5D, speedModifier); }
	public double acceptedDistance() { return 1; }
	protected BlockPos getMoveToTarget() { return f_25602_.m_7494_(); }
	public boolean m_183429_() { return true; }
	public void m_8037_() {
		BlockPos t = getMoveToTarget();
		// Minecraft also records whether the target was reached, and subclasses can read it; this
		// stub keeps no such flag.
		if (t.m_203195_(mob.m_20182_(), acceptedDistance())) f_25601_--;
		else {
			f_25601_++;
			if (m_8064_()) mob.m_21573_().m_26519_(t.m_123341_() + 0.5D, t.m_123342_(), t.m_123343_() + 0.5D, speedModifier);
		}
	}
	public boolean m_8064_() { return f_25601_ % 40 == 0; }
	protected boolean findNearestBlock() {
		BlockPos o = mob.m_20183_();
		for (int k = f_25603_; k <= yRange; k = k > 0 ? -k : 1 - k)
			for (int l = 0; l < range; ++l)
				for (int i = 0; i <= l; i = i > 0 ? -i : 1 - i)
					for (int j = i < l && i > -l ? l : 0; j <= l; j = j > 0 ? -j : 1 - j) {
						BlockPos p = o.m_7918_(i, k - 1, j);
						if (mob.isWithinRestriction(p) && m_6465_(mob.m_9236_(), p)) {
							f_25602_ = p;
							return true;
						}
					}
		return false;
	}
	protected abstract boolean m_6465_(LevelReader level, BlockPos pos);
}
