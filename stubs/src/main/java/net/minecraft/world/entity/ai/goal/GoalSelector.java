// Stand-in of Minecraft's GoalSelector (host class): plain behaviour only; a full update every tick.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class GoalSelector {
    private static final WrappedGoal NO_GOAL = new WrappedGoal(Integer.MAX_VALUE, new Goal() {
        @Override
        public boolean m_8036_() {
            return false;
        }
    });
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) {
        this.availableGoals.add(new WrappedGoal(priority, goal));
    }

    public void m_25363_(Goal goal) {
        this.availableGoals.stream().filter(w -> w.m_26015_() == goal).filter(WrappedGoal::isRunning).forEach(WrappedGoal::m_8041_);
        this.availableGoals.removeIf(w -> w.m_26015_() == goal);
    }

    /** Stops goals that cannot continue, starts usable ones (flag locks by priority), then ticks the running ones. */
    public void m_25373_() {
        for (WrappedGoal goal : this.availableGoals) {
            if (goal.isRunning() && (this.usesDisabledFlag(goal) || !goal.m_8045_())) {
                goal.m_8041_();
            }
        }
        this.lockedFlags.values().removeIf(goal -> !goal.isRunning());
        for (WrappedGoal goal : this.availableGoals) {
            if (!goal.isRunning() && !this.usesDisabledFlag(goal) && this.canReplaceAll(goal) && goal.m_8036_()) {
                for (Goal.Flag flag : goal.getFlags()) {
                    this.lockedFlags.getOrDefault(flag, NO_GOAL).m_8041_();
                    this.lockedFlags.put(flag, goal);
                }
                goal.m_8056_();
            }
        }
        this.tickRunningGoals(true);
    }

    public void tickRunningGoals(boolean all) {
        for (WrappedGoal goal : this.availableGoals) {
            if (goal.isRunning() && (all || goal.m_183429_())) {
                goal.m_8037_();
            }
        }
    }

    private boolean usesDisabledFlag(WrappedGoal goal) {
        for (Goal.Flag flag : goal.getFlags()) {
            if (this.disabledFlags.contains(flag)) {
                return true;
            }
        }
        return false;
    }

    private boolean canReplaceAll(WrappedGoal goal) {
        for (Goal.Flag flag : goal.getFlags()) {
            if (!this.lockedFlags.getOrDefault(flag, NO_GOAL).canBeReplacedBy(goal)) {
                return false;
            }
        }
        return true;
    }

    public Set<WrappedGoal> m_148105_() {
        return this.availableGoals;
    }

    public Stream<WrappedGoal> getRunningGoals() {
        return this.availableGoals.stream().filter(WrappedGoal::isRunning);
    }

    public void disableControlFlag(Goal.Flag flag) {
        this.disabledFlags.add(flag);
    }

    public void enableControlFlag(Goal.Flag flag) {
        this.disabledFlags.remove(flag);
    }

    public void setControlFlag(Goal.Flag flag, boolean enabled) {
        if (enabled) {
            this.enableControlFlag(flag);
        } else {
            this.disableControlFlag(flag);
        }
    }
}
