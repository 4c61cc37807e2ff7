/*
 * Ground navigation that advances along its path by its own proximity test and gives up on the
 * path when the mob stays put. m_7636_ advances f_26496_ when the mob is within f_26505_ (taken
 * from m_20205_) of the next node on X and Z and less than 1.0 on Y, or when m_26559_ agrees.
 * Otherwise it hands the position to m_6481_, which counts stationary calls at the same node
 * index. After repeated stalls m_6481_ first calls m_26569_ and finally drops the path.
 */
package net.mivira.vanimals.api.server.entity.ai.pathing;

import net.minecraft.core.Vec3i;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class StuckAwareNavigation extends GroundPathNavigation {
    private Vec3 lastPosition = Vec3.f_82478_;
    private int stuckTicks = 0;
    private int stuckCount = 0;
    private int lastNodeIndex = -1;

    private static final int MAX_STUCK_TICKS = 40;
    private static final int MAX_STUCK_COUNT = 3;

    public StuckAwareNavigation(@NotNull Mob mob) {
        super(mob, mob.m_9236_());
    }

    @Override
    protected void m_6481_(@NotNull Vec3 currentPosition) {
        // -1 marks no path and matches lastNodeIndex's start value, so stationary calls with no
        // path still count.
        int index = this.f_26496_ != null ? this.f_26496_.m_77399_() : -1;

        // A result below 0.01 from m_82557_ counts as stationary; any real move clears both
        // counters.
        if (currentPosition.m_82557_(this.lastPosition) < 0.01D) {
            this.stuckTicks++;

            if (index == this.lastNodeIndex) {
                // Worked through: 41 stationary calls at one node index raise stuckCount to 1 and
                // call m_26569_; the third such round nulls the path and resets stuckCount.
                if (this.stuckTicks > MAX_STUCK_TICKS) {
                    this.stuckCount++;
                    this.stuckTicks = 0;

                    if (this.stuckCount >= MAX_STUCK_COUNT) {
                        this.f_26496_ = null;
                        this.stuckCount = 0;
                    } else {
                        this.m_26569_();
                    }
                }
            } else {
                this.stuckTicks = 0;
            }
        } else {
            this.stuckTicks = 0;
            this.stuckCount = 0;
        }

        this.lastPosition = currentPosition;
        this.lastNodeIndex = index;
    }

    @Override
    protected void m_7636_() {
        Vec3 tempPos = this.m_7475_();
        this.f_26505_ = this.f_26494_.m_20205_();

        if (this.f_26496_ != null) {
            Vec3i nextNodePos = this.f_26496_.m_77400_();
            double deltaX = Math.abs(this.f_26494_.m_20185_() - (nextNodePos.m_123341_() + 0.5D));
            double deltaY = Math.abs(this.f_26494_.m_20186_() - nextNodePos.m_123342_());
            double deltaZ = Math.abs(this.f_26494_.m_20189_() - (nextNodePos.m_123343_() + 0.5D));

            boolean canAdvanceNode = deltaX < this.f_26505_ && deltaZ < this.f_26505_ && deltaY < 1.0D;

            // Advancing skips m_6481_, so lastPosition and lastNodeIndex keep their older values
            // until a tick that does not advance.
            if (canAdvanceNode ||
                    (this.m_264193_(this.f_26496_.m_77401_().f_77282_) && this.m_26559_(tempPos))) {
                this.f_26496_.m_77374_();
            } else {
                this.m_6481_(tempPos);
            }
        } else {
            this.m_6481_(tempPos);
        }
    }

    /**
     * True only when a node follows the current one, the position passes m_82509_ with 2.0 against
     * the current node's center, and m_82526_ of the center-to-next-node vector with the
     * center-to-position vector is positive.
     */
    private boolean m_26559_(Vec3 currentPosition) {
        if (this.f_26496_ != null) {
            int nextIndex = this.f_26496_.m_77399_();

            if (nextIndex + 1 < this.f_26496_.m_77398_()) {
                Vec3 currentNodeCenter = Vec3.m_82539_(this.f_26496_.m_77400_());

                if (!currentPosition.m_82509_(currentNodeCenter, 2.0D)) {
                    return false;
                } else {
                    Vec3 nextNodeCenter = Vec3.m_82539_(this.f_26496_.m_77396_(nextIndex + 1));
                    Vec3 directionToNext = nextNodeCenter.m_82546_(currentNodeCenter);
                    Vec3 movementDirection = currentPosition.m_82546_(currentNodeCenter);

                    return directionToNext.m_82526_(movementDirection) > 0.0D;
                }
            }
        }

        return false;
    }
}
