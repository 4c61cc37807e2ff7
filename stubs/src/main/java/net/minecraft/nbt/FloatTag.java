// Stand-in of Minecraft's FloatTag (host class).
package net.minecraft.nbt;
public class FloatTag extends NumericTag {
	FloatTag(float v) { super(v); }
	public static FloatTag valueOf(float v) { return new FloatTag(v); }
	public byte getId() { return TAG_FLOAT; }
	public String getAsString() { return v + "f"; }
}
