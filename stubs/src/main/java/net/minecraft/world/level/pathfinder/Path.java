// Stand-in of Minecraft's Path (host class): plain behaviour only.
package net.minecraft.world.level.pathfinder;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Path {
    private final List<Node> nodes;
    private final BlockPos target;
    private final boolean reached;
    private int nextNodeIndex;

    public Path(List<Node> nodes, BlockPos target, boolean reached) {
        this.nodes = nodes;
        this.target = target;
        this.reached = reached;
    }

    public void m_77374_() {
        ++this.nextNodeIndex;
    }

    public boolean isDone() {
        return this.nextNodeIndex >= this.nodes.size();
    }

    public BlockPos m_77396_(int index) {
        return this.nodes.get(index).asBlockPos();
    }

    public int m_77398_() {
        return this.nodes.size();
    }

    public int m_77399_() {
        return this.nextNodeIndex;
    }

    public BlockPos m_77400_() {
        return this.m_77396_(this.nextNodeIndex);
    }

    public Node m_77401_() {
        return this.nodes.get(this.nextNodeIndex);
    }

    public Vec3 getEntityPosAtNode(Entity entity, int index) {
        Node node = this.nodes.get(index);
        double half = (int) (entity.m_20205_() + 1.0F) * 0.5D;
        return new Vec3(node.x + half, node.y, node.z + half);
    }

    public Vec3 getNextEntityPos(Entity entity) {
        return this.getEntityPosAtNode(entity, this.nextNodeIndex);
    }

    public BlockPos getTarget() {
        return this.target;
    }

    public boolean sameAs(Path other) {
        return other != null && other.target.equals(this.target) && other.nodes.equals(this.nodes);
    }
}
