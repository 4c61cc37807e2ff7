// Stand-in of Minecraft's AvoidEntityGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob mob;
    private final double walkSpeedModifier;
    private final double sprintSpeedModifier;
    @Nullable
    protected T toAvoid;
    protected final float maxDist;
    @Nullable
    protected Path path;
    protected final PathNavigation pathNav;
    protected final Class<T> avoidClass;
    private final TargetingConditions avoidEntityTargeting;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeed, double sprintSpeed) {
        this(mob, avoidClass, e -> true, maxDist, walkSpeed, sprintSpeed, e -> true);
    }

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, Predicate<LivingEntity> avoidPredicate, float maxDist, double walkSpeed, double sprintSpeed, Predicate<LivingEntity> predicateOnAvoidEntity) {
        this.mob = mob;
        this.avoidClass = avoidClass;
        this.maxDist = maxDist;
        this.walkSpeedModifier = walkSpeed;
        this.sprintSpeedModifier = sprintSpeed;
        this.pathNav = mob.m_21573_();
        this.m_7021_(EnumSet.of(Flag.MOVE));
        this.avoidEntityTargeting = TargetingConditions.forCombat().m_26883_(maxDist).m_26888_(predicateOnAvoidEntity.and(avoidPredicate));
    }

    @Override
    public boolean m_8036_() {
        this.toAvoid = this.mob.m_9236_().getNearestEntity(this.mob.m_9236_().getEntitiesOfClass(this.avoidClass,
                this.mob.m_20191_().m_82377_(this.maxDist, 3.0D, this.maxDist), e -> true), this.avoidEntityTargeting, this.mob,
                this.mob.m_20185_(), this.mob.m_20186_(), this.mob.m_20189_());
        if (this.toAvoid == null) {
            return false;
        }
        Vec3 away = this.mob.m_20182_().m_82546_(this.toAvoid.m_20182_());
        double length = away.m_82553_();
        Vec3 target = this.mob.m_20182_().m_82549_(length < 1.0E-4D ? new Vec3(16.0D, 0.0D, 0.0D) : away.m_82490_(16.0D / length));
        if (this.toAvoid.distanceToSqr(target) < this.toAvoid.m_20280_(this.mob)) {
            return false;
        }
        this.path = this.pathNav.createPath(target.f_82479_, target.f_82480_, target.f_82481_, 0);
        return this.path != null;
    }

    @Override
    public boolean m_8045_() {
        return !this.pathNav.m_26571_();
    }

    @Override
    public void m_8056_() {
        this.pathNav.moveTo(this.path, this.walkSpeedModifier);
    }

    @Override
    public void m_8041_() {
        this.toAvoid = null;
    }

    @Override
    public void m_8037_() {
        this.mob.m_21573_().setSpeedModifier(this.mob.m_20280_(this.toAvoid) < 49.0D ? this.sprintSpeedModifier : this.walkSpeedModifier);
    }
}
