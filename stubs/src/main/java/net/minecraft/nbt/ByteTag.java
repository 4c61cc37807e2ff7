// Stand-in of Minecraft's ByteTag (host class).
package net.minecraft.nbt;
public class ByteTag extends NumericTag {
	ByteTag(byte v) { super(v); }
	/**
	 * Allocates anew each call; vanilla reuses cached instances.
	 */
	public static ByteTag valueOf(byte v) { return new ByteTag(v); }
	public static ByteTag valueOf(boolean v) { return new ByteTag((byte) (v ? 1 : 0)); }
	public byte getId() { return TAG_BYTE; }
	public String getAsString() { return v + "b"; }
}
