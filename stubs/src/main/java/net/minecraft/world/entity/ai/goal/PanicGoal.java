// Stand-in of Minecraft's PanicGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    protected final PathfinderMob f_25684_;
    protected final double speedModifier;
    protected double posX;
    protected double posY;
    protected double posZ;
    protected boolean isRunning;

    public PanicGoal(PathfinderMob mob, double speedModifier) {
        this.f_25684_ = mob;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return this.m_202729_() && this.findRandomPosition();
    }

    protected boolean m_202729_() {
        return this.f_25684_.getLastHurtByMob() != null;
    }

    protected boolean findRandomPosition() {
        this.posX = this.f_25684_.m_20185_() + this.f_25684_.m_217043_().m_188503_(11) - 5;
        this.posY = this.f_25684_.m_20186_() + this.f_25684_.m_217043_().m_188503_(9) - 4;
        this.posZ = this.f_25684_.m_20189_() + this.f_25684_.m_217043_().m_188503_(11) - 5;
        return true;
    }

    public boolean isRunning() {
        return this.isRunning;
    }

    @Override
    public void m_8056_() {
        this.f_25684_.m_21573_().m_26519_(this.posX, this.posY, this.posZ, this.speedModifier);
        this.isRunning = true;
    }

    @Override
    public void m_8041_() {
        this.isRunning = false;
    }

    @Override
    public boolean m_8045_() {
        return !this.f_25684_.m_21573_().m_26571_();
    }
}
