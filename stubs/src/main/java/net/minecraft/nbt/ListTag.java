// Stand-in of Minecraft's ListTag (host class).
package net.minecraft.nbt;
import java.util.*;
public class ListTag extends AbstractList<Tag> implements Tag {
	private List<Tag> list = new ArrayList<>();
	private byte type;
	public Tag get(int i) { return list.get(i); }
	public int size() { return list.size(); }
	public Tag set(int i, Tag t) { return list.set(i, check(t)); }
	public void add(int i, Tag t) { list.add(i, check(t)); }
	public Tag remove(int i) {
		Tag old = list.remove(i);
		if (list.isEmpty()) type = 0;
		return old;
	}
	private Tag check(Tag t) {
		if (type == 0) type = t.getId();
		if (type != t.getId()) throw new UnsupportedOperationException("Trying to add tag of type " + t.getId() + " to list of " + type);
		return t;
	}
	public byte getElementType() { return type; }
	private Tag at(int i) { return i >= 0 && i < size() ? get(i) : null; }
	public CompoundTag m_128728_(int i) { return at(i) instanceof CompoundTag t ? t : new CompoundTag(); }
	public float getFloat(int i) { return at(i) instanceof FloatTag t ? t.getAsFloat() : 0; }
	public double getDouble(int i) { return at(i) instanceof DoubleTag t ? t.getAsDouble() : 0; }
	public byte getId() { return TAG_LIST; }
	public ListTag copy() {
		ListTag c = new ListTag();
		for (Tag t : list) c.add(t.copy());
		return c;
	}
	public String getAsString() { return toString(); }
	public String toString() { return "[" + String.join(",", list.stream().map(Tag::toString).toList()) + "]"; }
}
