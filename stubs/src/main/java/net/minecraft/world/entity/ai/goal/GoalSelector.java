// Stand-in of Minecraft's GoalSelector (host class): plain behaviour only; a full update every tick.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.stream.Stream;

public class GoalSelector {
	private final Map<Goal.Flag, WrappedGoal> locked = new EnumMap<>(Goal.Flag.class);
	private final Set<WrappedGoal> goals = new LinkedHashSet<>();
	public void m_25352_(int priority, Goal g) { goals.add(new WrappedGoal(priority, g)); }
	public void m_25373_() {
		for (WrappedGoal g : goals) if (g.isRunning() && !g.m_8045_()) g.m_8041_();
		locked.values().removeIf(g -> !g.isRunning());
		for (WrappedGoal g : goals) {
			// Minecraft also skips goals whose flags have been disabled; this stub has no disabled
			// flags.
			if (g.isRunning() || !g.getFlags().stream().allMatch(f -> !locked.containsKey(f) || locked.get(f).m_6767_() && g.getPriority() < locked.get(f).getPriority()) || !g.m_8036_()) continue;
			for (Goal.Flag f : g.getFlags()) {
				WrappedGoal old = locked.put(f, g);
				if (old != null) old.m_8041_();
			}
			g.m_8056_();
		}
		for (WrappedGoal g : goals) if (g.isRunning()) g.m_8037_();
	}
	public Stream<WrappedGoal> getRunningGoals() { return goals.stream().filter(WrappedGoal::isRunning); }
}
