// Stand-in of Minecraft's MoveToBlockGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.LevelReader;

public abstract class MoveToBlockGoal extends Goal {
    protected final PathfinderMob mob;
    public final double speedModifier;
    protected int nextStartTick;
    protected int f_25601_;
    private int maxStayTicks;
    protected BlockPos f_25602_ = new BlockPos(0, 0, 0);
    private boolean reachedTarget;
    private final int searchRange;
    private final int verticalSearchRange;
    protected int f_25603_;

    public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange) {
        this(mob, speedModifier, searchRange, 1);
    }

    public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange, int verticalSearchRange) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.searchRange = searchRange;
        this.verticalSearchRange = verticalSearchRange;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        if (this.nextStartTick > 0) {
            --this.nextStartTick;
            return false;
        }
        this.nextStartTick = m_186073_(200 + this.mob.m_217043_().m_188503_(200));
        return this.findNearestBlock();
    }

    @Override
    public boolean m_8045_() {
        return this.f_25601_ >= -this.maxStayTicks && this.f_25601_ <= 1200 && this.m_6465_(this.mob.m_9236_(), this.f_25602_);
    }

    @Override
    public void m_8056_() {
        this.moveMobToBlock();
        this.f_25601_ = 0;
        this.maxStayTicks = this.mob.m_217043_().m_188503_(this.mob.m_217043_().m_188503_(1200) + 1200) + 1200;
    }

    protected void moveMobToBlock() {
        this.mob.m_21573_().m_26519_(this.f_25602_.m_123341_() + 0.5D, this.f_25602_.m_123342_() + 1, this.f_25602_.m_123343_() + 0.5D, this.speedModifier);
    }

    public double acceptedDistance() {
        return 1.0D;
    }

    protected BlockPos getMoveToTarget() {
        return this.f_25602_.m_7494_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        BlockPos target = this.getMoveToTarget();
        if (!target.m_203195_(this.mob.m_20182_(), this.acceptedDistance())) {
            this.reachedTarget = false;
            ++this.f_25601_;
            if (this.m_8064_()) {
                this.mob.m_21573_().m_26519_(target.m_123341_() + 0.5D, target.m_123342_(), target.m_123343_() + 0.5D, this.speedModifier);
            }
        } else {
            this.reachedTarget = true;
            --this.f_25601_;
        }
    }

    public boolean m_8064_() {
        return this.f_25601_ % 40 == 0;
    }

    protected boolean isReachedTarget() {
        return this.reachedTarget;
    }

    /**
     * Vanilla's search order: layers k from verticalSearchStart alternating outwards up to verticalSearchRange, each at
     * y offset k - 1; in each layer rings of growing horizontal distance within searchRange.
     */
    protected boolean findNearestBlock() {
        BlockPos origin = this.mob.m_20183_();
        for (int k = this.f_25603_; k <= this.verticalSearchRange; k = k > 0 ? -k : 1 - k) {
            for (int l = 0; l < this.searchRange; ++l) {
                for (int i = 0; i <= l; i = i > 0 ? -i : 1 - i) {
                    for (int j = i < l && i > -l ? l : 0; j <= l; j = j > 0 ? -j : 1 - j) {
                        BlockPos pos = origin.m_7918_(i, k - 1, j);
                        if (this.mob.isWithinRestriction(pos) && this.m_6465_(this.mob.m_9236_(), pos)) {
                            this.f_25602_ = pos;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    protected abstract boolean m_6465_(LevelReader level, BlockPos pos);
}
