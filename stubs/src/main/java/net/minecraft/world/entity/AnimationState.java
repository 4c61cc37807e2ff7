// Stand-in of Minecraft's AnimationState (host class): plain behaviour only.
package net.minecraft.world.entity;

import java.util.function.Consumer;

public class AnimationState {
    private long lastTime = Long.MAX_VALUE;
    private long accumulatedTime;

    public void m_216982_(int tick) {
        if (!this.m_216984_()) {
            this.m_216977_(tick);
        }
    }

    public void m_246184_(boolean condition, int tick) {
        if (condition) {
            this.m_216982_(tick);
        } else {
            this.m_216973_();
        }
    }

    public void m_216977_(int tick) {
        this.lastTime = (long) tick * 1000L / 20L;
        this.accumulatedTime = 0L;
    }

    public void m_216973_() {
        this.lastTime = Long.MAX_VALUE;
    }

    public void ifStarted(Consumer<AnimationState> action) {
        if (this.m_216984_()) {
            action.accept(this);
        }
    }

    public void updateTime(float ageInTicks, float speed) {
        if (this.m_216984_()) {
            long now = (long) (ageInTicks * 1000.0F / 20.0F);
            this.accumulatedTime += (long) ((float) (now - this.lastTime) * speed);
            this.lastTime = now;
        }
    }

    public long getAccumulatedTime() {
        return this.accumulatedTime;
    }

    public boolean m_216984_() {
        return this.lastTime != Long.MAX_VALUE;
    }
}
