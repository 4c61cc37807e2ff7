// Stand-in of Minecraft's Path (host class): plain behaviour only.
package net.minecraft.world.level.pathfinder;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Path {
	private final List<Node> nodes;
	private final BlockPos target;
	private int next;
	/**
	 * reached is dropped here, unlike Minecraft's Path.
	 */
	public Path(List<Node> n, BlockPos t, boolean reached) { nodes = n; target = t; }
	public void m_77374_() { next++; }
	public boolean isDone() { return next >= nodes.size(); }
	public BlockPos m_77396_(int i) { return nodes.get(i).asBlockPos(); }
	public int m_77398_() { return nodes.size(); }
	public int m_77399_() { return next; }
	public BlockPos m_77400_() { return m_77396_(next); }
	public Node m_77401_() { return nodes.get(next); }
	public Vec3 getNextEntityPos(Entity e) {
		Node n = nodes.get(next);
		double h = (int) (e.m_20205_() + 1) * 0.5D;
		return new Vec3(n.x + h, n.y, n.z + h);
	}
	public BlockPos getTarget() { return target; }
	/**
	 * Targets are compared too; Minecraft compares only the nodes.
	 */
	public boolean sameAs(Path o) { return o != null && o.target.equals(target) && o.nodes.equals(nodes); }
}
