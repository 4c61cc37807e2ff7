// Stand-in of Minecraft's Node (host class): plain behaviour only.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

public class Node {
	public final int x, y, z;
	/**
	 * Defaults to WALKABLE here; Minecraft's Node starts BLOCKED.
	 */
	public BlockPathTypes f_77282_ = BlockPathTypes.WALKABLE;
	public Node(int px, int py, int pz) { x = px; y = py; z = pz; }
	public BlockPos asBlockPos() { return new BlockPos(x, y, z); }
	public boolean equals(Object o) { return o instanceof Node n && n.x == x && n.y == y && n.z == z; }
	public int hashCode() { return (x * 31 + y) * 31 + z; }
}
