// Stand-in of Minecraft's CompoundTag (host class): vanilla defaults for missing keys.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag implements Tag {
	private Map<String, Tag> tags = new LinkedHashMap<>();
	public boolean isEmpty() { return tags.isEmpty(); }
	public Tag m_128365_(String k, Tag v) { return tags.put(k, Objects.requireNonNull(v)); }
	public void m_128344_(String k, byte v) { tags.put(k, ByteTag.valueOf(v)); }
	public void m_128405_(String k, int v) { tags.put(k, IntTag.valueOf(v)); }
	public void m_128356_(String k, long v) { tags.put(k, LongTag.valueOf(v)); }
	public void m_128350_(String k, float v) { tags.put(k, FloatTag.valueOf(v)); }
	public void m_128359_(String k, String v) { tags.put(k, StringTag.valueOf(v)); }
	public void m_128379_(String k, boolean v) { tags.put(k, ByteTag.valueOf(v)); }
	public void m_128362_(String k, UUID v) { tags.put(k, NbtUtils.createUUID(v)); }
	public Tag m_128423_(String k) { return tags.get(k); }
	public boolean m_128441_(String k) { return tags.containsKey(k); }
	public boolean m_128425_(String k, int type) {
		int t = tags.containsKey(k) ? tags.get(k).getId() : 0;
		return t == type || type == TAG_ANY_NUMERIC && t >= TAG_BYTE && t <= TAG_DOUBLE;
	}
	public boolean m_128403_(String k) { return tags.get(k) instanceof IntArrayTag t && t.getAsIntArray().length == 4; }
	private NumericTag num(String k) { return tags.get(k) instanceof NumericTag t ? t : IntTag.valueOf(0); }
	public byte m_128445_(String k) { return num(k).getAsByte(); }
	public int m_128451_(String k) { return num(k).getAsInt(); }
	public long m_128454_(String k) { return num(k).getAsLong(); }
	public float m_128457_(String k) { return num(k).getAsFloat(); }
	public boolean m_128471_(String k) { return m_128445_(k) != 0; }
	public String m_128461_(String k) { return tags.get(k) instanceof StringTag t ? t.getAsString() : ""; }
	public UUID m_128342_(String k) { return NbtUtils.loadUUID(tags.get(k)); }
	public CompoundTag m_128469_(String k) { return tags.get(k) instanceof CompoundTag t ? t : new CompoundTag(); }
	public ListTag m_128437_(String k, int type) { return tags.get(k) instanceof ListTag l && (l.isEmpty() || l.getElementType() == type) ? l : new ListTag(); }
	public byte getId() { return TAG_COMPOUND; }
	public CompoundTag copy() {
		CompoundTag c = new CompoundTag();
		tags.forEach((k, t) -> c.tags.put(k, t.copy()));
		return c;
	}
	public String getAsString() { return toString(); }
	public boolean equals(Object o) { return o instanceof CompoundTag t && tags.equals(t.tags); }
	public int hashCode() { return tags.hashCode(); }
	/**
	 * Keys print in insertion order and unquoted; Minecraft's string form sorts keys and quotes
	 * any with special characters.
	 */
	public String toString() {
		StringJoiner j = new StringJoiner(",", "{", "}");
		tags.forEach((k, t) -> j.add(k + ":" + t));
		return j.toString();
	}
}
