// Stand-in of Minecraft's IntArrayTag (host class).
package net.minecraft.nbt;
import java.util.Arrays;
public class IntArrayTag implements Tag {
	private int[] a;
	public IntArrayTag(int[] a) { this.a = a; }
	public int[] getAsIntArray() { return a; }
	public byte getId() { return TAG_INT_ARRAY; }
	public Tag copy() { return new IntArrayTag(a.clone()); }
	public String getAsString() { return "[I;" + Arrays.toString(a).substring(1).replace(" ", ""); }
	public boolean equals(Object o) { return o instanceof IntArrayTag t && Arrays.equals(a, t.a); }
	public int hashCode() { return Arrays.hashCode(a); }
	public String toString() { return getAsString(); }
}
