package net.mivira.vanimals.common.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Animal;

import org.jetbrains.annotations.NotNull;

/**
 * Lets an adult fall in love on its own, on a 1-in-interval roll, so that a breed goal can pair it
 * without a player feeding it.
 */
public class WildBreedGoal<T extends Animal> extends Goal {
    private final T mob;
    private final Predicate<T> predicate;
    private final int interval;

    public WildBreedGoal(@NotNull T mob, @NotNull Predicate<T> predicate, int interval) {
        this.mob = mob;
        this.predicate = predicate;
        this.interval = interval;
    }

    @Override
    public boolean m_8036_() {
        // Age 0 means an adult that is ready to breed (babies are below 0, parents above).
        return this.mob.m_146764_() == 0 && !this.mob.m_27593_() && this.predicate.test(this.mob)
                && this.mob.m_217043_().m_188503_(this.interval) == 0;
    }

    @Override
    public boolean m_8045_() {
        return false;
    }

    @Override
    public void m_8056_() {
        this.mob.m_27595_(null);
    }
}
