// Stand-in of Minecraft's AABB (host class).
package net.minecraft.world.phys;
import net.minecraft.core.BlockPos;
public class AABB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;
	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = Math.min(x1, x2);
		minY = Math.min(y1, y2);
		minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2);
		maxY = Math.max(y1, y2);
		maxZ = Math.max(z1, z2);
	}
	public AABB(BlockPos p) { this(p.m_123341_(), p.m_123342_(), p.m_123343_(), p.m_123341_() + 1, p.m_123342_() + 1, p.m_123343_() + 1); }
	public AABB m_82377_(double x, double y, double z) { return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z); }
	public AABB m_82400_(double v) { return m_82377_(v, v, v); }
	public AABB m_82383_(Vec3 v) { return new AABB(minX + v.f_82479_, minY + v.f_82480_, minZ + v.f_82481_, maxX + v.f_82479_, maxY + v.f_82480_, maxZ + v.f_82481_); }
	public boolean intersects(AABB o) { return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ; }
}
