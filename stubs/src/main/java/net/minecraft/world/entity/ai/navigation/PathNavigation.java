// Stand-in of Minecraft's PathNavigation (host class): plain behaviour only; paths are straight lines of block nodes.
package net.minecraft.world.entity.ai.navigation;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
	protected final Mob f_26494_;
	protected final Level f_26495_;
	protected Path f_26496_;
	protected double speedModifier;
	protected float f_26505_ = 0.5F;
	private BlockPos target;
	private int reach;
	public PathNavigation(Mob mob, Level level) { f_26494_ = mob; f_26495_ = level; }
	/**
	 * Minecraft searches for a route and may return null; this always draws a straight run of
	 * nodes through any blocks: (0,64,0) to (3,64,1) gives x 0 to 3 with z 0,0,1,1.
	 */
	public Path createPath(BlockPos to, int range) {
		BlockPos s = f_26494_.m_20183_();
		int dx = to.m_123341_() - s.m_123341_(), dy = to.m_123342_() - s.m_123342_(), dz = to.m_123343_() - s.m_123343_();
		int n = Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz)));
		List<Node> nodes = new ArrayList<>();
		for (int i = 0; i <= n; i++) {
			double f = n == 0 ? 1 : (double) i / n;
			nodes.add(new Node(s.m_123341_() + (int) Math.round(dx * f), s.m_123342_() + (int) Math.round(dy * f), s.m_123343_() + (int) Math.round(dz * f)));
		}
		target = to;
		reach = range;
		return new Path(nodes, to, true);
	}
	public boolean m_26519_(double x, double y, double z, double speed) { return moveTo(createPath(BlockPos.containing(x, y, z), 1), speed); }
	public boolean m_5624_(Entity e, double speed) { return moveTo(createPath(e.m_20183_(), 1), speed); }
	public boolean moveTo(Path p, double speed) {
		if (p == null || !p.sameAs(f_26496_)) f_26496_ = p;
		speedModifier = speed;
		return !m_26571_();
	}
	public BlockPos m_26567_() { return target; }
	public Path m_26570_() { return f_26496_; }
	/**
	 * Recomputes at once on every call; Minecraft waits at least 20 game ticks between
	 * recomputations.
	 */
	public void m_26569_() { if (target != null) f_26496_ = createPath(target, reach); }
	public void m_7638_() {
		if (m_26571_()) return;
		m_7636_();
		if (m_26571_()) return;
		Vec3 v = f_26496_.getNextEntityPos(f_26494_);
		f_26494_.m_21566_().setWantedPosition(v.f_82479_, v.f_82480_, v.f_82481_, speedModifier);
	}
	protected abstract Vec3 m_7475_();
	protected void m_7636_() {
		float w = f_26494_.m_20205_();
		f_26505_ = w > 0.75F ? w / 2 : 0.75F - w / 2;
		Vec3i n = f_26496_.m_77400_();
		if (Math.abs(f_26494_.m_20185_() - n.m_123341_() - 0.5) < f_26505_ && Math.abs(f_26494_.m_20189_() - n.m_123343_() - 0.5) < f_26505_ && Math.abs(f_26494_.m_20186_() - n.m_123342_()) < 1) f_26496_.m_77374_();
		m_6481_(m_7475_());
	}
	protected boolean m_264193_(BlockPathTypes t) { return t != BlockPathTypes.DANGER_FIRE && t != BlockPathTypes.DANGER_OTHER && t != BlockPathTypes.WALKABLE_DOOR; }
	protected void m_6481_(Vec3 pos) {}
	public boolean m_26571_() { return f_26496_ == null || f_26496_.isDone(); }
	public void m_26573_() { f_26496_ = null; }
	public boolean m_6342_(BlockPos pos) { return !f_26495_.m_8055_(pos.m_7495_()).m_60795_(); }
}
