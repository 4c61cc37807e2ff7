// Stand-in of Minecraft's NumericTag (host class).
package net.minecraft.nbt;
public abstract class NumericTag implements Tag {
	final Number v;
	NumericTag(Number v) { this.v = v; }
	public Number getAsNumber() { return v; }
	public byte getAsByte() { return v.byteValue(); }
	public int getAsInt() { return v.intValue(); }
	public long getAsLong() { return v.longValue(); }
	public float getAsFloat() { return v.floatValue(); }
	public double getAsDouble() { return v.doubleValue(); }
	public Tag copy() { return this; }
	/**
	 * Number.equals splits 0.0 from -0.0 and matches NaN; vanilla uses ==.
	 */
	public boolean equals(Object o) { return o instanceof NumericTag t && t.getId() == getId() && t.v.equals(v); }
	public int hashCode() { return v.hashCode(); }
	public String toString() { return getAsString(); }
}
