// Stand-in of Minecraft's RandomSwimmingGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomSwimmingGoal extends RandomStrollGoal {
    public RandomSwimmingGoal(PathfinderMob mob, double speedModifier, int interval) {
        super(mob, speedModifier, interval);
    }

    /** A random water spot near the mob (ten tries), as vanilla's swimmable-position search. */
    @Nullable
    @Override
    protected Vec3 getPosition() {
        for (int i = 0; i < 10; i++) {
            Vec3 pos = super.getPosition();
            BlockPos block = new BlockPos((int) Math.floor(pos.f_82479_), (int) Math.floor(pos.f_82480_), (int) Math.floor(pos.f_82481_));
            if (!this.f_25725_.m_9236_().m_8055_(block).m_60819_().m_76178_()) {
                return pos;
            }
        }
        return null;
    }
}
