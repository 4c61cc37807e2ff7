// Stand-in of Minecraft's LeapAtTargetGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LeapAtTargetGoal extends Goal {
    private final Mob mob;
    private LivingEntity target;
    private final float yd;

    public LeapAtTargetGoal(Mob mob, float yd) {
        this.mob = mob;
        this.yd = yd;
        this.m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (this.mob.m_20160_()) {
            return false;
        }
        this.target = this.mob.m_5448_();
        if (this.target == null) {
            return false;
        }
        double d = this.mob.m_20280_(this.target);
        return d >= 4.0D && d <= 16.0D && this.mob.m_20096_() && this.mob.m_217043_().m_188503_(m_186073_(5)) == 0;
    }

    @Override
    public boolean m_8045_() {
        return !this.mob.m_20096_();
    }

    @Override
    public void m_8056_() {
        Vec3 motion = this.mob.m_20184_();
        Vec3 dir = new Vec3(this.target.m_20185_() - this.mob.m_20185_(), 0.0D, this.target.m_20189_() - this.mob.m_20189_());
        if (dir.m_82556_() > 1.0E-7D) {
            dir = dir.m_82490_(0.4D / dir.m_82553_()).m_82549_(motion.m_82490_(0.2D));
        }
        this.mob.setDeltaMovement(dir.f_82479_, this.yd, dir.f_82481_);
    }
}
