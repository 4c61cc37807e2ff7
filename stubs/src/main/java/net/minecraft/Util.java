// Stand-in of Minecraft's Util (host class).
package net.minecraft;
import net.minecraft.util.RandomSource;
public class Util {
	public static <T> T m_214670_(T[] values, RandomSource r) { return values[r.m_188503_(values.length)]; }
}
