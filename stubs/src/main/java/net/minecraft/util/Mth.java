// Stand-in of Minecraft's Mth (host class).
package net.minecraft.util;
public class Mth {
	private static final float[] SIN = new float[65536];
	static { for (int i = 0; i < SIN.length; ++i) SIN[i] = (float) Math.sin(i * Math.PI * 2.0D / 65536.0D); }
	public static float m_14031_(float v) { return SIN[(int) (v * 10430.378F) & 65535]; }
	public static float m_14089_(float v) { return SIN[(int) (v * 10430.378F + 16384.0F) & 65535]; }
	/**
	 * Exact Math.atan2; vanilla Mth.atan2 uses a table approximation, so results may differ
	 * slightly.
	 */
	public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
	public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
	public static float m_14177_(float v) {
		float f = v % 360.0F;
		if (f >= 180.0F) f -= 360.0F;
		if (f < -180.0F) f += 360.0F;
		return f;
	}
	public static float m_14179_(float d, float start, float end) { return start + d * (end - start); }
	public static int floor(double v) { return (int) Math.floor(v); }
}
