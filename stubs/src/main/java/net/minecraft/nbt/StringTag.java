// Stand-in of Minecraft's StringTag (host class).
package net.minecraft.nbt;
public class StringTag implements Tag {
	private String s;
	private StringTag(String s) { this.s = s; }
	public static StringTag valueOf(String s) { return new StringTag(s); }
	public byte getId() { return TAG_STRING; }
	public Tag copy() { return this; }
	public String getAsString() { return s; }
	public boolean equals(Object o) { return o instanceof StringTag t && s.equals(t.s); }
	public int hashCode() { return s.hashCode(); }
	/**
	 * Unlike Minecraft, quotes and backslashes are not escaped.
	 */
	public String toString() { return '"' + s + '"'; }
}
