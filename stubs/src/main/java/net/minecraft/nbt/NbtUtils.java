// Stand-in of Minecraft's NbtUtils (host class).
package net.minecraft.nbt;
import java.util.UUID;
public class NbtUtils {
	public static IntArrayTag createUUID(UUID u) {
		long m = u.getMostSignificantBits(), l = u.getLeastSignificantBits();
		return new IntArrayTag(new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
	}
	public static UUID loadUUID(Tag tag) {
		if (!(tag instanceof IntArrayTag t) || t.getAsIntArray().length != 4) throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + tag);
		int[] a = t.getAsIntArray();
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}
}
