// Stand-in of Minecraft's Vec3i (host class).
package net.minecraft.core;
public class Vec3i {
	private int x, y, z;
	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public int m_123341_() { return x; }
	public int m_123342_() { return y; }
	public int m_123343_() { return z; }
	public boolean m_203195_(Position p, double d) {
		double dx = x + 0.5 - p.x(), dy = y + 0.5 - p.y(), dz = z + 0.5 - p.z();
		return dx * dx + dy * dy + dz * dz < d * d;
	}
	public boolean equals(Object o) { return o instanceof Vec3i v && v.x == x && v.y == y && v.z == z; }
	public int hashCode() { return (y + z * 31) * 31 + x; }
}
