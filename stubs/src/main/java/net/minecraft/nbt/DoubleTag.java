// Stand-in of Minecraft's DoubleTag (host class).
package net.minecraft.nbt;
public class DoubleTag extends NumericTag {
	DoubleTag(double v) { super(v); }
	public static DoubleTag valueOf(double v) { return new DoubleTag(v); }
	public byte getId() { return TAG_DOUBLE; }
	public String getAsString() { return v + "d"; }
}
