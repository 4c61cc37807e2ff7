// Stand-in of Minecraft's LongTag (host class).
package net.minecraft.nbt;
public class LongTag extends NumericTag {
	LongTag(long v) { super(v); }
	public static LongTag valueOf(long v) { return new LongTag(v); }
	public byte getId() { return TAG_LONG; }
	public String getAsString() { return v + "L"; }
}
