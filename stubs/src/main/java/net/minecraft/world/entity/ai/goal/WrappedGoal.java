// Stand-in of Minecraft's WrappedGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public class WrappedGoal extends Goal {
	private final Goal goal;
	private final int priority;
	private boolean running;
	public WrappedGoal(int p, Goal g) { priority = p; goal = g; }
	public boolean m_8036_() { return goal.m_8036_(); }
	public boolean m_8045_() { return goal.m_8045_(); }
	public boolean m_6767_() { return goal.m_6767_(); }
	public void m_8056_() { if (!running) { running = true; goal.m_8056_(); } }
	public void m_8041_() { if (running) { running = false; goal.m_8041_(); } }
	public boolean m_183429_() { return goal.m_183429_(); }
	public void m_8037_() { goal.m_8037_(); }
	/**
	 * Flags set on the wrapper are not seen here; Minecraft's wrapper passes them on to the inner
	 * goal.
	 */
	public EnumSet<Flag> getFlags() { return goal.getFlags(); }
	public boolean isRunning() { return running; }
	public int getPriority() { return priority; }
	public Goal m_26015_() { return goal; }
	public boolean equals(Object o) { return this == o || o instanceof WrappedGoal w && goal.equals(w.goal); }
	public int hashCode() { return goal.hashCode(); }
}
