// Stand-in of Minecraft's LookAtPlayerGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;

public class LookAtPlayerGoal extends Goal {
    protected final Mob mob;
    @Nullable
    protected Entity lookAt;
    protected final float lookDistance;
    private int lookTime;
    protected final float probability;
    protected final Class<? extends LivingEntity> lookAtType;
    protected final TargetingConditions lookAtContext;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this(mob, lookAtType, lookDistance, 0.02F);
    }

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.lookDistance = lookDistance;
        this.probability = probability;
        this.m_7021_(EnumSet.of(Flag.LOOK));
        this.lookAtContext = TargetingConditions.m_148353_().m_26883_(lookDistance);
    }

    @Override
    public boolean m_8036_() {
        if (this.mob.m_217043_().m_188501_() >= this.probability) {
            return false;
        }
        if (this.mob.m_5448_() != null) {
            this.lookAt = this.mob.m_5448_();
        }
        if (this.lookAtType == Player.class) {
            this.lookAt = this.mob.m_9236_().getNearestPlayer(this.lookAtContext, this.mob, this.mob.m_20185_(), this.mob.getEyeY(), this.mob.m_20189_());
        } else {
            this.lookAt = this.mob.m_9236_().getNearestEntity(this.mob.m_9236_().getEntitiesOfClass(this.lookAtType,
                    this.mob.m_20191_().m_82377_(this.lookDistance, 3.0D, this.lookDistance), e -> true), this.lookAtContext, this.mob,
                    this.mob.m_20185_(), this.mob.getEyeY(), this.mob.m_20189_());
        }
        return this.lookAt != null;
    }

    @Override
    public boolean m_8045_() {
        return this.lookAt.m_6084_() && this.mob.m_20280_(this.lookAt) <= (double) (this.lookDistance * this.lookDistance) && this.lookTime > 0;
    }

    @Override
    public void m_8056_() {
        this.lookTime = this.m_183277_(40 + this.mob.m_217043_().m_188503_(40));
    }

    @Override
    public void m_8041_() {
        this.lookAt = null;
    }

    @Override
    public void m_8037_() {
        if (this.lookAt.m_6084_()) {
            this.mob.m_21563_().setLookAt(this.lookAt.m_20185_(), this.lookAt.getEyeY(), this.lookAt.m_20189_());
            --this.lookTime;
        }
    }
}
