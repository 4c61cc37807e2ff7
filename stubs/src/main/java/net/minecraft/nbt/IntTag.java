// Stand-in of Minecraft's IntTag (host class).
package net.minecraft.nbt;
public class IntTag extends NumericTag {
	IntTag(int v) { super(v); }
	public static IntTag valueOf(int v) { return new IntTag(v); }
	public byte getId() { return TAG_INT; }
	public String getAsString() { return "" + v; }
}
