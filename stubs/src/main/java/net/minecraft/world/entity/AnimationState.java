// Stand-in of Minecraft's AnimationState (host class): plain behaviour only.
package net.minecraft.world.entity;

public class AnimationState {
	private long lastTime = Long.MAX_VALUE;
	private long accumulatedTime;
	public void m_216982_(int tick) { if (!m_216984_()) m_216977_(tick); }
	public void m_246184_(boolean condition, int tick) {
		if (condition) {
			m_216982_(tick);
		} else m_216973_();
	}
	public void m_216977_(int tick) {
		lastTime = (long) tick * 1000L / 20L;
		accumulatedTime = 0L;
	}
	public void m_216973_() { lastTime = Long.MAX_VALUE; }
	public void updateTime(float ageInTicks, float speed) {
		if (m_216984_()) {
			long now = (long) (ageInTicks * 1000.0F / 20.0F);
			accumulatedTime += (long) ((float) (now - lastTime) * speed);
			lastTime = now;
		}
	}
	public long getAccumulatedTime() { return accumulatedTime; }
	public boolean m_216984_() { return lastTime != Long.MAX_VALUE; }
}
