// Stand-in of Minecraft's TargetingConditions (host class): plain behaviour only; no line-of-sight blocking.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
	private double range = -1;
	private Predicate<LivingEntity> selector;
	public static TargetingConditions m_148353_() { return new TargetingConditions(); }
	public TargetingConditions m_148354_() { return new TargetingConditions().m_26883_(range).m_26888_(selector); }
	public TargetingConditions m_26883_(double r) { range = r; return this; }
	public TargetingConditions m_148355_() { return this; }
	public TargetingConditions m_26888_(Predicate<LivingEntity> s) { selector = s; return this; }
	public boolean test(LivingEntity src, LivingEntity t) {
		if (src == t || !t.m_6084_() || selector != null && !selector.test(t)) return false;
		// An invisible target always cuts the range to 7% here; Minecraft raises that share with
		// the target's armour cover.
		double max = Math.max(range * (t.m_20145_() ? 0.07 : 1), 2);
		return src == null || range <= 0 || src.m_20280_(t) <= max * max;
	}
}
