// Stand-in of Minecraft's TargetingConditions (host class): plain behaviour only; no line-of-sight blocking.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TargetingConditions {
    public static final TargetingConditions DEFAULT = forCombat();
    private final boolean isCombat;
    private double range = -1.0D;
    private boolean checkLineOfSight = true;
    private boolean testInvisible = true;
    @Nullable
    private Predicate<LivingEntity> selector;

    private TargetingConditions(boolean isCombat) {
        this.isCombat = isCombat;
    }

    public static TargetingConditions forCombat() {
        return new TargetingConditions(true);
    }

    public static TargetingConditions m_148353_() {
        return new TargetingConditions(false);
    }

    public TargetingConditions m_148354_() {
        TargetingConditions copy = new TargetingConditions(this.isCombat);
        copy.range = this.range;
        copy.checkLineOfSight = this.checkLineOfSight;
        copy.testInvisible = this.testInvisible;
        copy.selector = this.selector;
        return copy;
    }

    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    public TargetingConditions m_148355_() {
        this.checkLineOfSight = false;
        return this;
    }

    public TargetingConditions ignoreInvisibilityTesting() {
        this.testInvisible = false;
        return this;
    }

    public TargetingConditions m_26888_(@Nullable Predicate<LivingEntity> selector) {
        this.selector = selector;
        return this;
    }

    public boolean test(@Nullable LivingEntity source, LivingEntity target) {
        if (source == target || !target.m_6084_() || target instanceof Player player && player.isSpectator()) {
            return false;
        }
        if (this.selector != null && !this.selector.test(target)) {
            return false;
        }
        if (source == null) {
            return !this.isCombat || !target.isInvulnerable() && target.m_9236_().m_46791_() != Difficulty.PEACEFUL;
        }
        if (this.isCombat && !source.canAttack(target)) {
            return false;
        }
        if (this.range > 0.0D) {
            double visibility = this.testInvisible && target.m_20145_() ? 0.07D : 1.0D;
            double max = Math.max(this.range * visibility, 2.0D);
            return source.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) <= max * max;
        }
        return true;
    }
}
