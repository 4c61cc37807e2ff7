// Stand-in of Minecraft's RandomSource (host class).
package net.minecraft.util;
import java.util.Random;
public interface RandomSource {
	static RandomSource m_216327_() { return new R(new Random().nextLong()); }
	static RandomSource m_216335_(long seed) { return new R(seed); }
	int m_188503_(int bound);
	float m_188501_();
	double m_188500_();
	class R extends Random implements RandomSource {
		R(long seed) { super(seed); }
		public int m_188503_(int b) { return nextInt(b); }
		public float m_188501_() { return nextFloat(); }
		public double m_188500_() { return nextDouble(); }
	}
}
