// Stand-in of Minecraft's PathNavigation (host class): plain behaviour only; paths are straight lines of block nodes.
package net.minecraft.world.entity.ai.navigation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    @Nullable
    protected Path f_26496_;
    protected double speedModifier;
    protected int tick;
    protected int lastStuckCheck;
    protected Vec3 lastStuckCheckPos = Vec3.f_82478_;
    protected float f_26505_ = 0.5F;
    protected boolean isStuck;
    @Nullable
    private BlockPos targetPos;
    private int reachRange;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
    }

    /** A straight line of block nodes from the mob's block to the target, one block per step. */
    @Nullable
    public Path createPath(BlockPos target, int reach) {
        if (target == null) {
            return null;
        }
        BlockPos start = this.f_26494_.m_20183_();
        int dx = target.m_123341_() - start.m_123341_();
        int dy = target.m_123342_() - start.m_123342_();
        int dz = target.m_123343_() - start.m_123343_();
        int steps = Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz)));
        List<Node> nodes = new ArrayList<>();
        for (int i = 0; i <= steps; i++) {
            double f = steps == 0 ? 1.0D : (double) i / steps;
            Node node = new Node(start.m_123341_() + (int) Math.round(dx * f), start.m_123342_() + (int) Math.round(dy * f), start.m_123343_() + (int) Math.round(dz * f));
            node.f_77282_ = this.f_26495_.m_8055_(node.asBlockPos()).m_60819_().m_76178_() ? BlockPathTypes.WALKABLE : BlockPathTypes.WATER;
            nodes.add(node);
        }
        this.targetPos = target;
        this.reachRange = reach;
        return new Path(nodes, target, true);
    }

    @Nullable
    public Path createPath(double x, double y, double z, int reach) {
        return this.createPath(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)), reach);
    }

    @Nullable
    public Path createPath(Entity entity, int reach) {
        return this.createPath(entity.m_20183_(), reach);
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        return this.moveTo(this.createPath(x, y, z, 1), speed);
    }

    public boolean m_5624_(Entity entity, double speed) {
        Path path = this.createPath(entity, 1);
        return path != null && this.moveTo(path, speed);
    }

    public boolean moveTo(@Nullable Path path, double speed) {
        if (path == null) {
            this.f_26496_ = null;
            return false;
        }
        if (!path.sameAs(this.f_26496_)) {
            this.f_26496_ = path;
        }
        if (this.m_26571_()) {
            return false;
        }
        this.speedModifier = speed;
        this.lastStuckCheck = this.tick;
        this.lastStuckCheckPos = this.m_7475_();
        return true;
    }

    @Nullable
    public BlockPos m_26567_() {
        return this.targetPos;
    }

    @Nullable
    public Path m_26570_() {
        return this.f_26496_;
    }

    public void setSpeedModifier(double speed) {
        this.speedModifier = speed;
    }

    public double getSpeedModifier() {
        return this.speedModifier;
    }

    public void m_26569_() {
        if (this.targetPos != null) {
            this.f_26496_ = null;
            this.f_26496_ = this.createPath(this.targetPos, this.reachRange);
        }
    }

    public void m_7638_() {
        ++this.tick;
        if (!this.m_26571_()) {
            if (this.canUpdatePath()) {
                this.m_7636_();
            }
            if (!this.m_26571_()) {
                Vec3 next = this.f_26496_.getNextEntityPos(this.f_26494_);
                this.f_26494_.m_21566_().setWantedPosition(next.f_82479_, next.f_82480_, next.f_82481_, this.speedModifier);
            }
        }
    }

    /** The stand-in has no physics, so the path can always be followed. */
    protected boolean canUpdatePath() {
        return true;
    }

    protected abstract Vec3 m_7475_();

    protected void m_7636_() {
        Vec3 pos = this.m_7475_();
        float width = this.f_26494_.m_20205_();
        this.f_26505_ = width > 0.75F ? width / 2.0F : 0.75F - width / 2.0F;
        Vec3i next = this.f_26496_.m_77400_();
        double dx = Math.abs(this.f_26494_.m_20185_() - (next.m_123341_() + 0.5D));
        double dy = Math.abs(this.f_26494_.m_20186_() - next.m_123342_());
        double dz = Math.abs(this.f_26494_.m_20189_() - (next.m_123343_() + 0.5D));
        boolean reached = dx < this.f_26505_ && dz < this.f_26505_ && dy < 1.0D;
        if (reached || this.m_264193_(this.f_26496_.m_77401_().f_77282_) && this.m_26559_(pos)) {
            this.f_26496_.m_77374_();
        }
        this.m_6481_(pos);
    }

    private boolean m_26559_(Vec3 pos) {
        if (this.f_26496_.m_77399_() + 1 >= this.f_26496_.m_77398_()) {
            return false;
        }
        Vec3 current = Vec3.m_82539_(this.f_26496_.m_77400_());
        if (!pos.m_82509_(current, 2.0D)) {
            return false;
        }
        Vec3 next = Vec3.m_82539_(this.f_26496_.m_77396_(this.f_26496_.m_77399_() + 1));
        return next.m_82546_(current).m_82526_(pos.m_82546_(current)) > 0.0D;
    }

    protected boolean m_264193_(BlockPathTypes type) {
        return type != BlockPathTypes.DANGER_FIRE && type != BlockPathTypes.DANGER_OTHER && type != BlockPathTypes.WALKABLE_DOOR;
    }

    protected void m_6481_(Vec3 pos) {
        if (this.tick - this.lastStuckCheck > 100) {
            float speed = this.f_26494_.m_6113_();
            float f = speed >= 1.0F ? speed : speed * speed;
            float min = f * 100.0F * 0.25F;
            this.isStuck = pos.m_82557_(this.lastStuckCheckPos) < (double) (min * min);
            if (this.isStuck) {
                this.m_26573_();
            }
            this.lastStuckCheck = this.tick;
            this.lastStuckCheckPos = pos;
        }
    }

    public boolean isStuck() {
        return this.isStuck;
    }

    public boolean m_26571_() {
        return this.f_26496_ == null || this.f_26496_.isDone();
    }

    public boolean isInProgress() {
        return !this.m_26571_();
    }

    public void m_26573_() {
        this.f_26496_ = null;
    }

    public boolean m_6342_(BlockPos pos) {
        return !this.f_26495_.m_8055_(pos.m_7495_()).m_60795_();
    }
}
