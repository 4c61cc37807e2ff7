// Stand-in of Minecraft's Vec3 (host class).
package net.minecraft.world.phys;
import net.minecraft.core.*;
public class Vec3 implements Position {
	public static final Vec3 f_82478_ = new Vec3(0, 0, 0);
	public final double f_82479_, f_82480_, f_82481_;
	public Vec3(double x, double y, double z) {
		f_82479_ = x;
		f_82480_ = y;
		f_82481_ = z;
	}
	public static Vec3 m_82539_(Vec3i p) { return new Vec3(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5); }
	public Vec3 m_82520_(double x, double y, double z) { return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z); }
	public Vec3 m_82546_(Vec3 v) { return m_82520_(-v.f_82479_, -v.f_82480_, -v.f_82481_); }
	public Vec3 m_82490_(double f) { return new Vec3(f_82479_ * f, f_82480_ * f, f_82481_ * f); }
	public double m_82526_(Vec3 v) { return f_82479_ * v.f_82479_ + f_82480_ * v.f_82480_ + f_82481_ * v.f_82481_; }
	public double m_82557_(Vec3 v) {
		Vec3 d = v.m_82546_(this);
		return d.m_82526_(d);
	}
	public boolean m_82509_(Position p, double d) { return m_82557_(new Vec3(p.x(), p.y(), p.z())) < d * d; }
	public double m_165924_() { return Math.sqrt(f_82479_ * f_82479_ + f_82481_ * f_82481_); }
	public double x() { return f_82479_; }
	public double y() { return f_82480_; }
	public double z() { return f_82481_; }
	public boolean equals(Object o) { return o instanceof Vec3 v && v.toString().equals(toString()); }
	/**
	 * Hash values differ from Minecraft's, which mixes the bits of each double.
	 */
	public int hashCode() { return toString().hashCode(); }
	public String toString() { return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")"; }
}
